/*
 * Click handler that picks one of two string resources by mode and passes it, with the context and
 * false, to com.bumptech.glide.c_2.b. Mode 0 picks terms_condition; every other mode picks
 * privacy_policy_link.
 */
package app.pdf;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.measurement.u1_2;

/**
 * Opens the terms and conditions link (mode 0) or the privacy policy link (any other mode).
 */
public final class LinkClickListener implements View.OnClickListener {
	public final Context context;
	public final int mode;

	public LinkClickListener(Context ctx, int mode) {
		this.mode = mode;
		this.context = ctx;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Context context = this.context;
		switch (mode) {
			case 0:
				u1_2.m(context, "$context");
				String string = context.getString(R.string.terms_condition);
				// A null string skips the c_2.b call; onClick then returns with nothing else done.
				if (string != null) {
					com.bumptech.glide.c_2.b(context, false, string);
					return;
				}
				return;
			default:
				u1_2.m(context, "$context");
				String string2 = context.getString(R.string.privacy_policy_link);
				if (string2 != null) {
					com.bumptech.glide.c_2.b(context, false, string2);
					return;
				}
				return;
		}
	}
}
