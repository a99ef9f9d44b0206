// SearchView.OnQueryTextListener under its obfuscated name.
package androidx.appcompat.widget;

public interface f3_2 extends SearchView.OnQueryTextListener {
}
