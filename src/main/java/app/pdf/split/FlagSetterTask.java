/*
 * A Runnable that sets the shared Kotlin BooleanRef to true when it runs; the mode chosen at
 * construction picks a switch branch, but every branch does the same thing.
 */
package app.pdf.split;

public final class FlagSetterTask implements Runnable {
    public final int mode;
    /**
     * Mutable boolean box shared with whoever created the task, so that code can read the flag
     * after run has executed.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef flagHolder;

    public /* synthetic */ FlagSetterTask(kotlin.jvm.internal.Ref.BooleanRef flagHolder, int mode) {
        this.mode = mode;
        this.flagHolder = flagHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.flagHolder.element = true;
                return;
            case 1:
                this.flagHolder.element = true;
                return;
            default:
                this.flagHolder.element = true;
                return;
        }
    }
}
