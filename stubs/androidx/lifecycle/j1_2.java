// Stands for ViewModelProvider.NewInstanceFactory under an obfuscated name; a is its shared instance.
package androidx.lifecycle;

public class j1_2 extends ViewModelProvider.NewInstanceFactory {
    public static j1_2 a;
}
