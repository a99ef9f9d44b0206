// Stand-in for the Firebase Messaging intent handler base.
package app.messaging;

import android.content.Intent;

public class IntentHandler {
    public static int instanceCount;

    public void complete(Intent intent) {
    }
}
