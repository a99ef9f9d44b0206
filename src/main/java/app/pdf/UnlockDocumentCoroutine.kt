/*
 * Runs PdfPasswordChecker for path and password in a child coroutine and waits for it. It returns
 * success, or the thrown error (cancellation included) as a failed Result.
 */
package app.pdf

import app.callbacks.AdListener
import app.host.HostActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.unlockDocumentCoroutine(
    path: String,
    password: String,
    activity: HostActivity,
    callback: AdListener
): Result<Unit> {
    val passwordChecker = kotlin.runCatching { coroutineScope { async { PdfPasswordChecker(path, password, activity, callback, null).invokeSuspend(Unit); Unit }.await() } }
    return passwordChecker
}
