// appcompat AlertController under a readable name: its three buttons, the handler that dismisses the dialog and the message payload.
package app.alert;

import android.os.Handler;
import android.widget.Button;

public abstract class AlertParams {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Handler handler;
    public Object payload;
}
