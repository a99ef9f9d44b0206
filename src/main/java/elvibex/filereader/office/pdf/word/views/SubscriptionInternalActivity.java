package elvibex.filereader.office.pdf.word.views;

import android.os.Bundle;
import android.widget.ImageView;

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity;

import app.category.UiTask;
import app.click.BackPressCallback;

/**
 * The subscription screen as the app opens it, from the splash or from Settings. Back closes it
 * like the X, which shows after a short delay.
 */
public final class SubscriptionInternalActivity extends SubscriptionActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    @Override
    public void styleCancelButton(ImageView cancelButton) {
        cancelButton.setVisibility(ImageView.INVISIBLE);
        cancelButton.postDelayed(new UiTask(8, cancelButton), 2000L);
    }
}
