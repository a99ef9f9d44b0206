package app.dialog;

import android.app.Activity;

import java.util.List;

import app.billing.callbacks.ActionDispatcher;
import app.core.AdListener;
import app.documents.Document2;

/**
 * One image-to-PDF run: building it shows the progress dialog and starts writing the images; the
 * written document goes to callback.
 */
public final class CreatePdfTask implements OptionPicker {
    public final Activity activity;
    public final List images;
    public final PdfOptions options;
    public final AdListener callback;

    public CreatePdfTask(Activity activity, List images, PdfOptions options, AdListener callback) {
        this.activity = activity;
        this.images = images;
        this.options = options;
        this.callback = callback;
        new ActionDispatcher(3, this, activity).b();
    }

    @Override
    public void onOptionSelected(Document2 document) {
        callback.invoke(document);
    }
}
