// Stand-in for Play services' set of requested scopes.
package client;

public final class ClientOptions {
}
