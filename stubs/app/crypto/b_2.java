// Bridge: the obfuscated name of Bouncy Castle's CipherParameters.
package app.crypto;

import org.bouncycastle.crypto.CipherParameters;

public interface b_2 extends CipherParameters {
}
