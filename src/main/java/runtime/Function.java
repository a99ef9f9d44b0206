/*
 * Function object that reports its arity, the number of parameters it takes.
 */
package runtime;

import common.BaseAlbumSource;

public interface Function
extends BaseAlbumSource {
    public int getArity();
}
