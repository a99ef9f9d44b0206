/*
 * Declares readiness, a count and entries, applying to an ImageToPdfActivity with processed items,
 * relabeling and resetting.
 */
package app.util;

import java.util.Set;

import internal.ImageToPdfActivity;

public interface ResultSource {
    boolean isReady();

    int getCount();

    Set getEntries();

    void apply(ImageToPdfActivity context, Set processed);

    void setLabel(String label);

    void reset();
}
