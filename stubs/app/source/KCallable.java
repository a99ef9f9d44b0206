// Stands for kotlin.reflect.KCallable under another name.
package app.source;

public interface KCallable extends kotlin.reflect.KCallable {
}
