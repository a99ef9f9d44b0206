/*
 * Base class for lambdas: fixes the arity at construction and renders toString through
 * LambdaRenderer.renderLambdaToString; both methods are final, so subclasses cannot change them.
 */
package runtime;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.Serializable;

public abstract class LambdaImpl
implements Function,
Serializable {
    public final int arity;

    public LambdaImpl(int arity) {
        this.arity = arity;
    }

    @Override
    public final String toString() {
        String string = LambdaRenderer.renderLambdaToString(this);
        u1_2.l(string, 
                "renderLambdaToString(this)");
        return string;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

}
