package app.billing.callbacks;

import app.billing.SubscriptionLabelFlow;

public final class FlowCollectContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public final SubscriptionLabelFlow flow;

    public FlowCollectContinuation(SubscriptionLabelFlow subscriptionLabelFlow, sd.e_2 continuation) {
        super(continuation);
        this.flow = subscriptionLabelFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= 0x80000000;
        // Keeps the result and re-enters flow.emit with this same object and a null first argument.
        return this.flow.emit(null, this);
    }
}
