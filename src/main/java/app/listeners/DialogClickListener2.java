/*
 * Click listener for a document's bottom-sheet actions, with the branch fixed by kind. Kind 0
 * resets an app flag and passes the document's name and path to com.bumptech.glide.c_2.G before
 * closing the sheet. Kinds 1 and 2 close the sheet and open a non-cancelable password dialog from
 * the same layout. They wire its editor action, OK and cancel buttons to separate listeners that
 * receive this object as host, and those listeners read context, view and data back from it. Any
 * other kind treats view as a View and data as a method name. The first click resolves that name
 * to a public method on the view's context chain, caches it, and every click invokes it
 * reflectively.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.pdf.AppUtilsKt;
import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import dialogs.BottomDialog;
import dialogs.PermissionDialogBuilder;
import sheets.SheetDialog;

public final class DialogClickListener2 implements View.OnClickListener
{
    public final int kind;

    /**
     * Holds the FileBaseActivity for kinds 0 to 2, or the View carrying the android:onClick
     * attribute for kind 3.
     */
    public final KeyEvent.Callback view;
    public Context context;
    /**
     * Holds the SheetDialog for kinds 0 to 2. In the reflective branch it starts null and then
     * caches the resolved Method, while context caches the context that declares it.
     */
    public Object target;
    public final Object data;

    public DialogClickListener2(SheetDialog dialog, Context context, FileBaseActivity fileBaseActivity, DocumentItem documentItem, int i)
    {
        this.kind = i;
        this.target = dialog;
        this.context = context;
        this.view = fileBaseActivity;
        this.data = documentItem;
    }
    /**
     * Leaves target and context null, so the first click must resolve the method before anything
     * is invoked.
     */
    public DialogClickListener2(View hostView, String methodName)
    {
        this.kind = 3;
        this.view = hostView;
        this.data = methodName;
    }
    public DialogClickListener2(FileBaseActivity fileBaseActivity, Context context, DocumentItem documentItem, SheetDialog dialog)
    {
        this.kind = 0;
        this.view = fileBaseActivity;
        this.context = context;
        this.data = documentItem;
        this.target = dialog;
    }

    @Override
    public final void onClick(View clickedView)
    {
        switch (this.kind)
        {
            case 0:
                AppUtilsKt.resetAppFlag((FileBaseActivity) this.view);
                Context context = this.context;
                DocumentItem item = (DocumentItem) this.data;
                com.bumptech.glide.c_2.G(context, item.getName(), item.docPath);
                ((SheetDialog) this.target).cancel();
                return;

            case 1:
                ((SheetDialog) this.target).cancel();

                PermissionDialogBuilder builder2 = new PermissionDialogBuilder(this.context, R.style.MyAlertDialogStyle2);
                // The service name string is the value of Context.LAYOUT_INFLATER_SERVICE.
                View inflate2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.bottom_sheet_remove_password, null);
                builder2.setView(inflate2);
                BottomDialog sheetDialog2 = builder2.create();
                sheetDialog2.show();
                // 21 is SOFT_INPUT_ADJUST_RESIZE (16) plus SOFT_INPUT_STATE_ALWAYS_VISIBLE (5):
                // the keyboard opens with the dialog and the window resizes to stay above it.
                // getWindow is called after show, when the dialog window is set up.
                sheetDialog2.getWindow().setSoftInputMode(21);
                EditText editText2 = (EditText) inflate2.findViewById(R.id.setPasswordEdittext);
                View btnOkayRemove2 = (AppCompatButton) inflate2.findViewById(R.id.ok_ID);
                View btnCancelRemove2 = (AppCompatButton) inflate2.findViewById(R.id.cancel_ID);
                TextView subTitle2 = (TextView) inflate2.findViewById(R.id.clear_all_heading);
                TextView textView12 = (TextView) inflate2.findViewById(R.id.clear_all_heading1);
                ConstraintLayout idProcessingAnim2 = (ConstraintLayout) inflate2.findViewById(R.id.idProcessingAnim);
                ConstraintLayout bottomView2 = (ConstraintLayout) inflate2.findViewById(R.id.idPasswordParent);
                // Only kind 1 replaces the two headings with the set-password texts. Kind 2 keeps
                // the texts defined in the layout.
                subTitle2.setText(this.context.getString(R.string.set_password));
                textView12.setText(this.context.getString(R.string.set_a_passowrd_to_protect_the_pdf));
                editText2.requestFocus();


                // With both off, back and outside taps cannot close the dialog, so it closes only
                // through the wired listeners.
                sheetDialog2.setCancelable(false);
                sheetDialog2.setCanceledOnTouchOutside(false);
                editText2.setOnEditorActionListener(new PasswordEditorActionListener(this, editText2, bottomView2, idProcessingAnim2, sheetDialog2));
                // The OK button runs the password branch of DeleteOrPasswordListener, while the
                // keyboard action uses PasswordEditorActionListener. Both get the same edit text,
                // layouts and dialog.
                btnOkayRemove2.setOnClickListener(new DeleteOrPasswordListener(this, editText2, bottomView2, idProcessingAnim2, sheetDialog2));
                btnCancelRemove2.setOnClickListener(new DialogClickListener3(this, editText2, sheetDialog2, 0));
                return;

            case 2:
                ((SheetDialog) this.target).cancel();

                PermissionDialogBuilder builder = new PermissionDialogBuilder(this.context, R.style.MyAlertDialogStyle2);
                View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.bottom_sheet_remove_password, null);
                builder.setView(inflate);
                BottomDialog sheetDialog = builder.create();
                sheetDialog.show();
                sheetDialog.getWindow().setSoftInputMode(21);
                EditText editText = (EditText) inflate.findViewById(R.id.setPasswordEdittext);
                View btnOkayRemove = (AppCompatButton) inflate.findViewById(R.id.ok_ID);
                View btnCancelRemove = (AppCompatButton) inflate.findViewById(R.id.cancel_ID);
                TextView textView11 = (TextView) inflate.findViewById(R.id.clear_all_heading1);
                ConstraintLayout idProcessingAnim = (ConstraintLayout) inflate.findViewById(R.id.idProcessingAnim);
                ConstraintLayout bottomView = (ConstraintLayout) inflate.findViewById(R.id.idPasswordParent);
                sheetDialog.setCancelable(false);
                sheetDialog.setCanceledOnTouchOutside(false);
                editText.requestFocus();
                // The keyboard action and the OK button each get their own PasswordSubmitListener
                // built from the same arguments, including the subtitle view.
                editText.setOnEditorActionListener(new PasswordSubmitListener(this, editText, textView11, sheetDialog, bottomView, idProcessingAnim));
                btnOkayRemove.setOnClickListener(new PasswordSubmitListener(this, editText, textView11, sheetDialog, bottomView, idProcessingAnim));
                // The cancel listener receives kind 1 here and kind 0 in the set-password branch.
                btnCancelRemove.setOnClickListener(new DialogClickListener3(this, editText, sheetDialog, 1));
                return;

            default:

                // Looks up the android:onClick handler on the first enclosing context that declares it
                Method method = (Method) this.target;
                DialogClickListener2 dialogClickListener2 = this;

                Method method2;
                // Resolution runs only while target is still null. Later clicks skip straight to
                // invoking the cached method.
                if (method == null) {
                    View view2 = (View) this.view;
                    Context viewContext = view2.getContext();
                    String methodName = (String) dialogClickListener2.data;
                    Method tempMethod = null;
                    while (viewContext != null) {
                        try {
                            // getMethod finds only public methods, inherited ones included, taking
                            // a single View parameter. Restricted contexts are skipped, and a
                            // missing method just moves on to the next context.
                            if (!viewContext.isRestricted() && (method2 = viewContext.getClass().getMethod(methodName, View.class)) != null) {
                                tempMethod = method2;
                                break;
                            }
                        } catch (NoSuchMethodException unused) {
                        }
                        // Steps from each ContextWrapper to its base context. The walk ends at the
                        // first context that is not a wrapper.
                        viewContext = viewContext instanceof ContextWrapper ? ((ContextWrapper) viewContext).getBaseContext() : null;
                    }
                    if (tempMethod == null) {
                        // An id of -1 (View.NO_ID) leaves the resource name out of the message.
                        // Otherwise the message ends with the view's id entry name.
                        int id2 = view2.getId();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Could not find method ").append(methodName);
                        sb.append("(View) in a parent or ancestor Context for ");
                        sb.append("android:onClick attribute defined on view ");
                        sb.append(view2.getClass());
                        sb.append(id2 == -1 ? "" : " with id '" + view2.getContext().getResources().getResourceEntryName(id2) + "'");
                        throw new IllegalStateException(sb.toString());
                    }
                    // Caching the pair means the context chain is searched once per listener, and
                    // the method is always called on the context that matched.
                    dialogClickListener2.target = tempMethod;
                    dialogClickListener2.context = viewContext;
                }
                try {
                    method = (Method) dialogClickListener2.target;
                    // The clicked view, not the stored host view, is passed as the handler's
                    // argument.
                    method.invoke(dialogClickListener2.context, clickedView);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e2) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e2);

                }
        }
    }
}
