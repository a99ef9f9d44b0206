/*
 * One click listener with two setups chosen by constructor. The password constructor fills only
 * the converter fields, the rating one only the sheet fields, and onClick picks the branch by
 * whether converter is set. The password branch replays the field's done action through
 * PasswordEditorActionListener, so the button and the keyboard share one path. The rating branch
 * wraps the star count and the sheet in holders and hands them to DispatchClickListener.
 */
package app.callbacks;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.callbacks.DispatchClickListener;
import app.click.PasswordEditorActionListener;
import app.host.HostActivity;

import rating.DialogHolder;

import refs.FloatHolder;

import dialogs.BottomDialog;
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;
import sheets.SheetDialog;

/**
 * OK button of the result screen's set-password sheet (the keyboard's done action on the field), or
 * OK button of the rate-us sheet: the stars given go to DispatchClickListener kind 5, which asks
 * again on zero, opens a feedback mail below five and the store page at five.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final SheetDialog dialog;
    public final Object callback;
    public final HostActivity activity;
    public final FileBaseActivity screen;
    public final int kind;
    public final EditText passwordField;
    public final ConvertToPdfActivity converter;
    public final ConstraintLayout passwordLayout;
    public final ConstraintLayout processingLayout;
    public final BottomDialog passwordDialog;

    public DialogClickListener(RatingBar ratingBar, SheetDialog dialog, Object callback, HostActivity activity, FileBaseActivity screen, int kind) {
        this.ratingBar = ratingBar;
        this.dialog = dialog;
        this.callback = callback;
        this.activity = activity;
        this.screen = screen;
        this.kind = kind;
        this.passwordField = null;
        this.converter = null;
        this.passwordLayout = null;
        this.processingLayout = null;
        this.passwordDialog = null;
    }

    public DialogClickListener(EditText passwordField, ConvertToPdfActivity converter, ConstraintLayout passwordLayout, ConstraintLayout processingLayout, BottomDialog passwordDialog, int kind) {
        this.ratingBar = null;
        this.dialog = null;
        this.callback = null;
        this.activity = null;
        this.screen = null;
        this.kind = kind;
        this.passwordField = passwordField;
        this.converter = converter;
        this.passwordLayout = passwordLayout;
        this.processingLayout = processingLayout;
        this.passwordDialog = passwordDialog;
    }

    @Override
    public final void onClick(View view) {
        // converter is non-null only after the password constructor, so its presence selects this
        // branch; in the other setup ratingBar is set instead.
        if (converter != null) {
            new PasswordEditorActionListener(passwordField, converter, passwordLayout, processingLayout, passwordDialog, view)
                    .onEditorAction(passwordField, EditorInfo.IME_ACTION_DONE, null);
            return;
        }
        FloatHolder rating = new FloatHolder();
        // The rating is read at tap time as a float, e.g. 4.0 for four stars, and travels in a
        // FloatHolder.
        rating.value = ratingBar.getRating();
        DialogHolder holder = new DialogHolder();
        holder.dialog = dialog;
        // Kind 5 receives the holder rather than the sheet itself.
        new DispatchClickListener(5, rating, activity, holder).onClick(view);
    }
}
