/*
 * Shows the price string passed to invoke in the Premium_1_Activity's idTextViewFreRemove view.
 * invoke creates a new instance holding the value, runs invokeSuspend on it right away, and
 * returns qd.h_2.a.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import elvibex.filereader.office.pdf.word.R;

import android.widget.TextView;

public final class PremiumPriceUpdater extends ud.f_2 implements zd.p {
    public Object price;
    public final Premium_1_Activity activity;

    public PremiumPriceUpdater(Premium_1_Activity activity, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        PremiumPriceUpdater updater = new PremiumPriceUpdater(this.activity, continuation);
        updater.price = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        sd.e_2 continuation = (sd.e_2) completion;
        PremiumPriceUpdater updater = (PremiumPriceUpdater) create((String) value, continuation);
        qd.h_2 unit = qd.h_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.h_2.p(result);
        String str = (String) this.price;
        // An empty price or a missing view leaves the text as it was. A price of 4.99 gives the
        // subscribe_monthly_price string, a space, then 4.99.
        if (str.length() > 0) {
            TextView view = (TextView) this.activity.findViewById(R.id.idTextViewFreRemove);
            if (view != null) {
                view.setText(this.activity.getString(R.string.subscribe_monthly_price) + " " + str);
            }
        }
        return qd.h_2.a;
    }
}
