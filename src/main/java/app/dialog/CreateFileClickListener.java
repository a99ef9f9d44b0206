/*
 * Handles four clicks in the create-PDF bottom sheet, chosen by the action code given at
 * construction. Codes 0 and 1 open PdfSettingsActivity for a result, passing the current
 * compression or page size as the default option and a flag telling which setting to edit; the
 * hosting activity receives the choice under request code 4000 or 5000. Code 2 toggles the
 * white-margin check box and writes its state into the view model's options. Any other code
 * validates the typed file name, stores it as the PDF title, runs the sheet's callback and
 * dismisses it.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.MyEditText;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfSettingsActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.h0_2;

import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

import app.pdf.AppUtilsKt;
import app.common.PdfBinding;
import functions.ActionCallback;
import text.StringUtils;

public final class CreateFileClickListener implements View.OnClickListener {
    /**
     * Selects the click behavior: 0 compression, 1 page size, 2 white margin, anything else
     * confirm.
     */
    public final int action;
    public final CreatePdfBottomSheet dialog;

    public CreateFileClickListener(CreatePdfBottomSheet createPdfBottomSheet, int i) {
        this.action = i;
        this.dialog = createPdfBottomSheet;
    }

    public final void onClick(View view) {
        Object text;
        View nameView;
        switch (this.action) {
            case 0:
                CreatePdfBottomSheet createPdfBottomSheet = this.dialog;
                int i = CreatePdfBottomSheet.classInitTrigger;
                u1_2.m(createPdfBottomSheet, "this$0");
                int i2 = PdfSettingsActivity.classInitTrigger;
                ComponentActivity activity = createPdfBottomSheet.getActivity();
                CompressionLevel compressionLevel = createPdfBottomSheet.pdfOptions().compression;
                u1_2.m(compressionLevel, "compression");
                // Without an attached activity the click does nothing, since there is nothing to
                // start the settings screen from.
                if (activity != null) {
                    Intent intent = new Intent(activity, PdfSettingsActivity.class);
                    // The flag value 1 together with request code 4000 marks this as the
                    // compression choice; the page-size branch uses 0 and 5000.
                    intent.putExtra("default_option", compressionLevel);
                    intent.putExtra("flag", 1);
                    activity.startActivityForResult(intent, 4000);
                    return;
                }
                return;
            case 1:
                CreatePdfBottomSheet createPdfBottomSheet2 = this.dialog;
                int i3 = CreatePdfBottomSheet.classInitTrigger;
                u1_2.m(createPdfBottomSheet2, "this$0");
                int i4 = PdfSettingsActivity.classInitTrigger;
                ComponentActivity activity2 = createPdfBottomSheet2.getActivity();
                PageSize pageSize = createPdfBottomSheet2.pdfOptions().pageSize;
                if (pageSize == null) {
                    // A missing page size falls back to AUTO_FIT so the settings screen always
                    // receives a preselected option.
                    pageSize = PageSize.AUTO_FIT;
                }
                if (activity2 != null) {
                    Intent intent2 = new Intent(activity2, PdfSettingsActivity.class);
                    intent2.putExtra("default_option", pageSize);
                    intent2.putExtra("flag", 0);
                    activity2.startActivityForResult(intent2, 5000);
                    return;
                }
                return;
            case 2:
                CreatePdfBottomSheet createPdfBottomSheet3 = this.dialog;
                int i5 = CreatePdfBottomSheet.classInitTrigger;
                u1_2.m(createPdfBottomSheet3, "this$0");
                PdfBinding binding = createPdfBottomSheet3.binding;
                if (binding != null) {
                    CheckedTextView checkedTextView = (CheckedTextView) binding.whiteMarginButton;
                    // The check box is flipped first and its new state read back, so the stored
                    // option always matches what the user sees.
                    checkedTextView.setChecked(!checkedTextView.isChecked());
                    PdfViewModel viewModel = createPdfBottomSheet3.getViewModel();
                    boolean isChecked = ((CheckedTextView) binding.whiteMarginButton).isChecked();
                    h0_2 liveOptions = viewModel.options;
                    PdfOptions pdfOptions = (PdfOptions) liveOptions.d();
                    // With no current options object nothing is changed, yet the null value is
                    // still passed back through i.
                    if (pdfOptions != null) {
                        pdfOptions.whiteMargin = isChecked;
                    }
                    liveOptions.i(pdfOptions);
                    return;
                }
                return;
            default:
                CreatePdfBottomSheet createPdfBottomSheet4 = this.dialog;
                int i6 = CreatePdfBottomSheet.classInitTrigger;
                u1_2.m(createPdfBottomSheet4, "this$0");
                // The existence check uses the name already held in pdfOptions, not the field text
                // read below.
                File file = new File(createPdfBottomSheet4.pdfOptions().directory, ao0.i(createPdfBottomSheet4.pdfOptions().name, ".pdf"));
                PdfBinding binding2 = createPdfBottomSheet4.binding;
                if (!(binding2 == null || (nameView = binding2.editText) == null)) {
                    text = ((MyEditText) nameView).getText();
                } else {
                    text = null;
                }
                // String.valueOf turns a null text into the string "null", so a missing binding
                // does not hit the empty-name branch.
                String valueOf = String.valueOf(text);
                boolean nonEmpty = true;
                // Checks run in order: empty name, then an existing file, then invalid characters;
                // the first that fails shows its toast and stops.
                if (!(valueOf.length() == 0 ? false : nonEmpty)) {
                    Context requireContext = createPdfBottomSheet4.requireContext();
                    u1_2.l(requireContext, "requireContext()");
                    AppUtilsKt.showToast(requireContext, 0, createPdfBottomSheet4.getString(R.string.dl_create_empty_name));
                } else if (file.exists()) {
                    Context requireContext2 = createPdfBottomSheet4.requireContext();
                    u1_2.l(requireContext2, "requireContext()");
                    AppUtilsKt.showToast(requireContext2, 0, createPdfBottomSheet4.getString(R.string.dl_create_file_already_exist));
                } else {
                    String lowerCase = valueOf.toLowerCase(Locale.ROOT);
                    u1_2.l(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // Only the check uses the lowercased, space-free copy; for example "My File"
                    // becomes "myfile" and passes, while "a/b" fails because the slash is outside
                    // the allowed set.
                    String normalized = StringUtils.replace(lowerCase, " ", "");
                    Pattern compile = Pattern.compile("^[a-zA-Z0-9.,&_-]*");
                    u1_2.l(compile, "compile(pattern)");
                    if (!compile.matcher(normalized).matches()) {
                        Context requireContext3 = createPdfBottomSheet4.requireContext();
                        u1_2.l(requireContext3, "requireContext()");
                        AppUtilsKt.showToast(requireContext3, 0, createPdfBottomSheet4.getString(R.string.dl_create_invalid_name));
                    } else {
                        // The title is set from the text as typed, with its case and spaces kept,
                        // before the callback runs and the sheet closes.
                        createPdfBottomSheet4.getViewModel().setPdfTitle(valueOf);
                        kotlin.jvm.functions.Function0 actionCallback = createPdfBottomSheet4.actionCallback;
                        if (actionCallback != null) {
                            actionCallback.invoke();
                        }
                        createPdfBottomSheet4.dismiss();
                    }
                }
                return;
        }
    }
}
