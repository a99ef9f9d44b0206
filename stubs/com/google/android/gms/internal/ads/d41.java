// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a key serialization.
package com.google.android.gms.internal.ads;

public class d41 {
}
