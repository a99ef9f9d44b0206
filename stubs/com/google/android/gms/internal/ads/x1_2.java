// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): an extractor of another media container.
package com.google.android.gms.internal.ads;

public class x1_2 implements j_2 {
}
