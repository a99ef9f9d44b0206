/*
 * Represents an X.500 name as a sequence of relative distinguished names, keeping both the RDN
 * array and the sequence used for encoding. The constructor turns each parsed element into a
 * RelativeDistinguishedName. equals compares encodings first and then falls back to
 * NameStyle.areEqual. hashCode and toString walk the RDN array and split multi-valued RDNs into
 * their type and value pairs. The hash is computed once and kept in hashCalculated and hashValue.
 */
package asn1.x500;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.Enumeration;
import java.util.Hashtable;

import asn1.ContentInfo2;
import asn1.ContentNode;
import asn1.ContentParser;
import asn1.ContentSequence;
import asn1.ContentSource;
import asn1.ContentType;
import org.bouncycastle.asn1.ASN1Primitive;

import names.NameStyle;

import styles.StandardStyle;

public final class X500Name extends ContentNode implements ContentSource {

    public static final StandardStyle DEFAULT_STYLE = StandardStyle.INSTANCE;

    public final ContentSequence rdnSequence;
    public final RelativeDistinguishedName[] rdns;
    /**
     * Always DEFAULT_STYLE, which is why toString can cast it to StandardStyle.
     */
    public final NameStyle style = DEFAULT_STYLE;

    public boolean hashCalculated;
    public int hashValue;

    public X500Name(ContentParser seqOfRdns) {
        rdns = new RelativeDistinguishedName[seqOfRdns.size()];

        // Stays true only while every element was already a RelativeDistinguishedName or null,
        // since only then does rdn == o hold.
        boolean isHeterogeneous = true;
        int index = 0;
        for (Enumeration it = seqOfRdns.elements(); it.hasMoreElements(); ) {
            Object o = it.nextElement();
            RelativeDistinguishedName rdn;
            if (o instanceof RelativeDistinguishedName) {
                rdn = (RelativeDistinguishedName) o;
            } else if (o != null) {
                rdn = new RelativeDistinguishedName(ContentType.from(o));
            } else {
                rdn = null;
            }
            isHeterogeneous &= (rdn == o);
            rdns[index++] = rdn;
        }

        // When no element needed converting, the parser's own sequence is reused; otherwise a new
        // sequence is built from the converted RDNs.
        rdnSequence = isHeterogeneous ? (ContentSequence) seqOfRdns.toSequence()
                : new ContentSequence(rdns);
    }

    /**
     * Returns the same object when it is already an X500Name, and null for null input.
     */
    public static X500Name getInstance(ContentInfo2 obj) {
        if (obj instanceof X500Name) {
            return (X500Name) obj;
        }

        return obj != null ? new X500Name(ContentParser.from(obj)) : null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return rdnSequence;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof X500Name) && !(other instanceof ContentParser)) {
            return false;
        }

        // The two encodings are first matched with sameAs. In the slow path, any exception while
        // re-parsing or comparing gives false.
        ASN1Primitive directCandidateObj = ((ContentInfo2) other).toASN1Primitive();
        if (rdnSequence.sameAs(directCandidateObj)) {
            return true;
        }

        try {
            return NameStyle.areEqual(this, new X500Name(ContentParser.from(((ContentInfo2) other).toASN1Primitive())));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (hashCalculated) {
            return hashValue;
        }

        // Set before the computation, so later calls return hashValue without walking the RDNs
        // again.
        hashCalculated = true;

        // XOR of the hashes of every attribute type and value
        RelativeDistinguishedName[] rdns = this.rdns.clone();
        // XOR makes the result independent of the order of RDNs and pairs, so the names A,B and
        // B,A get the same hash.
        int hash = 0;
        for (int i = 0; i != rdns.length; i++) {
            RelativeDistinguishedName rdn = rdns[i];
            if (rdn.values.elements.length > 1) {
                AttributeTypeAndValue[] atv = rdn.getTypesAndValues();
                for (int j = 0; j != atv.length; j++) {
                    hash = hash ^ atv[j].type.hashCode() ^ u1_2.h(atv[j].value).hashCode();
                }
            } else {
                hash = hash ^ rdn.getFirst().type.hashCode() ^ u1_2.h(rdns[i].getFirst().value).hashCode();
            }
        }

        hashValue = hash;

        return hashValue;
    }

    @Override
    public final String toString() {
        StandardStyle kernel = (StandardStyle) style;
        StringBuffer buf = new StringBuffer();

        // RDNs are separated by ',' and the pairs inside a multi-valued RDN by '+'. Two RDNs, the
        // second with two pairs, print as x,y+z.
        boolean first = true;
        RelativeDistinguishedName[] rdns = this.rdns.clone();

        for (int i = 0; i < rdns.length; i++) {
            if (first) {
                first = false;
            } else {
                buf.append(',');
            }

            RelativeDistinguishedName rdn = rdns[i];

            Hashtable oidSymbols = kernel.symbols;
            if (rdn.values.elements.length > 1) {
                AttributeTypeAndValue[] atv = rdn.getTypesAndValues();

                boolean firstAtv = true;
                for (int j = 0; j != atv.length; j++) {
                    if (firstAtv) {
                        firstAtv = false;
                    } else {
                        buf.append('+');
                    }
                    u1_2.c(buf, atv[j], oidSymbols);
                }
            } else {
                // An RDN with no pairs adds nothing, but the comma before it is still written.
                if (rdn.getFirst() != null) {
                    u1_2.c(buf, rdn.getFirst(), oidSymbols);
                }
            }
        }

        return buf.toString();
    }
}
