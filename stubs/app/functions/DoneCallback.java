// Stands for kotlin.jvm.functions.Function3 under another name, its body named onDone.
package app.functions;

public interface DoneCallback extends functions.DoneCallback {
}
