// Stands for androidx.collection.SparseArrayCompat: its values, count and garbage flag.
package collection;

public final class ValueArray {
    public Object[] values = new Object[10];
    public int count;
    public boolean dirty;

    public int size() {
        return count;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}
