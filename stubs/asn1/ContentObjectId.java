// Bridge: the renamed ASN.1 object identifier as read from a sequence, Bouncy Castle's ASN1ObjectIdentifier.
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ContentObjectId extends ASN1ObjectIdentifier implements ContentInfo2 {
    public ContentObjectId(String identifier) {
        super(identifier);
    }
}
