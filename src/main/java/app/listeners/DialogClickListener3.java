/*
 * Handles clicks in the PDF set-password flow, with mode picking the action. Modes 0 and 1 hide
 * the keyboard and cancel a BottomDialog. Any other mode closes the SheetDialog in input and opens
 * a set-password sheet on the PdfViewerActivity in host. Its OK button and keyboard action get
 * mode-2 handlers that keep this instance as host. Mode 2 reaches back through that host for the
 * activity and for the TextView stored as its dialog, whose text names the output file, so the
 * instance that opens the sheet must be built with those types.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.artifex.mupdf.mini.e0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.files.ActionClickListener;
import dialogs.BottomDialog;
import logging.LogFacade;
import logging.LogForest;
import sheets.SheetDialog;
import app.pdf.AppUtilsKt;

public final class DialogClickListener3 implements View.OnClickListener {
    public final Object host;
    public final KeyEvent.Callback input;
    public final KeyEvent.Callback dialog;
    public final int mode;
    public DialogClickListener3(Object host, KeyEvent.Callback input, KeyEvent.Callback dialog, int i) {
        this.mode = i;
        this.host = host;
        this.input= input;
        this.dialog= dialog;
    }

    @Override
    public final void onClick(final View it) {
        switch (mode) {
            case 0:
                    AppUtilsKt.hideKeyboard(((DialogClickListener2)host).context, (EditText)input);
                    ((BottomDialog)dialog).cancel();
                break;
            case 1:
                AppUtilsKt.hideKeyboard(((DialogClickListener2)host).context, (EditText)input);
                ((BottomDialog)dialog).cancel();
                break;
            case 2:
                try {
                    String passwordText = ((EditText) input).getText().toString();
                    // Empty text shows a toast and leaves the sheet open. Otherwise the output
                    // path is the public Documents directory plus the label text, e.g. label
                    // report.pdf under /storage/emulated/0/Documents gives
                    // /storage/emulated/0/Documents/report.pdf.
                    if (!passwordText.isEmpty() ) {
                        ((PdfViewerActivity)((DialogClickListener3)host).host).setPdfPassword(((PdfViewerActivity)((DialogClickListener3)host).host).filePath,
                                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS) + "/" + ((TextView)((DialogClickListener3)host).dialog).getText(),passwordText);
                        ((SheetDialog)dialog).cancel();

                    } else {
                        Toast.makeText((((PdfViewerActivity)((DialogClickListener3)host).host)), "Password must not empty", Toast.LENGTH_SHORT).show();
                    }

                    ((PdfViewerActivity)((DialogClickListener3)host).host).hideKeyboard();
                }  catch (Throwable throwable) {
                    // Any failure above, a failed cast included, is logged, shown as a toast and
                    // closes the sheet.
                    throwable.getMessage();
                    Object[] args = new Object[]{throwable};
                    LogFacade.instance.getClass();
                    LogForest.log(args);
                    Toast.makeText(((View) input).getContext(), "Could not set password", Toast.LENGTH_SHORT).show();
                    ((SheetDialog)dialog).cancel();
                }
                        break;
            default:
                    // input is the sheet being replaced, and it is cancelled before the new one is
                    // built.
                    SheetDialog bottomSheet=(SheetDialog)input;
                    bottomSheet.cancel();

                    PdfViewerActivity activity = (PdfViewerActivity)host;
                    SheetDialog sheetDialog = new SheetDialog(activity);


                    final View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_set_password, null);
                    sheetDialog.setContentView(view);
                    try {
                        // This must follow setContentView so the inflated view has a parent to
                        // look up. If no bottom-sheet behavior is found there, the exception is
                        // ignored and the sheet shows without the state change.
                        BottomSheetBehavior.from((View) view.getParent()).setState(3);
                    } catch (Throwable ignored) {
                    }
                    activity.window.setFlags(16777216, 16777216);
                    sheetDialog.show();
                    sheetDialog.getWindow().setSoftInputMode(16);

                    EditText setPassowrdEditText = (EditText) view.findViewById(R.id.setPasswordEdittext);
                    AppCompatButton okBtn = (AppCompatButton) view.findViewById(R.id.ok_ID);
                    AppCompatButton cancelBtn = (AppCompatButton) view.findViewById(R.id.cancel_ID);


                    setPassowrdEditText.setOnEditorActionListener( new e0_2(this, setPassowrdEditText, sheetDialog, 2));
                    okBtn.setOnClickListener(new DialogClickListener3(this, setPassowrdEditText, sheetDialog, 2));
                    cancelBtn.setOnClickListener(new ActionClickListener(5, this, sheetDialog));
                break;
        }
    }


}
