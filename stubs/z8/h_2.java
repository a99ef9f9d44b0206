// Stand-in for the Play Core service requests: no Play Store, so a request fails its task.
package z8;

import r7.j_2;

public final class h_2 implements Runnable {
    public final Object owner;
    public final j_2 source;
    public final Object next;
    public final int kind;

    public h_2(Object owner, j_2 source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.a.exception = new IllegalStateException("Play Store not available");
    }
}
