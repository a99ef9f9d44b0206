// Stand-in for the Firebase transport handle bound to one context.
package app.transportruntime;

public final class TransportHandle {
    public final TransportTarget target;

    public TransportHandle(TransportTarget target) {
        this.target = target;
    }
}
