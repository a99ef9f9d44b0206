package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity;

import elvibex.filereader.office.pdf.word.R;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Updates the subscription screen's price text and continue button from a three-value state. a and
 * b are read as strings and c as a Boolean.
 */
public final class SubscriptionPriceUpdater extends ud.f_2 implements zd.p {
    public Object state;
    public final SubscriptionActivity activity;

    public SubscriptionPriceUpdater(SubscriptionActivity subscriptionActivity, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        SubscriptionPriceUpdater updater = new SubscriptionPriceUpdater(this.activity, continuation);
        updater.state = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        sd.e_2 continuation = (sd.e_2) completion;
        SubscriptionPriceUpdater updater = (SubscriptionPriceUpdater) create((qd.g_2) value, continuation);
        qd.h_2 unit = qd.h_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.h_2.p(result);
        // c must be a non-null Boolean, because unboxing null throws.
        qd.g_2 state2 = (qd.g_2) this.state;
        // third value: whether a free trial is offered
        boolean booleanValue = ((Boolean) state2.c).booleanValue();
        Object price = state2.b;
        // With a trial, the text is a, the trial label, the "then" label and the price, separated
        // by spaces, e.g. "X <trial> <then> P". The button then offers the free trial.
        if (booleanValue) {
            ((TextView) this.activity.getBinding().listSource).setText((String) state2.a + " " + this.activity.getString(R.string.fre_trial) + " " + this.activity.getString(R.string.then_) + " " + (String) price);
            ((AppCompatButton) this.activity.getBinding().clientSignals).setText(this.activity.getString(R.string.start_free_trial));
        } else {
            TextView view = (TextView) this.activity.getBinding().listSource;
            String str = (String) price;
            // A null price shows empty text.
            view.setText(str == null ? "" : str);
            ((AppCompatButton) this.activity.getBinding().clientSignals).setText(this.activity.getString(R.string.Continue));
        }
        return qd.h_2.a;
    }
}
