package app.callbacks;

import android.view.View;
import android.widget.RatingBar;

import app.billing.callbacks.DispatchClickListener;
import app.host.HostActivity;

import rating.DialogHolder;

import refs.FloatHolder;

import sheets.SheetDialog;

/**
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

    public DialogClickListener(RatingBar ratingBar, SheetDialog dialog, Object callback, HostActivity activity, FileBaseActivity screen, int kind) {
        this.ratingBar = ratingBar;
        this.dialog = dialog;
        this.callback = callback;
        this.activity = activity;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FloatHolder rating = new FloatHolder();
        rating.value = ratingBar.getRating();
        DialogHolder holder = new DialogHolder();
        holder.dialog = dialog;
        new DispatchClickListener(5, rating, activity, holder).onClick(view);
    }
}
