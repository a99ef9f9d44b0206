// Stands for a JCE-backed InputDecryptor: the content cipher and its algorithm.
package app.crypto.decrypt;

import app.crypto.io.DecryptingInputStream;
import app.crypto.operator.StreamDecryptor;

import java.io.InputStream;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class CipherDecryptor implements StreamDecryptor {
    public final AlgorithmIdentifier algorithm;
    public final Cipher cipher;

    public CipherDecryptor(AlgorithmIdentifier algorithm, Cipher cipher) {
        this.algorithm = algorithm;
        this.cipher = cipher;
    }

    @Override
    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return algorithm;
    }

    @Override
    public InputStream getInputStream(InputStream input) {
        return new DecryptingInputStream(input, cipher);
    }
}
