/*
 * One click listener for several dialogs, which picks its action by kind and reads its four Object
 * slots as different types per kind. Kind 0 clears an item from recents, kind 1 stores a sort
 * order and kind 2 shows a file details dialog. Kind 3 and every other kind close a password
 * dialog and report false. The slot types must match the kind, or onClick throws
 * ClassCastException.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import app.documents.viewmodel.SortOrder;
import app.logging2.Logger2;
import app.pdf.AppUtilsKt;

import dialogs.PermissionDialogBuilder;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.artifex.mupdf.mini.g0_2;
import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import androidx.appcompat.app.AppCompatDialog;
import dialogs.BottomDialog;

import functions.AdListener;
import functions.DoneCallback;

import java.io.File;

import runtime.BooleanRef;
import runtime.IntRef;

import sheets.SheetDialog;

public final class DialogClickListener implements View.OnClickListener {
  /**
   * Generic constructor: the caller must pass first to fourth in the order the chosen kind casts
   * them.
   */
  public DialogClickListener(
      int instruction,
      Object additional,
      Object obj1,
      Object obj2,
      Object obj3) {
    this.kind = instruction;
    this.first = additional;
    this.second = obj1;
    this.third = obj2;
    this.fourth = obj3;
  }

  /**
   * Meaning depends on kind, for example the sheet dialog in kinds 0 and 2 and the first IntRef in
   * kind 1.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final int kind;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        SheetDialog alertDialog = (SheetDialog) first;
        FileBaseActivity fileBaseActivity = (FileBaseActivity) second;
        DocumentItem documentItem2 = (DocumentItem) third;
        Context context = (Context) fourth;

        // The sheet is cancelled before the clear is requested. RecentsClearCallback then clears
        // the item and shows a toast only when it receives true.
        alertDialog.cancel();
        RecentsClearCallback callback = new RecentsClearCallback(fileBaseActivity, documentItem2, context);
        fileBaseActivity.clearFromRecents(callback);
        break;
      case 1:
        IntRef intRef = (IntRef) first;
        IntRef intRef2 = (IntRef) second;
        FilesListActivity filesListActivity = (FilesListActivity) third;
        Dialog dialog = (BottomDialog) fourth;
        int command = FilesListActivity.FILE_TYPE_ALL;
        u1_2.m(intRef, "$id");
        u1_2.m(intRef2, "$id2");
        u1_2.m(filesListActivity, "this$0");
        u1_2.m(dialog, "$dialog");
        Object[] sortLogArgs = new Object[0];
        Logger2.logInfo(sortLogArgs);
        // Joins the two IntRef values into a key. The first value picks the field (0 date, 1 name,
        // 2 size) and the second picks the direction, with 1 meaning the _DES order. For example,
        // 2 and 1 give "21", which is BY_SIZE_DES.
        String val1 = "" + intRef.value + intRef2.value;
        switch(val1) {
          case "10":
            // Each case saves the order both in the preferences and on the activity.
            AppUtilsKt.getPrefsHelper(filesListActivity).setSortBy("BY_NAME");
            filesListActivity.saveSortOrder(SortOrder.BY_NAME);
            break;
          case "11":
            AppUtilsKt.getPrefsHelper(filesListActivity).setSortBy("BY_NAME_DES");
            filesListActivity.saveSortOrder(SortOrder.BY_NAME_DES);
            break;
          case "20":
            AppUtilsKt.getPrefsHelper(filesListActivity).setSortBy("BY_SIZE");
            filesListActivity.saveSortOrder(SortOrder.BY_SIZE);
            break;
          case "21":
            AppUtilsKt.getPrefsHelper(filesListActivity).setSortBy("BY_SIZE_DES");
            filesListActivity.saveSortOrder(SortOrder.BY_SIZE_DES);
            break;
          case "00":
            AppUtilsKt.getPrefsHelper(filesListActivity).setSortBy("BY_DATE");
            filesListActivity.saveSortOrder(SortOrder.BY_DATE);
            break;
          case "01":
            AppUtilsKt.getPrefsHelper(filesListActivity).setSortBy("BY_DATE_DES");
            filesListActivity.saveSortOrder(SortOrder.BY_DATE_DES);
            break;
        }
        // Any other pair, such as 3 and 0, or a value with more than one digit, matches no case.
        // Nothing is saved then, but the dialog still closes.
        dialog.cancel();
        return;
      case 2:
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) second;
        SheetDialog bottomDialog = (SheetDialog) first;
        TextView textView2 = (TextView) third;
        TextView textView3 = (TextView) fourth;
        float zoomFactor = PdfViewerActivity.zoomFactor;
        // The sheet is cancelled first. The details dialog is then built from bottom_sheet_details
        // and shown before its views are filled.
        bottomDialog.cancel();
        PermissionDialogBuilder alertDialog2 = new PermissionDialogBuilder(pdfViewerActivity, R.style.MyAlertDialogStyle2);
        Object systemService = pdfViewerActivity.getSystemService("layout_inflater");
        View inflate = ((LayoutInflater) systemService).inflate(R.layout.bottom_sheet_details, null);
        alertDialog2.setView(inflate);
        BottomDialog create = alertDialog2.create();
        create.show();
        TextView textView4 = (TextView) inflate.findViewById(R.id.file_name_ID);
        TextView textView5 = (TextView) inflate.findViewById(R.id.file_path_ID);
        TextView textView6 = (TextView) inflate.findViewById(R.id.last_modified_ID);
        TextView textView7 = (TextView) inflate.findViewById(R.id.file_size_ID);
        AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.delete_ID);
        // A failure while reading the name is swallowed, so the name view stays as inflated and
        // the other views are still filled.
        try {
          textView4.setText(pdfViewerActivity.fileNameView.getText());
        } catch (Throwable e2) {
          e2.getMessage();
        }

        String str = pdfViewerActivity.filePath;
        // Without a file path the path and date views are hidden, and the size view stays as
        // inflated.
        if (str != null) {
          try {
            textView5.setText(str);
            // Size always comes from sizeView's text; the date comes from dateView's text except
            // in one branch below.
            String text = textView2.getText().toString();
            String text2 = textView3.getText().toString();
            if (pdfViewerActivity.isFromOpenWith) {
              String str3 = pdfViewerActivity.resolvedFilePath;
              if (str3 != null) {
                if (!str3.isEmpty()) {
                  textView7.setText(text);
                  textView6.setText(text2);
                } else {
                  // Reached only when isFromOpenWith is set and resolvedFilePath is empty but not
                  // null. The date is then rebuilt: the value o3.m returns for fileUri and
                  // mimeType becomes a File, and its lastModified time goes through o3.e.
                  // File.lastModified gives 0 when the path names no file.
                  String str4 = String.valueOf(Uri.parse(o3.m(pdfViewerActivity, pdfViewerActivity.fileUri, pdfViewerActivity.mimeType)));
                  long lastModified = new File(str4).lastModified();
                  textView7.setText(text);
                  textView6.setText(o3.e(lastModified));
                }
              } else {
                textView7.setText(text);
                textView6.setText(text2);
              }
            } else {
              textView7.setText(text);
              textView6.setText(text2);
            }
          } catch (Throwable e3) {
            e3.getMessage();
            Object[] objArr = new Object[0];
            Logger2.logInfo(objArr);
            textView5.setText(pdfViewerActivity.filePath);
          }
        } else {
          textView6.setVisibility(View.GONE);
          textView5.setVisibility(View.GONE);
        }

        appCompatButton.setOnClickListener(new g0_2(pdfViewerActivity, create, 3));
        return;
      case 3:
        TextView textView = (TextView) first;
        BooleanRef booleanRef = (BooleanRef) second;
        AdListener callback2 = (AdListener) third;
        AppCompatDialog alertDialogHolder = (BottomDialog) fourth;
        int someOtherMutableVar = FileSelectionActivity.DEFAULT_MODE;
        u1_2.m(booleanRef, "$isCancelled");
        u1_2.m(callback2, "$callback");
        u1_2.m(alertDialogHolder, "$passwordDialog");
        u1_2.l(textView, "invalidPassTextView");
        // Hides the invalid-password message, records the cancel in isCancelled, reports
        // Boolean.FALSE to the AdListener and then dismisses the dialog.
        textView.setVisibility(View.GONE);
        booleanRef.value = true;
        callback2.onResult(Boolean.FALSE);
        alertDialogHolder.dismiss();
        break;
      default:
        // Every kind other than 0 to 3 lands here. It mirrors kind 3 but reports through a
        // Function3 instead of an AdListener.
        TextView textView1 = (TextView) first;
        BooleanRef booleanRef2 = (BooleanRef) second;
        kotlin.jvm.functions.Function3 callback3 = (kotlin.jvm.functions.Function3) third;
        AppCompatDialog alertDialogHolder2 = (BottomDialog) fourth;
        int someOtherMutableVar_2 = FileSelectionActivity.DEFAULT_MODE;
        u1_2.m(booleanRef2, "$isCancelled");
        u1_2.m(callback3, "$callback");
        u1_2.m(alertDialogHolder2, "$passwordDialog");
        u1_2.l(textView1, "invalidPassTextView");
        textView1.setVisibility(View.GONE);
        booleanRef2.value = true;
        // This kind reports false with an empty string and 0 through the Function3.
        callback3.invoke(Boolean.FALSE, "", 0);
        alertDialogHolder2.dismiss();
    }

  }

  /**
   * Builds a kind 2 listener. The activity goes to second and the sheet dialog to first, which
   * matches the casts in onClick.
   */
  public DialogClickListener(PdfViewerActivity activity, SheetDialog dialog, TextView sizeView, TextView dateView) {
    this.kind = 2;
    this.second = activity;
    this.first = dialog;
    this.third = sizeView;
    this.fourth = dateView;
  }
}
