/*
 * A two-argument suspend lambda that passes the captured list to the items callback and then
 * dismisses the dialog in dialogHolder. invoke builds a fresh copy through create and runs its
 * body once, so the callback always runs before the dismiss. The holder's value must be a Dialog
 * by that point.
 */
package app.pdf;

import android.app.Dialog;

import callbacks.Completion;
import coroutines.LambdaImpl;
import failures.ResultUtils;
import functions.SingleArgCallback;
import functions.TwoArgCallback;
import results.CoroutineResult;
import runtime.ObjectHolder;
import scopes.WorkScope;

import java.util.ArrayList;

public final class DialogDismissCoroutine extends LambdaImpl implements TwoArgCallback {

   public final SingleArgCallback items;
   public final ArrayList list;
   public final ObjectHolder dialogHolder;

   public DialogDismissCoroutine(SingleArgCallback items, ArrayList list, ObjectHolder dialogObj, Completion continuation) {
      super(2, continuation);
      this.items = items;
      this.list = list;
      this.dialogHolder = dialogObj;
   }

   @Override
   public final Completion create(Object obj, Completion continuation) {
      ArrayList b = this.list;
      ObjectHolder c = this.dialogHolder;
      return new DialogDismissCoroutine(items, b, c, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      DialogDismissCoroutine coroutine = (DialogDismissCoroutine) create((WorkScope) obj, (Completion) obj2);
      CoroutineResult unit = CoroutineResult.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      // If throwOnFailure throws, neither the callback nor the dismiss runs.
      ResultUtils.throwOnFailure(object);
      this.items.invoke(this.list);
      ((Dialog) this.dialogHolder.value).dismiss();
      return CoroutineResult.INSTANCE;
   }
}
