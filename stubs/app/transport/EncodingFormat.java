// Stand-in for the Firebase transport event encoding name.
package app.transport;

public final class EncodingFormat {
    public final String name;

    public EncodingFormat(String name) {
        this.name = name;
    }
}
