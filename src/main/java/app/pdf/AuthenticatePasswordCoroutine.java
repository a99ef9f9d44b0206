/*
 * Checks whether a password unlocks the document at $path and reports the answer as a boolean on
 * the activity's UI thread. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs invokeSuspend. invokeSuspend opens the document, tries the password only
 * when the file is not an unencrypted PDF, releases the document and posts a CallbackRunnable. A
 * Throwable raised along the way is reported as false.
 */
package app.pdf;

import com.artifex.mupdf.fitz.Document;
import com.google.android.gms.internal.measurement.u1_2;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.config.ErrorReporter;
import app.task.CoroutineScope;
import app.host.HostActivity;
import listeners.BooleanCallback;
import suspension.SuspendCallback;
import unit.UnitValue;

public final class AuthenticatePasswordCoroutine extends coroutine.LambdaImpl   implements functions.CoroutineAction{
    public final String $path;
    public final String $password;
    public final HostActivity $activity;
    public final BooleanCallback $listener;

    public AuthenticatePasswordCoroutine(String str, String str2, HostActivity hostActivity, BooleanCallback booleanCallback, SuspendCallback continuation) {
        super(2, continuation);
        this.$path = str;
        this.$password = str2;
        this.$activity = hostActivity;
        this.$listener = booleanCallback;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new AuthenticatePasswordCoroutine(this.$path, this.$password, this.$activity, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AuthenticatePasswordCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.$password;
        ErrorReporter.throwOnFailure(obj);
        try {
            Logger2 logger = LoggerRegistry.rootLogger;
            Object[] emptyArgs = new Object[0];
            logger.getClass();
            Logger2.logInfo(emptyArgs);
            Document openDocument = Document.openDocument($path);
            u1_2.l(openDocument, "openDocument(path)");
            // Only an encrypted document can be unlocked with the password.
            boolean valid = !openDocument.isUnencryptedPDF();
            openDocument.toString();
            Logger2.logInfo();
            if (valid) {
                valid = openDocument.authenticatePassword(str);
            }
            // destroy releases the opened document once the answer is known; nothing reads
            // openDocument after this point.
            openDocument.destroy();
            Logger2.logInfo();
            // Kind 0 makes CallbackRunnable pass true and kind 1 makes it pass false, so an
            // unencrypted PDF reports false just like a wrong password.
            if (valid) {
                $activity.runOnUiThread(new CallbackRunnable($listener, 0));
            } else {
                $activity.runOnUiThread(new CallbackRunnable($listener, 1));
            }
        } catch (Throwable th) {
            Logger2 logger = LoggerRegistry.rootLogger;
            th.getMessage();
            Object[] emptyArgs = new Object[0];
            logger.getClass();
            Logger2.logInfo(emptyArgs);
            $activity.runOnUiThread(new CallbackRunnable($listener, 1));
        }
        return UnitValue.INSTANCE;
    }
}
