// Stand-in for Play services' default sign-in options.
package options;

public final class EmptyValue {
    public static final EmptyValue DEFAULT = new EmptyValue();
}
