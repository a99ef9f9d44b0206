// Stand-in for a library's callback options.
package options;

public final class CallbackOptions {
}
