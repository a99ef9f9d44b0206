// Stands for kotlin.jvm.functions.Function3 under another name.
package app.functions;

public interface DoneCallback extends kotlin.jvm.functions.Function3 {
}
