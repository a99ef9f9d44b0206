/*
 * Checks a password against the PDF at filePath and posts the outcome to the UI thread as a
 * CallbackRunner. Result 1 (TRUE) is posted only when the document is encrypted and accepts the
 * password. Result 2 (FALSE) is posted for unencrypted files, wrong passwords and open failures.
 * Each run also logs through Logger2.
 */
package app.pdf;

import android.app.Activity;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import com.artifex.mupdf.fitz.Document;
import com.google.android.gms.internal.measurement.u1_2;

/**
 * Opens the PDF at filePath and tries the password on it; the callback gets TRUE on the
 * UI thread only when an encrypted document accepts the password, FALSE otherwise.
 */
public final class PdfPasswordChecker extends ud.f_2 implements zd.p {
	public final androidx.appcompat.app.AppCompatActivity activity;
	public final kotlin.jvm.functions.Function1 callback;
	public final String filePath;
	public final String password;

	public PdfPasswordChecker(String filePath, String password, androidx.appcompat.app.AppCompatActivity activity, kotlin.jvm.functions.Function1 callback, sd.e_2 continuation) {
		super(2, continuation);
		this.filePath = filePath;
		this.password = password;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final sd.e_2 create(Object obj, sd.e_2 continuation) {
		return new PdfPasswordChecker(this.filePath, this.password, this.activity, this.callback, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// invoke builds a fresh checker with the given continuation and runs invokeSuspend on it
		// directly.
		Object checker = create((he.t) obj, (sd.e_2) obj2);
		qd.h_2 unit = qd.h_2.a;
		((PdfPasswordChecker) checker).invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		e7.h_2.p(obj);
		// Starting at false means an unencrypted PDF, which skips authentication, reports FALSE.
		boolean authenticatePassword = false;
		Throwable error = null;
		try {
			String str = this.filePath;
			Document document = Document.openDocument(str);
			try {
				u1_2.l(document, "openDocument(path)");
				if (!document.isUnencryptedPDF()) {
					authenticatePassword = document.authenticatePassword(this.password);
				}
			} finally {
				// The finally block releases the document even when authenticatePassword throws.
				document.destroy();
			}
		} catch (Throwable th) {
			error = th;
			// An exception from opening, authenticating or destroying the document posts FALSE,
			// then falls through to log its message.
			this.activity.runOnUiThread(new CallbackRunner(2, this.callback));
		}
		if (error == null) {
			kotlin.jvm.functions.Function1 callback = this.callback;
			Activity activity = this.activity;
			try {
				if (authenticatePassword) {
					// A wrong password on an encrypted file leaves authenticatePassword false,
					// takes the else branch, and CallbackRunner(2) gives the callback FALSE.
					activity.runOnUiThread(new CallbackRunner(1, callback));
				} else {
					activity.runOnUiThread(new CallbackRunner(2, callback));
				}
				Logger2 logger2 = LoggerRegistry.rootLogger;
				Object[] args = new Object[0];
				logger2.getClass();
				Logger2.logInfo(args);
				return qd.h_2.a;
			} catch (Throwable th) {
				// If posting or logging throws, the error is kept and its message is logged below.
				error = th;
			}
		}
		Logger2 logger = LoggerRegistry.rootLogger;
		// error is never null here, because the success path returns above.
		String message = error.getMessage();
		Object[] args = new Object[]{message};
		logger.getClass();
		Logger2.logInfo(args);
		return qd.h_2.a;
	}
}
