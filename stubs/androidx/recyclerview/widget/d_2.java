// AsyncListDiffer's pending submission under its obfuscated name: f the differ, b generation, d new list, e commit callback.
package androidx.recyclerview.widget;

import java.util.List;

public final class d_2 {
    public Object f;
    public int b;
    public List d;
    public Runnable e;
}
