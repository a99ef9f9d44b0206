/*
 * Exception built either with a dependency-cycle message listing the given items or with a fixed
 * output-buffer-too-short message.
 */
package app.crypto;

import androidx.fragment.app.z_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class ProcessingException extends z_2 {

    public ProcessingException(ArrayList list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()));
    }

    public ProcessingException() {
        super("output buffer too short", 0);
    }

}
