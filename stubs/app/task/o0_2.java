// Stands for kotlinx's JobSupport Incomplete state.
package app.task;

public interface o0_2 {
}
