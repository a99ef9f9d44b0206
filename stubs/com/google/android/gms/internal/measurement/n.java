// Stand-in for the Firebase Analytics rule value.
package com.google.android.gms.internal.measurement;

public interface n {
    Object H();
}
