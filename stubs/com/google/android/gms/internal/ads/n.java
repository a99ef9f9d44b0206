// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the factory of a media stream's extractors.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface n {
    j_2[] n(Uri uri, Map headers);
}
