// RecyclerView's GapWorker.Task under its obfuscated name: a immediate, b view velocity, c distance to item, d the view.
package androidx.recyclerview.widget;

public final class a0_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
