/*
 * Holds a billing duration as a string-resource unit plus a count, with a shared all-zero instance
 * used as the empty value.
 */
package com.norvanex.billing.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class BillingPeriod(
    @StringRes val durationUnit: Int,
    val durationPeriod: Int,
) {

    companion object {
        @JvmField
        val empty = BillingPeriod(
            durationUnit = 0,
            durationPeriod = 0,
        )
    }
}
