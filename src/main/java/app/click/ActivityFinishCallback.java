/*
 * A one-argument callback for a PDF-creation activity, whose behaviour is chosen by index. Index 0
 * receives the created document, hands a non-null one to a background launch, posts a UI task and
 * closes the activity. Index 1 closes the activity only when it is given true. Any other index
 * removes a media item from the adapter's current list and publishes the shortened copy through
 * the view model. Every path that returns gives back Unit.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.billing.callbacks.ActionDispatcher;
import app.callbacks.TaskRunnable;
import app.common.Unit;
import app.core.AdListener;
import app.dialog.PdfImagesAdapter;
import app.documents.Document2;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.media.MediaItem;
import app.pdf.AppUtilsKt;
import collections.CollectionUtils;

import runtime.LambdaImpl;

/**
 * The index fixed at construction selects the branch of invoke, so the argument passed in must
 * have the type that branch casts to.
 */
public final class ActivityFinishCallback extends LambdaImpl implements AdListener {
    public final int index;
    public final CreatePdfInternalActivity activity;

    public ActivityFinishCallback(CreatePdfInternalActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        CreatePdfInternalActivity activity = this.activity;
        switch (i) {
            case 0:
                Document2 outputDocument = (Document2) obj;
                Logger2 logger = LoggerRegistry.rootLogger;
                Objects.toString(outputDocument);
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                // A null document skips only the dispatcher launch and its log line. The posted UI
                // task and finish below still run for it.
                if (outputDocument != null) {
                    AppUtilsKt.launchSafely(new ActionDispatcher(2, activity, outputDocument));
                    Logger2.logInfo();
                }
                // The UI task is posted before finish, so it is queued in both the null and the
                // non-null case.
                activity.runOnUiThread(new TaskRunnable(2, outputDocument, activity));
                activity.finish();
                return unit;
            case 1:
                // Unboxing assumes a non-null Boolean. With false the activity stays open.
                if (((Boolean) obj).booleanValue()) {
                    activity.finish();
                }
                return unit;
            default:
                MediaItem file = (MediaItem) obj;
                u1_2.m(file, "it");
                PdfImagesAdapter pdfImageAdapter = activity.pdfImageAdapter;
                if (pdfImageAdapter != null) {
                    List oldList = pdfImageAdapter.differ.f;
                    u1_2.l(oldList, "pdfImageAdapter.differ.currentList");
                    // Works on a copy, so the adapter's current list is left as it is until the
                    // view model publishes the new one. remove drops only the first element equal
                    // to file.
                    List copyList = CollectionUtils.toMutableList((Collection) oldList);
                    copyList.remove(file);
                    activity.getViewModel().progress.k(copyList);
                    return unit;
                }
                // With no adapter set, this branch ends in an exception instead of returning.
                u1_2.N("pdfImageAdapter");
                throw null;
        }
    }
}
