// appcompat's overflow popup under its obfuscated name: b isShowing, f the anchor, d show.
package androidx.appcompat.widget;

public abstract class g_2 {
    public Object f;

    public abstract boolean b();

    public abstract void d(int x, int y, boolean useOffsets, boolean showTitle);
}
