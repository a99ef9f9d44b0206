// Stand-in for the ads library's no-op callback object that the app-open ad is shown with (the library copy app/compat2/AppCallbacks.kt stays out of the build).
package app.compat2;

public final class AppCallbacks {
}
