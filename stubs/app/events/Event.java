// Stands for a library event record handed from sink to sink.
package app.events;

public class Event {
}
