/*
 * Marker interface with no members, passed to resolve and read.
 */
package app.crypto.stream;

public interface Request {
}
