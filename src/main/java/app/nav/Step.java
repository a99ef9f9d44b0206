package app.nav;

import app.sheet.DurationLabelContinuation;

import java.io.Serializable;

/**
 * A step through a chain of name mappings.
 */
public interface Step extends Serializable {

    /**
     * Advances this step.
     *
     * @return  true if the current name was resolved, false otherwise
     */
    boolean advance();

    /**
     * Gets the current namespace.
     *
     * @return  the current namespace, may be null
     */
    DurationLabelContinuation getNamespace();

    /**
     * Tells whether the current name belongs to the SSN namespace.
     *
     * @return  true iff the current name belongs to the SSN namespace
     */
    boolean isSsn();

    /**
     * Tells whether the current name still has to be resolved.
     *
     * @return  true iff the current name still has to be resolved
     */
    boolean isNotSsn();

}
