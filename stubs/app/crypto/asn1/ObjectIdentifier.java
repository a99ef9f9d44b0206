// Stands for Bouncy Castle's ASN1ObjectIdentifier, with its dotted form as a field.
package app.crypto.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public final String id;

    public ObjectIdentifier(String id) {
        super(id);
        this.id = id;
    }
}
