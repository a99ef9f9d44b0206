// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a serialized key.
package com.google.android.gms.internal.ads;

public class m41 {
}
