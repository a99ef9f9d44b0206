/*
 * Abstract base for reader filters; adds nothing to ContentMatcher.
 */
package app.crypto.stream;

import app.crypto.selector.ContentMatcher;

public abstract class Selector implements ContentMatcher {
}
