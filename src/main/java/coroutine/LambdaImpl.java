/*
 * Base for coroutine lambdas that stores the argument count for getArity and picks a string form.
 * With no completion, the lambda is rendered by LambdaRenderer and the text is passed with a label
 * to u1_2.l; otherwise the inherited continuation text is used.
 */
package coroutine;

import com.google.android.gms.internal.measurement.u1_2;

import coroutines.Continuation;

import runtime.Function;
import runtime.LambdaRenderer;

public abstract class LambdaImpl extends ContinuationImpl implements Function {
   private final int arity;

   public LambdaImpl(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      String rendered;
      if (this.getCompletion() == null) {
         rendered = LambdaRenderer.renderLambdaToString(this);
         u1_2.l(rendered, "renderLambdaToString(this)");
         return rendered;
      } else {
         rendered = super.toString();
         return rendered;
      }
   }
}
