// Stands for kotlin.jvm.internal.FunctionBase (the marker of a function object with an arity).
package common;

public interface BaseAlbumSource extends kotlin.jvm.internal.FunctionBase {
}
