// MutableLiveData under its obfuscated name: i setValue, k postValue.
package androidx.lifecycle;

public class h0_2 extends d0_2 {
    public final void i(Object value) {
        setValue(value);
    }

    public final void k(Object value) {
        postValue(value);
    }
}
