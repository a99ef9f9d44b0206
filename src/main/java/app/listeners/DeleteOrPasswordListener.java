/*
 * Click listener with two modes, chosen by which constructor is used. Mode 0 deletes a document
 * file. Only when the delete succeeds does it pass the activity and the item id to
 * com.bumptech.glide.e_2.t, show a success toast and cancel the bottom dialog. Mode 1 reads a
 * password typed in a dialog built by DialogClickListener2. An empty password only shows a
 * warning. Otherwise it starts AppUtilsKt.launchPasswordCheck for the host's document, passing a
 * DismissCallback of kind 1 that runs the follow-up once a valid password is reported. The generic
 * fields hold different types in each mode.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;

import app.pdf.AppUtilsKt;
import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import app.logging2.Logger2;
import dialogs.BottomDialog;

public final class DeleteOrPasswordListener implements View.OnClickListener
{
    public final int kind;

    /**
     * Mode 0 stores the File, owning activity, DocumentItem and Context here. Mode 1 stores the
     * password EditText, the two ConstraintLayouts and the DialogClickListener2 host instead.
     */
    public final Object target;
    public final KeyEvent.Callback owner;
    public final Object item;
    public final Object host;
    public final BottomDialog dialog;

    public DeleteOrPasswordListener(File file, FileBaseActivity activity, DocumentItem item, Context context, BottomDialog dialog)
    {
        this.kind = 0;
        this.target = file;
        this.owner = activity;
        this.item = item;
        this.host = context;
        this.dialog = dialog;
    }

    public DeleteOrPasswordListener(DialogClickListener2 host, EditText target, ConstraintLayout owner, ConstraintLayout item,BottomDialog dialog)
    {
        this.kind = 1;
        this.host = host;
        this.target = target;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String string;
        switch (this.kind) {
            case 0:
                File file = (File) this.target;
                // If the delete fails, nothing else happens and the dialog stays open.
                if (file.delete()) {
                    FileBaseActivity activity = (FileBaseActivity) this.owner;
                    com.bumptech.glide.e_2.t(activity, ((DocumentItem) this.item).id);
                    Context context = (Context) this.host;
                    Toast.makeText(context, context.getString(R.string.deleteSucessToast), Toast.LENGTH_SHORT).show();
                    this.dialog.cancel();
                    return;
                }
                return;
            default:


                try {
                    string = ((EditText) this.target).getText().toString();
                    // Blank input never reaches the password check. The keyboard is hidden on both
                    // paths.
                    if (string.isEmpty()) {
                        Toast.makeText(((DialogClickListener2) this.host).context, ((DialogClickListener2) this.host).context.getString(R.string.passwordWarning), Toast.LENGTH_SHORT).show();
                    } else {
                        AppUtilsKt.launchPasswordCheck((FileBaseActivity) ((DialogClickListener2) this.host).view, ((DocumentItem) ((DialogClickListener2) this.host).data).docPath, string, (FileBaseActivity) ((DialogClickListener2) this.host).view, (DocumentItem) ((DialogClickListener2) this.host).data, (ConstraintLayout) this.owner, (ConstraintLayout) this.item, new DismissCallback(this, this.dialog, 1));
                    }
                    AppUtilsKt.hideKeyboard(((DialogClickListener2) this.host).context, (EditText) this.target);
                } catch (Throwable th) {
                    Object[] args = {th.getMessage()};
                    Logger2.logInfo(args);
                    this.dialog.cancel();
                }

        }
    }
}
