/*
 * An observer whose method a reacts to a new value for one of three screens, chosen by kind. Kind
 * 0 shows the convert button only if some image has status 0, then submits the list to the image
 * adapter. Kind 1 rebinds a create-PDF sheet from the sheet's own config rather than from the
 * delivered value. Any other kind filters a recent-files list through a selector and refreshes the
 * fragment, or clears the list when the value is null.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.category.UiTask;
import app.common.Unit;
import app.dialog.CreatePdfBottomSheet;
import app.dialog.PdfImagesAdapter;
import app.dialog.PdfOptions;
import app.items.RecentFilesFragment;
import app.media.MediaItem;
import app.pdf.SelectorLambda;
import ui.ViewUtils;
import app.ui.binding.ToolbarListBinding;

public final class LiveDataObserver implements i0_2 {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind: the activity for 0, the bottom sheet for 1, the recent-files
     * fragment otherwise. A mismatch fails at the cast in a.
     */
    public LiveDataObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        int i = kind;
        Object target = this.target;
        AppCompatButton appCompatButton = null;
        Unit unit = null;
        switch (i) {
            case 0:
                CreatePdfInternalActivity activity = (CreatePdfInternalActivity) target;
                List list = (List) obj;
                int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                u1_2.m(activity, "this$0");
                ToolbarListBinding toolbarListBinding = activity.binding;
                // Without a binding, the method ends in an exception before the adapter is
                // touched.
                if (toolbarListBinding != null) {
                    appCompatButton = toolbarListBinding.button;
                    u1_2.l(appCompatButton, "binding.convertToPdfBtn");
                } else {
                    u1_2.N("binding");
                    throw null;
                }
                u1_2.l(list, "images");
                List images = list;
                boolean isCollection = images instanceof Collection;
                boolean hasPending = false;
                // An empty collection skips the loop and leaves hasPending false, which hides the
                // button. The loop stops at the first status-0 item; for example, statuses [2, 0,
                // 1] stop at the second item and show the button.
                if (!isCollection || !images.isEmpty()) {
                    Iterator it = images.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object image = it.next();
                        if (((MediaItem) image).status == 0) {
                            hasPending = true;
                            break;
                        }
                    }
                }
                ViewUtils.setVisible(appCompatButton, hasPending);

                PdfImagesAdapter pdfImageAdapter = activity.pdfImageAdapter;
                if (pdfImageAdapter != null) {
                    UiTask task = new UiTask(3, activity);
                    // The new list goes to the adapter's differ together with a kind-3 UiTask
                    // bound to this activity.
                    pdfImageAdapter.differ.b(list, task);
                    return;
                }
                u1_2.N("pdfImageAdapter");
                throw null;
            case 1:
                CreatePdfBottomSheet sheet = (CreatePdfBottomSheet) target;
                PdfOptions options = (PdfOptions) obj;
                int sheetState = CreatePdfBottomSheet.INITIAL_STATE;
                u1_2.m(sheet, "this$0");
                // The sheet rebinds from its config, so the options value passed to a is not read.
                sheet.bindState(sheet.getConfig());
                return;
            default:
                RecentFilesFragment fragment = (RecentFilesFragment) target;
                List items = (List) obj;
                int fragmentState = RecentFilesFragment.INITIAL_STATE;
                u1_2.m(fragment, "this$0");
                if (items != null) {
                    // The selector decides, item by item, which entries stay. Elements are passed
                    // to it as they are and its Boolean result is unboxed.
                    SelectorLambda selector = SelectorLambda.INSTANCE_2;

                    Iterable iterable = items;
                    ArrayList filtered = new ArrayList();
                    for (Object element : iterable) {
                        if (((Boolean) selector.invoke(element)).booleanValue()) {
                            filtered.add(element);
                        }
                    }
                    // The filtered items are copied before itemsList is cleared and refilled. The
                    // fragment keeps the same list object and only its contents change.
                    List filteredCopy = new ArrayList(filtered);
                    fragment.itemsList.clear();
                    fragment.itemsList.addAll(filteredCopy);
                    fragment.updateList();
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when items was null, so a null value empties the list and
                // still refreshes the view.
                if (unit == null) {
                    fragment.itemsList.clear();
                    fragment.updateList();
                    return;
                }
                return;
        }
    }
}
