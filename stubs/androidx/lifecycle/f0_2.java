// MediatorLiveData under its obfuscated name.
package androidx.lifecycle;

public class f0_2 extends h0_2 {
}
