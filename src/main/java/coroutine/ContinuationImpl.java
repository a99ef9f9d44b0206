/*
 * Continuation base that keeps the coroutine context it runs in. The context is either given
 * directly or, through the one-argument constructor, taken from the wrapped completion, and it is
 * null when there is no completion. getContext passes the stored context to u1_2.j before
 * returning it.
 */
package coroutine;

import com.google.android.gms.internal.measurement.u1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends BaseContinuation {
   private final CoroutineContext _context;
   public ContinuationImpl(Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      u1_2.j(context);
      return context;
   }

   public ContinuationImpl(Continuation completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }
}
