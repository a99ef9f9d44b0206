// MutableLiveData under its obfuscated name: i postValue, k setValue.
package androidx.lifecycle;

public class h0_2 extends d0_2 {
    public final void i(Object value) {
        postValue(value);
    }

    public final void k(Object value) {
        setValue(value);
    }
}
