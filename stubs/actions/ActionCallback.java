// Stands for kotlin.jvm.functions.Function0 under another name.
package actions;

public interface ActionCallback extends kotlin.jvm.functions.Function0 {
}
