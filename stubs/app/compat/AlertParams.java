// appcompat AlertController.AlertParams under a readable name: cancelable.
package app.compat;

public final class AlertParams {
    public boolean cancelable = true;
}
