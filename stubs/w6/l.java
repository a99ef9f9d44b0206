// Stand-in for the Play in-app ReviewManager wrapping its review client.
package w6;

public final class l {
    public final Object b;

    public l(Object client) {
        this.b = client;
    }
}
