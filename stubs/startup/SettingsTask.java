// Stand-in for the Firebase Crashlytics startup task holding its controller.
package startup;

public final class SettingsTask {
    public final Object holder;

    public SettingsTask(Object holder) {
        this.holder = holder;
    }
}
