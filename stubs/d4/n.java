// Stand-in for the Play Billing ProductDetails, read from the store's JSON.
package d4;

import org.json.JSONException;
import org.json.JSONObject;

public final class n {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;

    /**
     * An empty productId or type passes here, whereas the library's constructor throws
     * IllegalArgumentException for either.
     */
    public n(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
    }

    public Offer a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer.optString("offerIdToken"));
    }

    public static final class Offer {
        public final String a;

        Offer(String offerToken) {
            this.a = offerToken;
        }
    }
}
