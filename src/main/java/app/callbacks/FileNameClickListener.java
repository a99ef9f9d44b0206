/*
 * Confirm-button handler for a file-name dialog owned by a FileBaseActivity. It trims the entered
 * text, then rejects an empty or blank name by marking the field wrong and animating it. When a
 * folder path is known, it asks the owner whether that name already exists there; if so, it
 * animates the field and shows a toast instead of closing the dialog. An accepted name hides the
 * keyboard, dismisses the dialog and is passed to stringBack, in that order.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.R;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.listeners.StringCallback;
import app.text.StringUtils;
import dialogs.BottomDialog;
import app.host.HostActivity;

import com.google.android.gms.internal.measurement.u1_2;

public final class FileNameClickListener implements View.OnClickListener {

    public final StringCallback callback;
    public final EditText editText;
    public final String extension;
    public final String folderPath;
    public final FileBaseActivity owner;
    public final HostActivity activity;
    public final BottomDialog dialog;

    public FileNameClickListener(EditText editText, String folderPath, FileBaseActivity fileBaseActivity, HostActivity hostActivity, BottomDialog bottomDialog, StringCallback myCallback, String extension) {
        this.editText = editText;
        this.folderPath = folderPath;
        this.owner = fileBaseActivity;
        this.activity = hostActivity;
        this.dialog = bottomDialog;
        this.callback = myCallback;
        this.extension = extension;
    }

    @Override
    public final void onClick(View view) {
        FileBaseActivity owner = this.owner;
        u1_2.m(owner, "this$0");
        HostActivity activity = this.activity;
        u1_2.m(activity, "$activity");
        BottomDialog dialog = this.dialog;
        u1_2.m(dialog, "$dialog");
        StringCallback myCallback = this.callback;
        u1_2.m(myCallback, "$myCallBack");
        EditText editText = this.editText;
        // The trimmed name is used for the checks and is also what the callback receives.
        String name = StringUtils.trim(editText.getText().toString()).toString();
        // An empty or blank name goes to the else branch, which flags and animates the field while
        // the dialog stays open.
        boolean notEmpty = name.length() > 0;
        if (notEmpty && !StringUtils.isBlank(name)) {
            String folderPath = this.folderPath;
            boolean exists;
            // With no folder path the name counts as new without any lookup. With no extension,
            // isFileExistBefore is not called and null is compared in place of its result.
            if (folderPath != null) {
                String extension = this.extension;
                exists = u1_2.d(extension != null ? Boolean.valueOf(owner.isFileExistBefore(folderPath, extension, name)) : null, Boolean.TRUE);
            } else {
                exists = false;
            }
            if (exists) {
                owner.animateView(editText);
                Toast.makeText(owner.getApplicationContext(), owner.getString(R.string.the_file_name_already_exist), 0).show();
                return;
            }
            owner.hideKeyboard(activity);
            dialog.dismiss();
            myCallback.stringBack(name);
        } else {
            owner.wrongFileName(editText);
            owner.animateView(editText);
        }
    }
}
