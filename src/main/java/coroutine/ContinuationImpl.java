package coroutine;

import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.measurement.u1_2;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;

import app.task.EventLoopBase;

public abstract class ContinuationImpl extends BaseContinuation {
   private final CoroutineContext _context;
   /**
    * Null until intercepted() first runs; set to RELEASED by releaseIntercepted().
    */
   private transient Continuation intercepted;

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

   @Override
   public void releaseIntercepted() {
      Continuation current = this.intercepted;
      // Only a wrapper built by intercepted() is released; when no interceptor was found the
      // cached value is this.
      if (current != null && current != this) {
         CoroutineContextElement element = this.getContext().get(mk.s);
         u1_2.j(element);
         ((kotlinx.coroutines.internal.c_2)current).j();
      }

      // Set even when nothing was intercepted; being non-null, it makes later intercepted() calls
      // return the marker instead of a new wrapper.
      this.intercepted = CoroutineSingletons.RELEASED;
   }

   public final Continuation intercepted() {
      Continuation current = this.intercepted;
      // Looked up once, then cached.
      if (current == null) {
         CoroutineContext context = this.getContext();
         int key = ContinuationInterceptor.key;
         ContinuationInterceptor interceptor = (ContinuationInterceptor)context.get(mk.s);
         if (interceptor != null) {
            EventLoopBase dispatcher = (EventLoopBase) interceptor;
            current = new kotlinx.coroutines.internal.c_2(dispatcher, this);
         } else {
            current = this;
         }

         this.intercepted = current;
      }

      return current;
   }

   public ContinuationImpl(Continuation completion) {
      // A null completion gives a null context.
      this(completion, completion != null ? completion.getContext() : null);
   }
}
