/*
 * Holds the image-to-PDF sheet's widgets as final typed fields, each filled once by the
 * constructor, so callers reach a widget through its field instead of searching the view tree
 * again.
 */
package app.common;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import elvibex.filereader.office.pdf.word.views.ImageToPdf.MyEditText;

/**
 * Views of the image-to-PDF options sheet (dialog_create_pdf_bottom_sheet).
 */
public final class PdfBinding {
    public final View root;
    public final LinearLayout compressionSelector;
    public final AppCompatButton convertToPdfBtn;
    public final TextView currentCompText;
    public final TextView currentPageSizeText;
    public final MyEditText editText;
    public final ImageView adIcon;
    public final RelativeLayout convertFilesButton;
    public final TextView mergeText;
    public final LinearLayout pageSizeSelector;
    public final TextView title;
    public final CheckedTextView whiteMarginButton;

    /**
     * Thirteen parameters with repeated types, such as several TextViews and two LinearLayouts, so
     * arguments swapped within one type still compile; pass them in exactly this order.
     */
    public PdfBinding(View root, LinearLayout compressionSelector, AppCompatButton convertToPdfBtn, View layout, TextView currentCompText, TextView currentPageSizeText, MyEditText editText, ImageView adIcon, RelativeLayout convertFilesButton, TextView mergeText, LinearLayout pageSizeSelector, TextView title, CheckedTextView whiteMarginButton) {
        this.root = root;
        this.compressionSelector = compressionSelector;
        this.convertToPdfBtn = convertToPdfBtn;
        this.currentCompText = currentCompText;
        this.currentPageSizeText = currentPageSizeText;
        this.editText = editText;
        this.adIcon = adIcon;
        this.convertFilesButton = convertFilesButton;
        this.mergeText = mergeText;
        this.pageSizeSelector = pageSizeSelector;
        this.title = title;
        this.whiteMarginButton = whiteMarginButton;
    }
}
