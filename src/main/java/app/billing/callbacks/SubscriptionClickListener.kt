/*
 * Handles the subscription screen's buttons. Action 0 closes the screen; any other id starts a
 * purchase of the current yearly plan, but only above API 23 and when the active network has
 * validated internet access.
 */
package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View

class SubscriptionClickListener(
    val activity: SubscriptionActivity,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                activity.closeScreen()
            }

            else -> {
                // On API 23 or lower the purchase click does nothing at all.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    var result = false
                    try {
                        val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                            as ConnectivityManager

                        val network = connMgr.activeNetwork
                        val networkCapabilities = connMgr.getNetworkCapabilities(network)
                        // A null capabilities object, such as when there is no active network,
                        // counts as offline. An exception also leaves result false, so the click
                        // is silently ignored.
                        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                            result = true
                        }
                    } catch (me: Exception) {
                        me.printStackTrace()
                    }
                    if (!result) return

                    // Plan index 1 selects the subscriptionPlansM product, any other value the default plan
                    val planIndex: Int? = 1
                    // Every branch reads yearlyFlow.value, so the plan launched is whatever that
                    // flow holds at the moment of the click.
                    val plan = when (planIndex) {
                        0 -> activity.subscriptionViewModel.billing.yearlyFlow.value
                        1 -> activity.subscriptionViewModel.billing.yearlyFlow.value
                        else -> activity.subscriptionViewModel.billing.yearlyFlow.value
                    }
                    activity.subscriptionViewModel.billing.launchBillingFlow(activity, plan)
                }
            }
        }
    }
}
