// RecyclerView's ListUpdateCallback under its obfuscated name.
package androidx.recyclerview.widget;

public interface q0_2 extends ListUpdateCallback {
}
