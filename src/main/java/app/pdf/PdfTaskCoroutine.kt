/*
 * Runs AuthenticatePasswordCoroutine in a child coroutine of the receiver scope and suspends until
 * it finishes, returning the Result of runCatching around the launch and join.
 */
package app.pdf

import app.host.HostActivity
import app.listeners.BooleanCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.PdfTaskCoroutine(
    filePath: String,
    password: String,
    activity: HostActivity,
    callback: BooleanCallback
) = runCatching {
    val launch = launch {
        AuthenticatePasswordCoroutine(
            filePath,
            password,
            activity,
            callback,
            null
        ).invokeSuspend(Unit)
    }
    launch.join()
}
