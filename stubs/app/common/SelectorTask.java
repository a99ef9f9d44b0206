// Stand-in for the Firebase transport scheduler's guarded persist step; the transport stand-in keeps no event queue, so the section stores nothing.
package app.common;

import app.transport.sync.GuardedSection;

public final class SelectorTask implements GuardedSection {
    public final int kind;
    public final Object scheduler;
    public final Object target;
    public final Object event;

    public SelectorTask(int kind, Object scheduler, Object target, Object event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public Object execute() {
        return null;
    }
}
