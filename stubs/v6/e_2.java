// Stand-in for the Play Core listener that drops a finished request from its connection.
package v6;

public final class e_2 {
    public final int kind;
    public final Object connection;
    public final Object source;

    public e_2(int kind, Object connection, Object source) {
        this.kind = kind;
        this.connection = connection;
        this.source = source;
    }
}
