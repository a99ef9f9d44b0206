/*
 * Settings screen whose controls share one click handler. onCreate sets the screen-on switch from
 * the stored screenOn value and registers this activity as listener on the toolbar, the switch and
 * six rows; onClick then branches on the view id to toggle screen-on, open a clear-recents bottom
 * sheet, share the app, rate it, send feedback or open the privacy policy.
 */
package elvibex.filereader.office.pdf.word.views;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.DocsReader.fc.ss.format.StringFormatter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.LinkedHashMap;

import app.callbacks.FileBaseActivity;
import app.callbacks.SheetDismissListener;

import app.logging2.Logger2;

import sheets.SheetDialog;

import app.rating.RateUsDialog;

public final class SettingsActivity extends FileBaseActivity implements View.OnClickListener {


    public final LinkedHashMap viewCache;
    public static final int REQUEST_CODE = 0;

    public SettingsActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings2);
        SwitchCompat settingsSwitch = (SwitchCompat)
                this.findViewById(R.id.scOnSwitchID);
        // The initial state comes from getBoolValue, so the switch matches the stored setting each
        // time the screen opens.
        settingsSwitch.setChecked(this.getBoolValue("screenOn"));
        ((MaterialToolbar) this.findViewById(R.id.backArrowID)).setOnClickListener(this);
        ((SwitchCompat) this.findViewById(R.id.scOnSwitchID)).setOnClickListener(this);
        ((RelativeLayout) this.findViewById(R.id.shareRlID)).setOnClickListener(this);
        ((RelativeLayout) this.findViewById(R.id.rateUsRLID)).setOnClickListener(this);
        ((RelativeLayout) this.findViewById(R.id.feedbackRLID)).setOnClickListener(this);
        ((RelativeLayout) this.findViewById(R.id.privacyPoRLID)).setOnClickListener(this);
        ((RelativeLayout) this.findViewById(R.id.screenOnRlID)).setOnClickListener(this);
        ((RelativeLayout) this.findViewById(R.id.clearAllRecentRlID)).setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The toolbar click reuses onBackPressed, which here only calls the base implementation.
        if (viewId == R.id.backArrowID) {
            this.onBackPressed();
            return;
        }
        // Tapping the row and tapping the switch take the same path.
        if (viewId == R.id.screenOnRlID || viewId == R.id.scOnSwitchID) {
            // Logs the stored value before it is flipped.
            Object[] logArgs = new Object[]{"onClick: " + this.getBoolValue("screenOn")};
            Logger2.log(logArgs);
            SwitchCompat screenOnSwitch = (SwitchCompat) this.findViewById(R.id.scOnSwitchID);
            // The switch is flipped to the opposite of the stored value; e_2.l saves it and sets
            // the window flag.
            screenOnSwitch.setChecked(!this.getBoolValue("screenOn"));
            e_2.l(this, this.findViewById(R.id.screenOnRlID));
        } else {
            SheetDialog bottomSheetDialog;
            if (viewId == R.id.clearAllRecentRlID) {
                // Each tap on the clear-recents row builds a new SheetDialog with the
                // CustomBottomSheetDialog style and shows it before its buttons are wired.
                bottomSheetDialog = new SheetDialog(this, R.style.CustomBottomSheetDialog);
                LayoutInflater layoutInflater = LayoutInflater.from(this.getApplicationContext());
                ViewGroup viewGroup = (ViewGroup) this.findViewById(R.id.bottomSheetContainerProp);
                View sheetView = layoutInflater.inflate(R.layout.clear_all_recents, viewGroup);
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
                // Cancel and Clear each get a SheetDismissListener for this dialog, told apart by
                // the second arguments 2 and 3.
                View cancelView = sheetView.findViewById(R.id.cancel_ID);
                View clearView = sheetView.findViewById(R.id.clear_ID);
                ((TextView) sheetView.findViewById(R.id.cancel_ID)).setOnClickListener((View.OnClickListener) (new SheetDismissListener(bottomSheetDialog, 2)));
                ((TextView) sheetView.findViewById(R.id.clear_ID)).setOnClickListener((View.OnClickListener) (new SheetDismissListener(bottomSheetDialog, 3)));
            } else {
                String text;
                // An id matched by none of these branches falls through with no action.
                if (viewId == R.id.shareRlID) {
                    // The message joins share_app_message, a newline and app_install_link, and the
                    // app name goes to c_2.L as the other text argument.
                    text = this.getString(R.string.app_name);
                    c_2.L(
                            this,
                            StringFormatter.format(this.getString(R.string.share_app_message),"\n",this.getString(R.string.app_install_link)),
                            text
                    );
                } else if (viewId == R.id.rateUsRLID) {
                    new RateUsDialog(this);
                } else if (viewId == R.id.feedbackRLID) {
                    // The subject comes from feedback_subject and the body is passed as an empty
                    // string.
                    text = this.getString(R.string.feedback_subject);
                    c_2.p(this, "support@docs-reader.example", text, "");
                } else if (viewId == R.id.privacyPoRLID) {
                    text = this.getString(R.string.privacy_policy_link);
                    // The privacy policy link string is passed to c_2.b together with false.
                    c_2.b(this, false, text);
                }

            }
        }
    }

    public final void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Same cache as the docx viewer: only non-null lookups are stored, and entries persist until
     * _$_clearFindViewByIdCache runs.
     */
    public final View _$_findCachedViewById(int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            view = found;
            if (found != null) {
                viewCache.put(id, found);
            }
        }
        return view;
    }
}
