// Stands for a library consumer of events.
package app.events;

public interface EventSink {
    void accept(Event event);
}
