/*
 * Bridges a boolean completion callback to the PDF export step. When myCallBack fires, it first
 * reports success to the optional onFinished callback. It then passes f_2.L the scope and a lambda
 * that calls pdfExportCoroutine with the path, items, activity references, state flag, dialog and
 * view model stored at construction. The lambda is passed whatever the value of success, and
 * onFinished may be null.
 */
package app.pdf;

import elvibex.filereader.office.pdf.word.DocsReader.officereader.ReaderListener;

import app.host.HostActivity;
import functions.SingleArgCallback;
import listeners.BooleanCallback;
import runtime.FlagHolder;
import scopes.WorkScope;
import app.documents.viewmodel.DocumentViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PdfCallback implements BooleanCallback {

   public final SingleArgCallback onFinished;
   public final WorkScope scope;
   public final String path;
   public final ArrayList items;
   public final WeakReference activityRef;
   public final FlagHolder state;
   public final HostActivity activity;
   public final boolean finishAfter;
   public final ConversionDialog dialogHolder;
   public final DocumentViewModel listener;

   public PdfCallback(ReaderListener onFinished, kotlinx.coroutines.internal.b_2 scope, String path, ArrayList items, WeakReference activityRef, FlagHolder state, HostActivity activity, boolean finishAfter, ConversionDialog dialogHolder, DocumentViewModel listener) {
      this.onFinished = onFinished;
      this.scope = scope;
      this.path = path;
      this.items = items;
      this.activityRef = activityRef;
      this.state = state;
      this.activity = activity;
      this.finishAfter = finishAfter;
      this.dialogHolder = dialogHolder;
      this.listener = listener;
   }

   @Override
   public final void myCallBack(boolean success) {
      SingleArgCallback callback = this.onFinished;
      if (callback != null) {
         callback.invoke(success);
      }

      // The lambda only reads fields, so every call to myCallBack hands over the same export
      // inputs again.
      com.bumptech.glide.f_2.L(this.scope, null, 0, (scope, continuation) -> PdfExportCoroutineKt.pdfExportCoroutine(this.path, this.items, this.activityRef, this.state, this.activity, this.finishAfter, this.dialogHolder, this.listener, (kotlin.coroutines.Continuation) continuation), 3);
   }
}
