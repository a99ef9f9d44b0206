// Stands for kotlin.jvm.functions.Function3 under another name.
package app.coroutines;

public interface DoneCallback extends kotlin.jvm.functions.Function3 {
}
