/*
 * Holds one relative distinguished name as a ContentType whose elements are attribute type and
 * value pairs. It encodes as that ContentType unchanged and hands out its pairs, parsing any
 * element that is not already an AttributeTypeAndValue each time it is asked for.
 */
package asn1.x500;

import asn1.ContentInfo2;
import asn1.ContentNode;
import asn1.ContentParser;
import asn1.ContentType;
import org.bouncycastle.asn1.ASN1Primitive;

public final class RelativeDistinguishedName extends ContentNode {

    public final ContentType values;

    public RelativeDistinguishedName(ContentType values) {
        this.values = values;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return values;
    }

    /**
     * Returns null for an empty set. A parsed element gives a new AttributeTypeAndValue on every
     * call, because nothing is stored back into values.
     */
    public final AttributeTypeAndValue getFirst() {
        if (values.elements.length == 0) {
            return null;
        }

        ContentInfo2 element = values.elements[0];
        AttributeTypeAndValue atv;
        if (element instanceof AttributeTypeAndValue) {
            atv = (AttributeTypeAndValue) element;
        } else {
            if (element == null) {
                throw new IllegalArgumentException("null value in getInstance()");
            }
            atv = new AttributeTypeAndValue(ContentParser.from(element));
        }
        return atv;
    }

    /**
     * Builds a new array in element order on each call and converts elements the way getFirst
     * does, so a null element throws here as well.
     */
    public final AttributeTypeAndValue[] getTypesAndValues() {
        ContentType values = this.values;
        AttributeTypeAndValue[] tmp = new AttributeTypeAndValue[values.elements.length];
        for (int i = 0; i != tmp.length; i++) {
            ContentInfo2 element = values.elements[i];
            AttributeTypeAndValue atv;
            if (element instanceof AttributeTypeAndValue) {
                atv = (AttributeTypeAndValue) element;
            } else {
                if (element == null) {
                    throw new IllegalArgumentException("null value in getInstance()");
                }
                atv = new AttributeTypeAndValue(ContentParser.from(element));
            }
            tmp[i] = atv;
        }
        return tmp;
    }
}
