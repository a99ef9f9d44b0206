// Stand-in for the Firebase transport payload transformer.
package app.transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
