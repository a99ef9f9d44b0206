/*
 * Wraps another no-argument callback and runs it from b(), which returns qd.h_2.a. kind only
 * chooses among identical branches, so every value behaves the same.
 */
package app.billing.callbacks;

public final class DelegatingAction extends ae.h_2 implements zd.a_2 {
    public final int kind;
    /**
     * May be null; in that case runDelegate does nothing, and b() still returns qd.h_2.a.
     */
    public final zd.a_2 delegate;

    public DelegatingAction(zd.a_2 actionCallback, int kind) {
        super(0);
        this.kind = kind;
        this.delegate = actionCallback;
    }

    @Override
    public final Object b() {
        qd.h_2 unit = qd.h_2.a;
        switch (this.kind) {
            case 0:
                runDelegate();
                return unit;
            case 1:
                runDelegate();
                return unit;
            default:
                runDelegate();
                return unit;
        }
    }

    /**
     * Each call runs the delegate's b() again and ignores whatever it returns.
     */
    public final void runDelegate() {
        switch (this.kind) {
            case 0:
                zd.a_2 actionCallback = this.delegate;
                if (actionCallback != null) {
                    actionCallback.b();
                    return;
                }
                return;
            case 1:
                zd.a_2 actionCallback2 = this.delegate;
                if (actionCallback2 != null) {
                    actionCallback2.b();
                    return;
                }
                return;
            default:
                zd.a_2 actionCallback3 = this.delegate;
                if (actionCallback3 != null) {
                    actionCallback3.b();
                    return;
                }
                return;
        }
    }
}
