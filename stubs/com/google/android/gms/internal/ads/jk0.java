// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a step on the ad request signals.
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface jk0 {
    Object a_6(Object signals) throws JSONException;
}
