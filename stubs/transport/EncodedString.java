// Stand-in for the Firebase transport payload encoding name.
package transport;

public final class EncodedString {
    public final String name;

    public EncodedString(String name) {
        this.name = name;
    }
}
