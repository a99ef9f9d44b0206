// Stands for Bouncy Castle's InputDecryptor.
package app.crypto.operator;

import org.bouncycastle.operator.InputDecryptor;

public interface StreamDecryptor extends InputDecryptor {
}
