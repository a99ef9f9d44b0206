/*
 * Builds and shows a custom dialog in one of two layouts, chosen by the loading flag fixed in the
 * constructor. The loading layout shows a title, a subtitle and a cancel control; the conversion
 * layout shows the file name from title and a done button. showDialog stores the new dialog in the
 * dialog field before showing it, and DialogKeyListener later reads that field and locked to
 * decide whether back dismisses it. Clicks on the cancel or done view go to DialogActionListener
 * with kind 4, this object and the caller's listener.
 */
package app.pdf;

import elvibex.filereader.office.pdf.word.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.u1_2;

import app.category.DialogActionListener;
import app.filelist.PdfUtilsKt;
import listeners.BooleanCallback;

public final class ConversionDialog {

    public final String title;
    public final String subtitle;

    public final Activity activity;
    public Dialog dialog;
    public final boolean cancelable;
    public final boolean loading;
    /**
     * locked is read only by DialogKeyListener: while it is true the back key is consumed without
     * closing the dialog.
     */
    public boolean locked;

    public ConversionDialog(Activity myactivity, String title, String subtitle, Boolean cancelable, Boolean loading) {
        super();
        u1_2.m(myactivity, "myactivity");
        u1_2.m(title, "title");

        this.activity = myactivity;
        this.cancelable = u1_2.d(cancelable, Boolean.TRUE);
        this.loading = u1_2.d(loading, Boolean.TRUE);
        this.title = title;
        this.subtitle = subtitle;
    }

    public final void showDialog(final BooleanCallback listener) {

        Dialog dialog = new Dialog(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        u1_2.l(inflater, "activity.layoutInflater");

        // The loading variant is always made non-cancelable; the conversion variant only when
        // cancelable is false.
        if (loading) {
            dialog.setContentView(inflater.inflate(R.layout.custom_dialog_loading, null));
            dialog.setCancelable(false);
            this.dialog = dialog;
        } else {
            dialog.setContentView(inflater.inflate(R.layout.word_to_pdf_converter_dialog, null));
            if (!this.cancelable)
            {
                dialog.setCancelable(false);
            }
            this.dialog = dialog;
        }
        // Views are looked up only after show, and each lookup is null-checked, so a layout
        // without a given id simply skips that step.
        dialog.show();

        if (loading) {
            TextView cancelView = (TextView) dialog.findViewById(R.id.idTextViewCancel);
            TextView titleView = (TextView) dialog.findViewById(R.id.idLoadingDialogTitle);
            TextView subtitleView = (TextView) dialog.findViewById(R.id.idLoadingDialogSubTitle);

            if (titleView != null) {
                titleView.setText(title);
            }
            if (subtitleView != null) {
                subtitleView.setText(subtitle);
            }

            if (cancelView != null) {
                cancelView.setOnClickListener(new DialogActionListener(4, this, listener));
            }
        } else {
            RelativeLayout doneButton = (RelativeLayout) dialog.findViewById(R.id.idBtnDone);
            TextView fileNameView = (TextView) dialog.findViewById(R.id.idFileNameConversion);
            TextView descView = (TextView) dialog.findViewById(R.id.idDesc);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.idProgressBarConverting);

            if (fileNameView != null) {
                // Here title is treated as a path and only its file name is shown, whereas the
                // loading branch shows title unchanged.
                fileNameView.setText(PdfUtilsKt.getFileName(title));
            }

            if (doneButton != null) {
                doneButton.setOnClickListener(new DialogActionListener(4, this, listener));
            }

            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                // Kind 0 sends back-key events to the ConversionDialog branch of
                // DialogKeyListener, which honours locked; the loading dialog gets no key
                // listener.
                dialog2.setOnKeyListener(new DialogKeyListener(0, this));
            }
        }
    }
}
