// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): an ad message.
package com.google.android.gms.internal.ads;

public class ih1 {
}
