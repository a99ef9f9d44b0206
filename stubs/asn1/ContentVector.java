// Bridge: the renamed ASN.1 element vector, Bouncy Castle's ASN1EncodableVector.
package asn1;

import org.bouncycastle.asn1.ASN1EncodableVector;

public class ContentVector extends ASN1EncodableVector {
    public ContentVector(int capacity) {
        super(capacity);
    }
}
