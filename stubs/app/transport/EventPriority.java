// Stand-in for the Firebase transport event priority.
package app.transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
