/*
 * Reader for recipient-keyed content: it keeps the recipient parameters, passes their algorithm
 * and the digest up to StreamReader, and marks itself with an EntryFilter. A static table maps
 * cipher OIDs to key sizes in bits, and resolve looks up the size for the algorithm nested in the
 * parameters' algorithm.
 */
package app.crypto.stream;

import app.crypto.algorithms.DigestAlgorithm;
import app.crypto.asn1.ObjectIdentifier;
import app.crypto.params.RecipientParams;
import app.util.Strings;

import com.google.android.gms.internal.ads.uf1;

import java.util.HashMap;

public final class KeyedReader extends StreamReader {
    /**
     * Key sizes in bits per cipher OID: triple DES 192, AES-128 128, AES-192 192, AES-256 256.
     */
    public static final HashMap keySizes = new HashMap();
    public final RecipientParams params;

    static {
        // Block sizes are collected here but never kept.
        HashMap blockSizes = new HashMap();
        ObjectIdentifier tripleDes = CipherIds.tripleDes;
        blockSizes.put(tripleDes, 8);
        ObjectIdentifier aes128 = CipherIds.aes128;
        Integer blockSize16 = 16;
        blockSizes.put(aes128, blockSize16);
        ObjectIdentifier aes192 = CipherIds.aes192;
        blockSizes.put(aes192, blockSize16);
        ObjectIdentifier aes256 = CipherIds.aes256;
        blockSizes.put(aes256, blockSize16);
        Integer keySize192 = 192;
        keySizes.put(tripleDes, keySize192);
        keySizes.put(aes128, 128);
        keySizes.put(aes192, keySize192);
        keySizes.put(aes256, 256);
    }

    public KeyedReader(RecipientParams recipientParams, DigestAlgorithm digestAlgorithm, InputStreamReader inputStreamReader) {
        super(recipientParams.algorithm, digestAlgorithm, inputStreamReader);
        this.params = recipientParams;
        // The filter is set after the super call because StreamReader's constructor leaves it
        // empty.
        this.filter = new EntryFilter();
    }

    @Override
    public final uf1 resolve(Request request) {
        Strings.rejectType(request);
        // The algorithm is parsed twice: first from params.algorithm, then from that algorithm's
        // parameters, whose oid gives the table key.
        DigestAlgorithm keyAlgorithm = DigestAlgorithm.getInstance(DigestAlgorithm.getInstance(this.params.algorithm).parameters);
        ((Integer) keySizes.get(keyAlgorithm.oid)).intValue();
        throw null;
    }
}
