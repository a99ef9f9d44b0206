/*
 * Block cipher contract: initialise with a direction and parameter, then process fixed-size
 * blocks.
 */
package app.crypto;

import app.crypto.b_2;

public interface BlockCipher {
    int getBlockSize();
    void init(boolean forEncryption, b_2 param);
    int processBlock(byte[] in, byte[] out, int inOff, int outOff);
    void reset();
}
