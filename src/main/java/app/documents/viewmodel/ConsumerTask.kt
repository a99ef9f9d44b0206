package app.documents.viewmodel

import app.ads.NativeAdItem
import android.app.Activity
import elvibex.filereader.office.pdf.word.base.AllDocApp

/**
 * One callback for several senders; kind picks what the value is handed to. 1: the target is a
 * one-argument function that receives it. 3: the target is an activity and the value is the
 * loaded language native ad, kept on the app.
 */
class ConsumerTask<T>(val kind: Int, val target: T) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(value)
            }
            3 -> {
                ((target as Activity).application as? AllDocApp)?.nativeAd = value as NativeAdItem?
            }
        }
    }
}
