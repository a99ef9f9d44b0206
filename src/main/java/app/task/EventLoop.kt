/*
 * Runs DispatchedTask objects from a growable ring-buffer queue and tracks users of the loop with
 * a packed counter. Callers add work with enqueue and drain it one task per processNextTask call,
 * while incrementUseCount and decrementUseCount decide when shutdown is invoked.
 */
package app.task

import app.queue.ArrayQueue
import app.scheduler.DelayScheduler
import continuation.ContinuationHandle

abstract class EventLoop : EventLoopBase() {
    abstract val thread: Thread

    abstract fun shutdown()

    var queue: ArrayQueue? = null

    var shutdownRequested: Boolean = false
    /**
     * Packs two counts: units of 1 shl 32 for unconfined users and units of 1 in the low bits for
     * other users.
     */
    var useCount = 0L

    open fun scheduleResumeAfterDelay(timeMillis: Long, continuation: ContinuationHandle) {
        DelayScheduler.schedule(timeMillis, continuation)
    }

    fun processNextTask(): Boolean {
        val queue1 = queue
        if (queue1 != null) {
            val head = queue1.head
            // head equal to tail means the queue is empty; the slot is nulled before running so
            // the buffer drops its reference.
            if (head != queue1.tail) {
                val elements = queue1.elements as Array<Any?>
                val element = elements[head]
                elements[head] = null
                // Masking with size minus one wraps the index and relies on the array length being
                // a power of two.
                queue1.head = (head + 1) and (elements.size - 1)
                val dispatchedTask = element as DispatchedTask<*>
                dispatchedTask.run()
                return true
            }
        }
        return false
    }

    fun decrementUseCount() {
        // Example: two unconfined increments give 2^33; one decrement leaves 2^32 and returns; a
        // second reaches 0 and calls shutdown if it was requested.
        useCount -= (1L shl 32)
        if (useCount > 0) return
        if (shutdownRequested) {
            shutdown()
        }
    }

    fun incrementUseCount(unconfinedOnly: Boolean) {
        useCount += if (unconfinedOnly) (1L shl 32) else 1
        if (!unconfinedOnly) shutdownRequested = true
    }

    fun enqueue(task: DispatchedTask<*>) {
        val queue1 = queue ?: ArrayQueue(4).also { queue = it }
        val elements = queue1.elements as Array<Any?>
        val tail = queue1.tail
        elements[tail] = task
        queue1.tail = (tail + 1) and (elements.size - 1)
        val head = queue1.head
        if (queue1.tail == head) {
            // Ring buffer is full: double its capacity and unwrap it so it starts at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val current = queue1.elements as Array<Any?>
            // With size 4 and head 2, slots 2 and 3 move to 0 and 1, then slots 0 and 1 move to 2
            // and 3, giving head 0 and tail 4.
            current.copyInto(newElements, destinationOffset = current.size - queue1.head, endIndex = queue1.head)
            queue1.elements = newElements
            queue1.head = 0
            queue1.tail = size
        }
    }
}
