@file:JvmName("StoreUtils")

package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the store app; throws ActivityNotFoundException when none can show it. */
fun openStorePage(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
}
