package billingmodel

import app.billing.ProductDetail
import app.billing.SubscriptionLabelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each product details value to the label that mode asks for, see SubscriptionLabelFlow. */
class SubscriptionFlow(
    private val upstream: Flow<ProductDetail?>,
    private val source: Any,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SubscriptionLabelFlow(collector, source, mode))
    }
}
