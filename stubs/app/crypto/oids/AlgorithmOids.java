// Stands for the Bouncy Castle identifiers the recipient-reader copy names: CMS data and the password PRFs' HMACs.
package app.crypto.oids;

import app.crypto.asn1.ObjectIdentifier;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public final class AlgorithmOids {
    public static final ObjectIdentifier dataContent = new ObjectIdentifier(CMSObjectIdentifiers.data.getId());
    public static final ASN1ObjectIdentifier suiteLow = PKCSObjectIdentifiers.id_hmacWithSHA1;
    public static final ASN1ObjectIdentifier suiteMedium = PKCSObjectIdentifiers.id_hmacWithSHA224;
    public static final ASN1ObjectIdentifier suiteHigh = PKCSObjectIdentifiers.id_hmacWithSHA256;
    public static final ASN1ObjectIdentifier suiteMax = PKCSObjectIdentifiers.id_hmacWithSHA384;
    public static final ASN1ObjectIdentifier suiteFast = PKCSObjectIdentifiers.id_hmacWithSHA512;
}
