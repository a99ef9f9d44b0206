// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the handler an ad message goes to.
package com.google.android.gms.internal.ads;

public class w2_2 {
}
