/*
 * Keeps up to maxSize reusable instances in a fixed array used as a stack. release pushes into
 * slot size, and acquire pops from slot size - 1. In mode 0, release stores the object without
 * checks. Any other mode first scans the filled slots and throws if the same instance is already
 * pooled.
 */
package app.pool

import recycling.InstancePool

class ObjectPool(maxSize: Int, val mode: Int) : InstancePool {
    var size = 0
    val items: Array<Any?>

    init {
        if (mode != 1) {
            // Both branches check maxSize in the same way, so a size of 0 or less throws
            // IllegalArgumentException whatever the mode is.
            require(maxSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxSize)
        } else {
            require(maxSize > 0) { "The max pool size must be > 0" }
            items = arrayOfNulls(maxSize)
        }
    }

    override fun release(obj: Any?): Boolean {
        return if (mode == 0) {
            // When the pool is full the object is not stored and false is returned. For example,
            // with maxSize 2 and size 2 the caller keeps the object.
            if (size < items.size) {
                items[size] = obj
                size++
                true
            } else {
                false
            }
        } else {
            // Only the first `size` slots hold pooled instances; compare by identity
            var isInPool = false
            for (i in 0 until size) {
                if (items[i] === obj!!) {
                    isInPool = true
                    break
                }
            }
            check(!isInPool) {
                "Already in the pool!"
            }
            if (size < items.size) {
                items[size] = obj
                size++
                true
            } else {
                false
            }
        }
    }

    override fun acquire(): Any? {
        return if (mode == 0) {
            if (size > 0) {
                val size2 = size - 1
                val t = items[size2]
                // Clearing the popped slot drops the pool's reference to the instance it hands
                // out. An empty pool returns null.
                items[size2] = null
                size = size2
                t
            } else {
                null
            }
        } else {
            if (size > 0) {
                val size3 = size - 1
                val t = items[size3]
                items[size3] = null
                size--
                t
            } else {
                null
            }
        }
    }

}
