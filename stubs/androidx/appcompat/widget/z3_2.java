// Toolbar.OnMenuItemClickListener under its obfuscated name.
package androidx.appcompat.widget;

public interface z3_2 extends Toolbar.OnMenuItemClickListener {
}
