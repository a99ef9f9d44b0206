// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a media extractor.
package com.google.android.gms.internal.ads;

public interface j_2 {
}
