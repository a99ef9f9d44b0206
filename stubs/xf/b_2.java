// Stands for Timber's Forest holder under an obfuscated name.
package xf;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
