// Stands for kotlinx.coroutines.internal.ArrayQueue: a ring buffer whose length stays a power of two.
package app.queue;

public final class ArrayQueue {
    public Object[] elements;
    public int head;
    public int tail;

    public ArrayQueue(int capacity) {
        this.elements = new Object[capacity];
    }
}
