// Stands for CMS PasswordRecipientInfo as the recipient-reader copy uses it: its key-encryption algorithm.
package app.crypto.params;

import app.crypto.algorithms.DigestAlgorithm;

public class RecipientParams {
    public DigestAlgorithm algorithm;
}
