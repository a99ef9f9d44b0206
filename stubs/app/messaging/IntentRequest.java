// Stand-in for the Firebase Messaging pending intent request.
package app.messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class IntentRequest {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
