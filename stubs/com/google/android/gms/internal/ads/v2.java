// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): an extractor of one media container.
package com.google.android.gms.internal.ads;

public class v2 implements j_2 {
}
