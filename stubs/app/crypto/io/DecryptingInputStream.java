// Stands for a cipher input stream: hands on to javax.crypto.CipherInputStream.
package app.crypto.io;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptingInputStream extends CipherInputStream {
    public DecryptingInputStream(InputStream input, Cipher cipher) {
        super(input, cipher);
    }
}
