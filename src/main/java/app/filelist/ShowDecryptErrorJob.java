/*
 * A Kotlin suspend lambda that restores the screen after a failed decryption. It shows the first
 * layout, hides the second, clears the password field for bad-password errors, and logs the error
 * message. Either layout or the field may be null and is then skipped.
 */
package app.filelist;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDecryptErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConstraintLayout firstLayout;
    /**
     * Its message decides whether the field is cleared and is logged.
     */
    public final Throwable error;

    public final ConstraintLayout secondLayout;
    public final EditText passwordField;

    public ShowDecryptErrorJob(ConstraintLayout firstLayout, ConstraintLayout secondLayout, Throwable th, EditText editText, Continuation continuation) {
        super(2, continuation);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.error = th;
        this.passwordField = editText;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh job for the continuation, keeping the same layouts, error and field.
        return new ShowDecryptErrorJob(this.firstLayout, this.secondLayout, this.error, this.passwordField, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the job and runs its body at once with Unit as the resumed value.
        return ((ShowDecryptErrorJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        View view = this.firstLayout;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            view.setVisibility(0);
        }
        View view2 = this.secondLayout;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        Throwable th = this.error;
        String message = th.getMessage();
        // This check needs only "Bad user password", so it matches more messages than the longer
        // text checked in decryptPdf.
        if (message != null && StringsKt.contains(message, "Bad user password", false)) {
            EditText editText = this.passwordField;
            if (editText != null) {
                editText.setText("");
            }
        }
        // The job's result is Log.e's int return value, not Unit.
        return Log.e("TAG", "decryptPdf exception: " + th.getMessage());
    }
}
