/*
 * Adds nothing to BaseListener; it only gives callers a distinct type.
 */
package app.util;

import base.BaseListener;

public interface ReviewListener extends BaseListener {
}
