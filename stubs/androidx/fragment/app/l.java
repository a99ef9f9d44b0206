// fragment's special-effects AnimationInfo under its obfuscated name.
package androidx.fragment.app;

public abstract class l {
}
