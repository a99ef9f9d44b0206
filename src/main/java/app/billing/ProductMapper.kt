/*
 * Reads the first subscription offer from product details JSON and splits its pricing phases into
 * a paid phase and a zero-price trial. Those phases become the price and period text shown to the
 * user.
 */
package app.billing

import android.content.Context
import elvibex.filereader.office.pdf.word.R
import org.json.JSONObject

typealias ProductDetail = d4.n

/** Price and periods of a subscription offer, read from the store's product details. */
class SubscriptionProduct(
    val formattedPrice: String,
    val billingPeriod: String,
    val trialPeriod: String?,
) {
    fun isFreeTrialAvailable(): Boolean = trialPeriod != null

    /**
     * A yearly period such as "P1Y" with price "$9.99" gives "$9.99/" plus the localized year
     * word; other periods keep the raw code, e.g. "$0.99/P1M".
     */
    fun durationWithPrice(context: Context): String =
        if (billingPeriod.endsWith("Y")) "$formattedPrice/${context.getString(R.string.year)}"
        else "$formattedPrice/$billingPeriod"

    // An ISO period such as P4D reads "4-days"; no trial gives an empty string.
    fun freeTrialPeriod(context: Context): String {
        val days = trialPeriod?.removePrefix("P")?.removeSuffix("D")?.toIntOrNull() ?: return ""
        return "$days-${context.getString(R.string.days)}"
    }
}

object ProductMapper {
    fun toSubscriptionProduct(details: ProductDetail): SubscriptionProduct? {
        val phases = details.b.optJSONArray("subscriptionOfferDetails")
            ?.optJSONObject(0)?.optJSONArray("pricingPhases") ?: return null
        var paid: JSONObject? = null
        var trial: JSONObject? = null
        for (i in 0 until phases.length()) {
            val phase = phases.optJSONObject(i) ?: continue
            // A missing priceAmountMicros reads as 0 and so counts as trial; later phases
            // overwrite earlier ones, so the last paid and last free phase win.
            if (phase.optLong("priceAmountMicros") == 0L) trial = phase else paid = phase
        }
        // Without a paid phase there is no product and null is returned.
        val price = paid ?: return null
        return SubscriptionProduct(
            price.optString("formattedPrice"),
            price.optString("billingPeriod"),
            trial?.optString("billingPeriod"),
        )
    }
}

class PriceFormatter(val context: Context) {
    /**
     * Gives an empty string when details are null or no paid phase is found.
     */
    fun formatPriceFromProduct(details: ProductDetail?): String =
        details?.let { ProductMapper.toSubscriptionProduct(it)?.formattedPrice }.orEmpty()
}
