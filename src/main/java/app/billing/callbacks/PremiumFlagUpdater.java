/*
 * When the Boolean passed to invoke is true, Premium_1_Activity checks its subscription status. A
 * false value only reaches the xf.a_2.c call. invoke builds a fresh instance through create, which
 * copies the Boolean into enabled, and runs it at once, so the object invoke is called on keeps
 * its own enabled value.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

public final class PremiumFlagUpdater extends ud.f_2 implements zd.p {
    public boolean enabled;
    public final Premium_1_Activity activity;

    public PremiumFlagUpdater(Premium_1_Activity activity, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        PremiumFlagUpdater updater = new PremiumFlagUpdater(this.activity, continuation);
        updater.enabled = ((Boolean) value).booleanValue();
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        sd.e_2 continuation = (sd.e_2) completion;
        PremiumFlagUpdater updater = (PremiumFlagUpdater) create(Boolean.valueOf(booleanValue), continuation);
        qd.h_2 unit = qd.h_2.a;
        // invokeSuspend receives qd.h_2.a and its return value is dropped, so invoke always
        // returns qd.h_2.a.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.h_2.p(result);
        boolean flag = this.enabled;
        xf.a_2 logger = xf.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        xf.a_2.c(args);
        if (flag) {
            this.activity.checkSubscriptionStatus();
        }
        return qd.h_2.a;
    }
}
