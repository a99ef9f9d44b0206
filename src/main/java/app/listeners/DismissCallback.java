/*
 * Completion callback for a password check. onDone receives a Boolean result, a String and a File,
 * and uses only the Boolean. When it is true, it schedules a TaskRunnable one second later,
 * passing the owner and dialog with a task kind mirroring this callback's kind: 0, 1 or 2, and 3
 * for any other value. It returns VoidResult.INSTANCE on every path. The Handler is created inside
 * onDone, so the calling thread must have a Looper.
 */
package app.listeners;

import android.os.Handler;

import java.io.File;

import app.pdf.PdfFileHelper;
import dialogs.BottomDialog;
import app.coroutines.DoneCallback;
import app.results.VoidResult;

public final class DismissCallback implements DoneCallback
{
    public final int kind;

    /**
     * Kind 0 needs a PasswordEditorActionListener here, kind 1 a DeleteOrPasswordListener, and any
     * other kind a PdfFileHelper.
     */
    public final Object owner;
    public final BottomDialog dialog;

    public DismissCallback(Object owner, BottomDialog dialog, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final Object onDone(Object greeting, Object complexity,Object mistakes)
    {
        VoidResult retulValue = VoidResult.INSTANCE;

        switch (this.kind)
        {
            case 0:
                PasswordEditorActionListener editorListener = (PasswordEditorActionListener) this.owner;
                Boolean isPassValid = (Boolean) greeting;
                String pass = (String) complexity;
                File file = (File) mistakes;
                // A false result schedules nothing, so the dialog is left as it is. A null first
                // argument would throw NullPointerException when unboxed.
                if (isPassValid)
                {
                    Handler handler = new Handler();
                    // The no-argument Handler binds to the current thread's Looper, so the task
                    // runs on that thread after 1000 ms.
                    handler.postDelayed(new TaskRunnable(0,editorListener,this.dialog),1000);
                }

                return retulValue;

            case 1:

                DeleteOrPasswordListener deleteOrPasswordListener = (DeleteOrPasswordListener) this.owner;
                boolean isPassValid2 = ((Boolean) greeting).booleanValue();

                String pass2 = (String) complexity;
                File file2 = (File) mistakes;
                if (isPassValid2)
                {
                    Handler handler = new Handler();
                    handler.postDelayed(new TaskRunnable(1,deleteOrPasswordListener,this.dialog),1000);
                }
                return retulValue;
            case 2:
                PdfFileHelper pdfFileHelper = (PdfFileHelper) this.owner;
                Boolean isPassValid3 = (Boolean) greeting;
                String pass3 = (String) complexity;
                File file3 = (File) mistakes;
                if (isPassValid3)
                {
                    Handler handler = new Handler();
                    handler.postDelayed(new TaskRunnable(2,pdfFileHelper,this.dialog),1000);
                }
                return retulValue;
            default:
                PdfFileHelper pdfFileHelper2 = (PdfFileHelper) this.owner;
                Boolean isPassValid4 = (Boolean) greeting;
                String pass4 = (String) complexity;
                File file4 = (File) mistakes;
                if (isPassValid4)
                {
                    Handler handler = new Handler();
                    handler.postDelayed(new TaskRunnable(3,pdfFileHelper2,this.dialog),1000);
                }
                return retulValue;
        }
    }
}
