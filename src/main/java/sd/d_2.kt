/*
 * Holds a coroutine context as a left-leaning chain, where each d_2 pairs its newest element with
 * everything earlier in left. Lookups therefore start at the newest entry, and folds visit the
 * oldest first.
 */
package sd

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class d_2(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Walks nested d_2 nodes in a loop rather than recursively, then delegates to the final
     * non-d_2 tail.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }

            val next = cur.left
            if (next is d_2) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Dropping a match returns left. An unchanged left keeps this same instance, and an
        // emptied left collapses to the lone element.
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> d_2(element, newLeft)
        }
    }

    /**
     * For d_2(c, d_2(b, a)) the loop steps once, giving 3; a d_2 whose left is not a d_2 counts 2.
     */
    fun size(): Int {
        if (this.left !is d_2) return 2
        var result = 2

        var cur = this.left
        while (cur is d_2) {
            cur = cur.left
            result++
        }
        return result
    }

    private fun contains(element: Element): Boolean {
        return this[element.key] == element
    }

    private fun containsAll(context: d_2): Boolean {
        var cur = context
        while(contains(cur.element)) {
            val next = cur.left
            if(next is d_2) cur = next
            else return contains(next as Element)
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is d_2 && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode() =
        this.left.hashCode() + this.element.hashCode()

    override fun toString() =
        "[${fold("", c_2.c)}]"
}
