/*
 * Adds nothing to BaseCallback; it only gives callers a distinct type.
 */
package app.util;

import base.BaseCallback;

public interface ReviewCallback extends BaseCallback {
}
