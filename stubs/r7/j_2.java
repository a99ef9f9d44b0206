// Stand-in for the Play Core TaskCompletionSource.
package r7;

public final class j_2 {
    public final q a = new q();

    public void b(Object result) {
        a.result = result;
    }
}
