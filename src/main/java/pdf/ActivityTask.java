package pdf;

import app.callbacks.ActionCallback;
import app.documents.DocumentItem;
import app.documents.viewmodel.DocumentViewModel;
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;

/**
 * Background step of the result screen: the database record of the shown file goes into
 * pdfHelper, so the screen's actions (set password, open) can use it.
 */
public final class ActivityTask implements ActionCallback {
    public final int kind;
    public final ConvertToPdfActivity activity;

    public ActivityTask(int kind, ConvertToPdfActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        DocumentViewModel model = activity.getModel();
        if (model != null) {
            DocumentItem item = model.getDocumentByPath(activity.sharePath);
            activity.runOnUiThread(() -> activity.pdfHelper = item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
