// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a serialized key: a its type URL, c its value, e its output prefix, f its id.
package com.google.android.gms.internal.ads;

public class k41 extends m41 {
    public String a;
    public Object c;
    public int e;
    public Integer f;
}
