// Stands for kotlinx.coroutines.flow's collect with a suspend-lambda object as the action.
@file:JvmName("FlowsKt")

package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectFlow(action: Function2<T, Continuation<Unit>, Any?>) {
    val block = action as suspend T.() -> Unit
    collect { value ->
        suspendCoroutine<Unit> { continuation -> block.createCoroutineUnintercepted(value, continuation).resume(Unit) }
    }
}
