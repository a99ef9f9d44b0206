/*
 * Runs after a PDF has been written. If the activity is still alive, it checks the output file,
 * tells the user the outcome, adds the new file to the view model, opens it and dismisses the
 * progress dialog. create copies every captured value into a new instance and stores the scope
 * there. invoke runs that copy's invokeSuspend at once with the unit value. When the shared
 * FlagHolder state is true, there is no success toast, no record and no file open; only a log call
 * with no arguments is made.
 */
package app.pdf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.widget.Toast;

import app.launcher.FileOpener;
import app.host.HostActivity;
import callbacks.Completion;
import coroutines.LambdaImpl;
import failures.ResultUtils;
import functions.TwoArgCallback;
import logging.Logger;
import app.logging2.LoggerRegistry;
import results.CoroutineResult;
import runtime.FlagHolder;
import scopes.WorkScope;
import app.documents.viewmodel.DocumentViewModel;

import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;
import java.lang.ref.WeakReference;

public final class PdfCreationCoroutine extends LambdaImpl implements TwoArgCallback {

   public Object scope;
   public final WeakReference activityRef;
   public final File pdfFile;
   public final FlagHolder state;
   public final HostActivity activity;
   public final boolean finishAfter;
   public final ConversionDialog dialogHolder;
   public final String filePath;
   public final DocumentViewModel listener;

   public PdfCreationCoroutine(WeakReference activityRef, File pdfFile, FlagHolder state, HostActivity activity, boolean finishAfter, ConversionDialog dialogHolder, String filePath, DocumentViewModel pdfListener, Completion completion) {
      super(2, completion);
      this.activityRef = activityRef;
      this.pdfFile = pdfFile;
      this.state = state;
      this.activity = activity;
      this.finishAfter = finishAfter;
      this.dialogHolder = dialogHolder;
      this.filePath = filePath;
      this.listener = pdfListener;
   }

   @Override
   public final Completion create(Object scope, Completion completion) {
      PdfCreationCoroutine coroutine = new PdfCreationCoroutine(this.activityRef, this.pdfFile, this.state, this.activity, this.finishAfter, this.dialogHolder, this.filePath, this.listener, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PdfCreationCoroutine coroutine = (PdfCreationCoroutine) this.create((WorkScope) scope, (Completion) completion);
      CoroutineResult unit = CoroutineResult.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {

      ResultUtils.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope workScope = (kotlinx.coroutines.CoroutineScope) this.scope;
      // The activity is held weakly. If it has been collected, nothing at all happens, and the
      // dialog is not dismissed either.
      HostActivity context = (HostActivity) this.activityRef.get();
      if (context != null) {
         File pdfFile = this.pdfFile;
         boolean exists = pdfFile.exists();
         FlagHolder state = this.state;
         // Success needs all three conditions: the file exists, its length is above zero, and
         // state is false. For example, a zero-length file with state false falls through to the
         // error toast.
         if (exists && pdfFile.length() > 0L && !state.value) {
            Toast.makeText(context, "File Created Successfully", 0).show();
            String path = this.filePath;
            DocumentViewModel listener = this.listener;
            // Any exception while building the record is passed to createFailure and its result
            // discarded, so the file is still opened below.
            try {
               File file = new File(path);
               Uri uri = Uri.fromFile(file);
               if (file.length() > 0L) {
                  String name = o3.o(path);
                  // o3.o(path) supplies the second constructor argument, and kind 0 makes the task
                  // add its record to this view model.
                  AppUtilsKt.launchSafely(new PdfFileInfoTask(path, name, file, uri, listener, 0));
               }
            } catch (Throwable e) {
               ResultUtils.createFailure(e);
            }

            String name = pdfFile.getName();
            u1_2.l(name, "pdfFile.name");
            String pdfPath = pdfFile.getPath();
            u1_2.l(pdfPath, "pdfFile.path");
            Boolean flag = Boolean.FALSE;
            Activity activity = this.activity;
            // Opens the new PDF from the hosting activity, using the path and name read from
            // pdfFile rather than filePath.
            FileOpener.open(activity, pdfPath, name, flag);
            if (this.finishAfter) {
               activity.finish();
            }
         } else if (state.value) {
            Logger logger = LoggerRegistry.logger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
         } else {
            Toast.makeText(context, "Something went wrong creating the PDF", 0).show();
         }

         // Reached on all three branches, so the dialog is dismissed whenever the activity
         // reference was still set.
         Dialog dialog = this.dialogHolder.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }

      return CoroutineResult.INSTANCE;
   }
}
