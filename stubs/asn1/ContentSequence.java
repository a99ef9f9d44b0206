// Bridge: the renamed DER sequence, Bouncy Castle's DERSequence.
package asn1;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;

public class ContentSequence extends ContentParser {
    public ContentSequence(ASN1Encodable[] elements) {
        super(elements);
    }

    public ContentSequence(ContentVector vector) {
        super(vector);
    }

    public boolean sameAs(ASN1Primitive other) {
        return equals(other);
    }
}
