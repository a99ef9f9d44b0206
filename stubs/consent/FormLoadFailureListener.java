// Stand-in for the consent library's listener of a form that failed to load.
package consent;

import messaging.FormError;

public interface FormLoadFailureListener {
    void onFormLoadFailure(FormError error);
}
