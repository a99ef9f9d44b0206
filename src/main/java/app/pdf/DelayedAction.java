/*
 * Wraps one deferred call as a Runnable; kind picks what run does with target, message and arg.
 * Kind 0 shows a toast through AppUtilsKt.showToast. Kinds 1 and 2 pass arg and message to a
 * Notifier's dispatch, either through a NotifierHolder or on the Notifier itself. Any other kind
 * shows a Toast of the message text. Each kind needs a target of the matching type, or run throws
 * ClassCastException.
 */
package app.pdf;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.u1_2;

import notify.Notifier;
import notify.NotifierHolder;

import java.io.Serializable;

public final class DelayedAction implements Runnable {
   public final int kind;
   public final Object target;
   public final Object message;
   public final int arg;

   public DelayedAction(Context context, Object message, int arg, int kind) {
      this.kind = kind;
      this.target = context;
      this.message = message;
      this.arg = arg;
   }

   public DelayedAction(Object target, int arg, Serializable message, int kind) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
      this.message = message;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Context context = (Context) this.target;
            String msg = (String) this.message;
            u1_2.m(context, "$this_toast");
            u1_2.m(msg, "$msg");
            AppUtilsKt.showToast(context, this.arg, msg);
            return;
         }
         case 1:
            ((NotifierHolder) this.target).notifier.dispatch(this.arg, this.message);
            return;
         case 2:
            ((Notifier) this.target).dispatch(this.arg, this.message);
            return;
         default: {
            Activity activity = (Activity) this.target;
            u1_2.m(activity, "$this_runCatching");
            // String.valueOf turns a null message into the text "null" instead of failing, and arg
            // is used as the Toast duration.
            Toast.makeText(activity, String.valueOf(this.message), this.arg).show();
            return;
         }
      }
   }
}
