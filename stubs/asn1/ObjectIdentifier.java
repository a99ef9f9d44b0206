// Bridge: the renamed ASN.1 object identifier, Bouncy Castle's ASN1ObjectIdentifier.
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
