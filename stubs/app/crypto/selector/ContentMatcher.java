// Stands for Bouncy Castle's Selector: a cloneable match test.
package app.crypto.selector;

import app.codec.SerializableContent;

public interface ContentMatcher extends Cloneable {
    boolean accepts(SerializableContent content);
}
