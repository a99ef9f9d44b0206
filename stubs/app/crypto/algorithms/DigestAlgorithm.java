// Stands for Bouncy Castle's AlgorithmIdentifier, with its algorithm and parameters as fields.
package app.crypto.algorithms;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class DigestAlgorithm extends AlgorithmIdentifier {
    public final ASN1ObjectIdentifier oid;
    public final ASN1Encodable parameters;

    public DigestAlgorithm(ASN1ObjectIdentifier oid, ASN1Encodable parameters) {
        super(oid, parameters);
        this.oid = oid;
        this.parameters = parameters;
    }

    public static DigestAlgorithm getInstance(Object obj) {
        if (obj instanceof DigestAlgorithm) {
            return (DigestAlgorithm) obj;
        }
        AlgorithmIdentifier identifier = AlgorithmIdentifier.getInstance(obj);
        return identifier == null ? null : new DigestAlgorithm(identifier.getAlgorithm(), identifier.getParameters());
    }
}
