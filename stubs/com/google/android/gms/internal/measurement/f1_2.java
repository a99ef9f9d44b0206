// Stand-in for the Firebase Analytics app-measurement intent receiver: no analytics backend.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class f1_2 {
    public static void a(Intent intent) {
    }
}
