// Stands for the Room callback a query hands its result to.
package app.room;

public class DatabaseCallback {
}
