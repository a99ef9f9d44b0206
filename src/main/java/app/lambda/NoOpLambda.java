package app.lambda;

import app.listeners.BooleanCallback;

/**
 * A callback that ignores its result.
 */
public final class NoOpLambda implements BooleanCallback {
    public final int kind;

    public NoOpLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void myCallBack(boolean result) {
    }
}
