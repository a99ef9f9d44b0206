// Stands for kotlin.jvm.functions.Function2 under another name.
package zd;

public interface p extends kotlin.jvm.functions.Function2 {
}
