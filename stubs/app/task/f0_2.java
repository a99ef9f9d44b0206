// Stands for kotlinx's JobSupport Empty state (a = active).
package app.task;

public final class f0_2 {
    public final boolean a;

    public f0_2(boolean active) {
        this.a = active;
    }
}
