/*
 * Keeps references to the progress dialog's eight views in final fields; like the picker binding,
 * it only stores what its constructor receives and does no lookup.
 */
package databinding;

import android.view.View;

/**
 * Views of the image-to-PDF progress dialog (dialog_create_pdf): the animator flips from the
 * creating page to the saving page.
 */
public final class ProgressBinding {
    public final View root;
    public final View animator;
    public final View creatingPDFContainer;
    public final View progressText;
    public final View progressBar;
    public final View percentText;
    public final View savingPDFContainer;
    public final View savingPdfTV;

    /**
     * Every parameter has type View, so the compiler cannot catch two passed in the wrong order,
     * and none is checked for null.
     */
    public ProgressBinding(View root, View animator, View creatingPDFContainer, View progressText, View progressBar, View percentText, View savingPDFContainer, View savingPdfTV) {
        this.root = root;
        this.animator = animator;
        this.creatingPDFContainer = creatingPDFContainer;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.savingPDFContainer = savingPDFContainer;
        this.savingPdfTV = savingPdfTV;
    }
}
