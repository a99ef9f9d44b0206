package app.edgetoedge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.host.HostActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [EdgeToEdgeSetup] every time the host activity reaches the resumed state.
 * Nothing runs once the lifecycle is destroyed.
 */
class LifecycleScopedBlock(
    private val hostActivity: HostActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, starting the block on each
        // resume and cancelling it whenever the activity drops below resumed.
        hostActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { EdgeToEdgeSetup(hostActivity, null).invokeSuspend(Unit) }
    }
}
