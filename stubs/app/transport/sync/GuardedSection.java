// Stand-in for the Firebase transport critical section.
package app.transport.sync;

public interface GuardedSection {
    Object execute();
}
