// Stands for kotlinx's JobSupport IncompleteStateBox (a = the boxed state).
package app.task;

public final class p0_2 {
    public final o0_2 a;

    public p0_2(o0_2 state) {
        this.a = state;
    }
}
