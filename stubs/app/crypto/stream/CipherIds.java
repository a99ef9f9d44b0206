// Stands for Bouncy Castle's CMSAlgorithm content-cipher identifiers.
package app.crypto.stream;

import app.crypto.asn1.ObjectIdentifier;

import org.bouncycastle.cms.CMSAlgorithm;

final class CipherIds {
    static final ObjectIdentifier tripleDes = new ObjectIdentifier(CMSAlgorithm.DES_EDE3_CBC.getId());
    static final ObjectIdentifier aes128 = new ObjectIdentifier(CMSAlgorithm.AES128_CBC.getId());
    static final ObjectIdentifier aes192 = new ObjectIdentifier(CMSAlgorithm.AES192_CBC.getId());
    static final ObjectIdentifier aes256 = new ObjectIdentifier(CMSAlgorithm.AES256_CBC.getId());
}
