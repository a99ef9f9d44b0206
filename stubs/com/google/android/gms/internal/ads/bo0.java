// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): what an AES-CTR-HMAC key builder starts from.
package com.google.android.gms.internal.ads;

public class bo0 {
}
