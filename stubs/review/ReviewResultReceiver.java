// Stand-in for the Play in-app review result receiver: completes the flow task when the dialog ends.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.AdResponse;

public final class ReviewResultReceiver extends ResultReceiver {
    private final AdResponse response;

    public ReviewResultReceiver(Handler handler, AdResponse response) {
        super(handler);
        this.response = response;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        response.setResult(null);
    }
}
