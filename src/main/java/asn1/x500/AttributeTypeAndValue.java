/*
 * Wraps one attribute type and value pair read from a two-element sequence, and encodes it back as
 * a new two-element sequence of type then value.
 */
package asn1.x500;

import asn1.ContentInfo2;
import asn1.ContentNode;
import asn1.ContentObjectId;
import asn1.ContentParser;
import asn1.ContentSequence;
import asn1.ContentVector;
import org.bouncycastle.asn1.ASN1Primitive;

public final class AttributeTypeAndValue extends ContentNode {

    public final ContentObjectId type;
    public final ContentInfo2 value;

    /**
     * Element 0 must be a ContentObjectId, or the cast throws ClassCastException.
     */
    public AttributeTypeAndValue(ContentParser seq) {
        this.type = (ContentObjectId) seq.get(0);
        this.value = seq.get(1);
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ContentVector v = new ContentVector(2);
        v.add(type);
        v.add(value);

        return new ContentSequence(v);
    }
}
