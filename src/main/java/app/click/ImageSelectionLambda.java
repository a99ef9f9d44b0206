/*
 * Runs one of several no-argument actions for the PDF-creation activity, chosen by index. invoke
 * returns the view model's current options for index 2 and otherwise calls runAction and returns
 * Unit. runAction has four outcomes: it builds a PDF from the adapter's items with status 0, or
 * opens a bottom sheet whose callback is a new instance with index 0, or starts creation, or
 * republishes the adapter's current list through the view model. Opening the sheet therefore
 * chains into the build step whenever the sheet invokes its callback.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;
import java.util.List;

import app.common.Unit;
import app.core.ActionCallback;
import app.dialog.CreatePdfBottomSheet;
import app.dialog.CreatePdfTask;
import app.dialog.PdfImagesAdapter;
import app.dialog.PdfOptions;
import app.dialog.PdfViewModel;
import app.media.MediaItem;

import runtime.LambdaImpl;

public final class ImageSelectionLambda extends LambdaImpl implements ActionCallback {
    public final int index;
    public final CreatePdfInternalActivity activity;

    public ImageSelectionLambda(CreatePdfInternalActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                int i = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                CreatePdfInternalActivity activity = this.activity;
                // Index 2 is the only case whose result is not Unit. It returns whatever
                // options.d() yields, cast to PdfOptions.
                return (PdfOptions) activity.getViewModel().options.d();
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int index = this.index;
        CreatePdfInternalActivity activity = this.activity;

        switch (index) {
            case 0: {
                int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                // The options are read from the holder, not from the view model, and are passed
                // unchanged to the task.
                PdfOptions options = (PdfOptions) activity.optionsHolder.getValue();
                u1_2.j(options);
                PdfImagesAdapter pdfImageAdapter = activity.pdfImageAdapter;
                if (pdfImageAdapter != null) {
                    List itemList = pdfImageAdapter.differ.f;
                    u1_2.l(itemList, "pdfImageAdapter.differ.currentList");

                    Iterable iterable = itemList;
                    ArrayList list = new ArrayList();

                    // Keeps only items whose status is 0, in list order. For example, statuses [0,
                    // 1, 0] give two images, the first and the third.
                    for (Object obj : iterable) {
                        MediaItem item = (MediaItem) obj;
                        if (item.status == 0) {
                            list.add(obj);
                        }
                    }

                    // Presized to the filtered count. It collects each kept item's uri, so the
                    // image order matches the adapter order.
                    ArrayList strImageList = new ArrayList(list.size());

                    for (MediaItem item : (ArrayList<MediaItem>) list) {
                        strImageList.add(item.uri);
                    }

                    ActivityFinishCallback callback = new ActivityFinishCallback(activity, 0);
                    // The task object is not stored. The index-0 ActivityFinishCallback is what
                    // receives the resulting document and closes the activity.
                    new CreatePdfTask(activity, strImageList, options, callback);

                    return;
                } else {
                    u1_2.N("pdfImageAdapter");
                    throw null;
                }
            }

            case 1: {
                // An index-0 instance as the sheet's callback means that invoking it runs the case
                // 0 build above.
                ImageSelectionLambda t = new ImageSelectionLambda(activity, 0);

                CreatePdfBottomSheet bottomSheet = new CreatePdfBottomSheet();
                bottomSheet.actionCallback = t;
                // The activity's bottomSheetTag is used as the fragment tag for the sheet.
                bottomSheet.show(activity.getSupportFragmentManager(), activity.bottomSheetTag);
                return;
            }

            case 3: {
                int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                activity.startCreation();
                return;
            }

            // Reached for index 2 and for any index above 3 that calls runAction directly.
            default: {
                int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                PdfViewModel viewModel = activity.getViewModel();

                PdfImagesAdapter pdfImagesAdapter = activity.pdfImageAdapter;
                if (pdfImagesAdapter != null) {
                    List currentList = pdfImagesAdapter.differ.f;
                    u1_2.l(currentList, "pdfImageAdapter.differ.currentList");
                    // Publishes the same list the adapter already shows into the view model's
                    // progress, so observers of progress receive it again.
                    viewModel.progress.k(currentList);
                    return;
                }
                // With no adapter set, this branch ends in an exception.
                u1_2.N("pdfImageAdapter");
                throw null;
            }
        }
    }
}
