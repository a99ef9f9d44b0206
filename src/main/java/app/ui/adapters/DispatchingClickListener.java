/*
 * Routes clicks from many screens through one listener, with kind choosing the action and target
 * cast to the matching type. Most branches dismiss a dialog, finish an activity, or run a callback
 * or refresh on a holder, and each does nothing when the field it needs is null. Kind 7 toggles
 * password visibility while keeping the cursor position. Kind 9 crops the drawn signature to the
 * bounds of its ink and shows the result. Any kind above 10 falls into the last branch, so the
 * kind must be paired with a target of the right type when the listener is built.
 */
package app.ui.adapters;

import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.datepicker.l;
import com.image.pdf.converter.MergePDF.MergeActivity;
import com.image.pdf.converter.SignatureActivity;
import com.belraren.illuminator.ChooseLanguageBase;
import com.office.mediaselector.ui.MediaPreviewActivity;

import app.dialog.AddImageViewHolder;
import app.dialog.PdfImagesAdapter;

import app.fields.CategoryAdapter;
import app.fields.FileExtensionUtils;
import app.fields.PasswordFieldHolder;

import app.popup.DialogHolder;

import app.callbacks.ActionCallback;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Used only by kind 7, as a flag that is 1 when the text is currently masked.
        int i = 0;
        switch (kind) {
            case 0:
                EmptyRecyclerView.onEmptyViewClick((EmptyRecyclerView) target, view);
                return;
            case 1:
                // Kind 1 dismisses the holder's dialog if one is present.
                DialogHolder dialogHolder = (DialogHolder) target;
                u1_2.m(dialogHolder, "this$0");
                Dialog dialog = (Dialog) dialogHolder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                FilesListActivity.finishBackPress((FilesListActivity) target);
                return;
            case 3:
                // Kind 3 runs the adapter's onReorder callback when it is set.
                PdfImagesAdapter pdfImagesAdapter = (PdfImagesAdapter) target;
                int defaultViewType = AddImageViewHolder.DEFAULT_VIEW_TYPE;
                u1_2.m(pdfImagesAdapter, "this$0");
                ActionCallback actionCallback = pdfImagesAdapter.onReorder;
                if (actionCallback != null) {
                    actionCallback.invoke();
                    return;
                }
                return;
            case 4:
                l picker = (l) target;
                int pickerState = l.y;
                picker.c();
                return;
            case 5:
                // Kind 5 clears the field's text and refreshes its state; with no editText,
                // nothing happens.
                FileExtensionUtils fileExtensionUtils = (FileExtensionUtils) target;
                EditText editText = fileExtensionUtils.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    fileExtensionUtils.refreshState();
                    return;
                }
                return;
            case 6:
                ((CategoryAdapter) target).handleClick();
                return;
            case 7:
                // Kind 7 removes PasswordTransformationMethod to show the text, or reapplies it to
                // mask the text. The selection end read before the switch is passed back
                // afterwards, while -1, meaning no selection, is skipped.
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) target;
                TextView textView = passwordFieldHolder.textView;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = passwordFieldHolder.textView;
                    if (currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 1;
                    }
                    if (i != 0) {
                        passwordFieldHolder.textView.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.textView.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshState();
                    return;
                }
                return;
            case 8:
                Dialog mergeDialog = (Dialog) target;
                int defaultPosition = MergeActivity.defaultPosition;
                u1_2.m(mergeDialog, "$dialog");
                mergeDialog.dismiss();
                return;
            case 9:
                // Kind 9 finds the bounding box of the non-transparent pixels, where any pixel
                // value other than 0 counts as ink.
                SignatureActivity signatureActivity = (SignatureActivity) target;
                int defaultState = SignatureActivity.DEFAULT_STATE;
                u1_2.m(signatureActivity, "this$0");
                SignaturePad signaturePad = signatureActivity.signPad;
                u1_2.j(signaturePad);
                Bitmap padBitmap = signaturePad.getTransparentSignatureBitmap();
                Bitmap bitmap = null;
                int height = padBitmap.getHeight();
                int width = padBitmap.getWidth();
                // Crop the signature bitmap to the bounds of its non-transparent pixels
                int top = Integer.MAX_VALUE;
                boolean found = false;
                int left = Integer.MAX_VALUE;
                // Left is the first column, scanning from the left, that holds any ink.
                findLeft:
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        if (padBitmap.getPixel(x, y) != 0) {
                            found = true;
                            left = x;
                            break findLeft;
                        }
                    }
                }
                if (found) {
                    // With left known, top only needs to check columns from left onward.
                    findTop:
                    for (int y = 0; y < height; y++) {
                        for (int x = left; x < width; x++) {
                            if (padBitmap.getPixel(x, y) != 0) {
                                top = y;
                                break findTop;
                            }
                        }
                    }
                    int bottom = Integer.MIN_VALUE;
                    int right = Integer.MIN_VALUE;
                    // Right is found by scanning columns back from the far edge, checking only
                    // rows from top down; found guarantees a hit.
                    findRight:
                    for (int x = width - 1; x >= left; x--) {
                        for (int y = top; y < height; y++) {
                            if (padBitmap.getPixel(x, y) != 0) {
                                right = x;
                                break findRight;
                            }
                        }
                    }
                    // Bottom is searched only within columns left to right, which already contain
                    // all the ink.
                    findBottom:
                    for (int y = height - 1; y >= top; y--) {
                        for (int x = left; x <= right; x++) {
                            if (padBitmap.getPixel(x, y) != 0) {
                                bottom = y;
                                break findBottom;
                            }
                        }
                    }
                    // Example: ink in columns 10..49 and rows 5..24 gives createBitmap at (10, 5)
                    // with size 40 by 20.
                    bitmap = Bitmap.createBitmap(padBitmap, left, top, right - left + 1, bottom - top + 1);
                }
                // With no ink, bitmap stays null and the image is cleared.
                ImageView signatureImage = signatureActivity.imageView;
                u1_2.j(signatureImage);
                signatureImage.setImageBitmap(bitmap);
                return;
            case 10:
                Activity activity = (ChooseLanguageBase) target;
                int defaultSelection = ChooseLanguageBase.DEFAULT_SELECTION;
                u1_2.m(activity, "this$0");
                activity.finish();
                return;
            // Covers kind 11 and any other unlisted value, finishing a MediaPreviewActivity.
            default:
                Activity previewActivity = (MediaPreviewActivity) target;
                int previewState = MediaPreviewActivity.DEFAULT_STATE;
                u1_2.m(previewActivity, "this$0");
                previewActivity.finish();
                return;
        }
    }
}
