// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): turns a JSON object into a request body.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface jk {
    Object s(JSONObject json);
}
