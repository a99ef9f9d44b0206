/*
 * Starts one of three screens from the main activity when the view it is attached to is clicked,
 * with the action number given at construction picking which. Each click starts a new activity
 * from the held MainActivity and returns; no result is requested.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MainActivity;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;
import com.image.pdf.converter.SignatureActivity;

import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import java.io.Serializable;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;

    public final MainActivity activity;

    /**
     * Any action other than 0 and 1, negatives included, opens the picker in split mode.
     */
    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The held MainActivity serves as the Context that starts each screen.
        Context context=activity;
        // 0: file selection, 1: signature, otherwise: split picker
        switch (action) {
            case 0:
                int i = MainActivity.DEFAULT_ACTION;
                u1_2.m(context, "this$0");
                // The five is_from_* extras are put with this null Serializable and the file uri
                // and name with null strings. Each key is then present in the Intent, but
                // getBooleanExtra returns its default for it.
                Serializable serializable = null;
                Intent intent = new Intent(new Intent(context, FileSelectionActivity.class));
                intent.putExtra("selected_file_uri", (String) null);
                intent.putExtra("selected_file_name", (String) null);
                intent.putExtra("is_from_split", serializable);
                intent.putExtra("is_from_merge", serializable);
                intent.putExtra("is_from_lock", serializable);
                intent.putExtra("is_from_un_lock", serializable);
                intent.putExtra("is_from_docx", serializable);
                context.startActivity(intent);
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_ACTION;
                u1_2.m(context, "this$0");
                context.startActivity(new Intent(context, SignatureActivity.class));
                return;
            default:
                int i3 = MainActivity.DEFAULT_ACTION;
                u1_2.m(context, "this$0");
                // The picker opens in split mode; the file chosen there goes on to the split screen.
                Intent intent2 = new Intent(context, MergePDFInternalActivity.class);
                // Unlike case 0, the split flag here carries a real boolean true.
                intent2.putExtra("is_from_split", true);
                context.startActivity(intent2);
                return;
        }
    }
}
