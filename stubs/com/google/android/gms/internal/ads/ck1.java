// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a media codec's info: a_5 is its name.
package com.google.android.gms.internal.ads;

public class ck1 {
    public String a_5;
}
