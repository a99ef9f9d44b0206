// Stand-in for the Play Billing store calls (query products, consume, buy, query purchases): no store answers.
package d4;

import java.util.concurrent.Callable;

public final class y_2 implements Callable<Object> {
    public final int a;
    public final b_2 b;
    public final Object c;
    public final Object d;

    public y_2(int kind, b_2 client, Object request, Object listener) {
        this.a = kind;
        this.b = client;
        this.c = request;
        this.d = listener;
    }

    @Override
    public Object call() {
        throw new IllegalStateException("No billing service");
    }
}
