// Stands for kotlin.jvm.functions.Function1 under another name.
package functions;

public interface SingleArgCallback extends kotlin.jvm.functions.Function1 {
}
