// Stands for the javax.inject / Firebase Provider.
package app.common;

public interface ValueProvider {
    Object get();
}
