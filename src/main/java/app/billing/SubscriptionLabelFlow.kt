/*
 * Converts each optional product detail into a display value and passes it on to a wrapped
 * collector. The mode picks the conversion, and the source supplies the formatter or the activity
 * context. Modes 0 and 2 emit a formatted price, and mode 1 emits a duration-with-price string.
 * Any other mode emits a triple of trial text, duration-with-price and trial availability.
 */
package app.billing

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity
import elvibex.filereader.office.pdf.word.R
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionLabelFlow(
    private val collector: FlowCollector<Any?>,
    private val source: Any,
    private val mode: Int
) : FlowCollector<ProductDetail?> {

    override suspend fun emit(value: ProductDetail?) {
        when (mode) {
            // In modes 0 to 2 the source must be a PriceFormatter, or the cast throws
            // ClassCastException.
            0 -> collector.emit(
                (source as PriceFormatter).formatPriceFromProduct(value)
            )

            1 -> {
                // A null value or a null result yields an empty string through orEmpty.
                val product = value
                    ?.let { ProductMapper.toSubscriptionProduct(it) }
                    ?.durationWithPrice((source as PriceFormatter).context)
                    .orEmpty()
                collector.emit(product)
            }

            2 -> collector.emit(
                (source as PriceFormatter).formatPriceFromProduct(value)
            )

            else -> {
                // Any other mode needs the source to be a SubscriptionActivity.
                val context = source as SubscriptionActivity
                val product = value?.let { ProductMapper.toSubscriptionProduct(it) }
                // Fallback labels are shown while no product details are available
                val label = if (product != null) {
                    val durationWithPrice = product.durationWithPrice(context)
                    val textBasic = product.freeTrialPeriod(context)
                    Triple(
                        textBasic,
                        durationWithPrice,
                        product.isFreeTrialAvailable()
                    )
                } else {
                    Triple(
                        "4-${context.getString(R.string.days)}",
                        "\$19/${context.getString(R.string.year)}",
                        true
                    )
                }
                collector.emit(label)
            }
        }
    }
}
