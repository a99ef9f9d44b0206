/*
 * Click listener whose onClick only reads Premium_1_Activity.NO_RESULT, so clicks have no effect.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int noResult = Premium_1_Activity.NO_RESULT;
    }
}
