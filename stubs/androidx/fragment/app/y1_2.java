// fragment's SpecialEffectsController.Operation under its obfuscated name.
package androidx.fragment.app;

public abstract class y1_2 {
}
