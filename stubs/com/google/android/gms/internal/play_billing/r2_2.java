// Stand-in for the Play Billing library's list iterator source.
package com.google.android.gms.internal.play_billing;

public final class r2_2 {
}
