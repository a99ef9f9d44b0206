// Stand-in for the app-open ad library's marker of screens that may show an app-open ad.
package ads;

public interface FilesListListener {
}
