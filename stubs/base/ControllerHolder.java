// Stand-in for the Firebase Crashlytics holder of its controller.
package base;

public final class ControllerHolder {
    public final Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
