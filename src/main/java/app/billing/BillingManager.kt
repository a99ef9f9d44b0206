/*
 * Wraps a Play billing client for subscription purchases. Building the object starts a connection
 * to the Play Store billing service, and the connection result reaches c, which then queries
 * details for SubscriptionProducts.ids and the owned subscriptions. Product details arrive in d,
 * which passes them to emitProductDetails; that publishes a ProductListState and the yearly,
 * weekly and monthly products through StateFlows. Purchase results arrive in e or f and go to
 * savePurchaseState, which copies the first non-empty purchase token into AppPreferences.
 * launchBillingFlow checks one product, builds the buy request and starts ProxyBillingActivity,
 * consumePurchase retries consumption with growing delays, and the companion holds a shared
 * instance that must be set before billingManager is read.
 */
package app.billing

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.s
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.ao0
import com.google.android.gms.internal.ads.ne
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.play_billing.t2_2
import d4.o
import d4.p
import d4.q
import d4.r
import d4.v_2
import d4.x_2
import d4.y_2
import d4.z_2
import app.task.c0_2
import app.task.l1_2
import app.task.u
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.listeners.AppPreferences
import products.SubscriptionProducts
import q9.y0_2
import app.host.HostActivity

/**
 * Implements four callback interfaces, and the billingClient field is built with this object.
 * Results come back through the overridden c, d, e and f, and these update the flows and
 * preferences declared below.
 */
class BillingManager(applicationContext: Context) : q, d4.c_2, o, p {
    /**
     * Coroutine scope used only by e, to run consumePurchase for each new purchase without
     * blocking the callback.
     */
    val scope = u.a(l1_2(null).o(c0_2.a))
    /**
     * Holds the KEY_IS_SUBSCRIBE flag and KEY_PURCHASE token that savePurchaseState writes.
     */
    val prefs = AppPreferences(applicationContext)
    /**
     * Starts as LOADING and changes only in d after a successful product query: EMPTY when no
     * details came back, LOADED otherwise. On a failed query it keeps its previous value.
     */
    val _productList = MutableStateFlow(ProductListState.LOADING)
    /**
     * Each of these three stays null until emitProductDetails sees a "subs" product whose c field
     * matches its period name. Later results replace the value, and a missing product leaves the
     * old value in place.
     */
    val _yearlyProduct = MutableStateFlow(null as d4.n?)
    val _weeklyProduct = MutableStateFlow(null as d4.n?)
    val _monthlyProduct = MutableStateFlow(null as d4.n?)
    /**
     * Read-only views of the four mutable flows above, for collectors outside the class.
     */
    val productListFlow = _productList.asStateFlow()
    val yearlyFlow = _yearlyProduct.asStateFlow()
    val weeklyFlow = _weeklyProduct.asStateFlow()
    val monthlyFlow = _monthlyProduct.asStateFlow()
    /**
     * Called by e only after an OK result with a non-empty purchase list. When it is null, no one
     * is notified.
     */
    var purchaseCollector: (() -> Unit)? = null
    /**
     * The last purchase list saved by savePurchaseState. Comparing against it lets an identical
     * list skip the preference writes.
     */
    var purchases: List<Purchase>? = null

    /**
     * The client is given this object, which is how c, d, e and f receive its results.
     */
    val billingClient = d4.b_2(applicationContext, this)

    init {
        // Connects the billing client to the Play Store billing service.
        if (billingClient.a()) {
            // When billingClient.a() returns true, no new connection is started and c gets v_2.i
            // right away. c treats that the same as a fresh successful connection, so both queries
            // run again.
            com.google.android.gms.internal.play_billing.p.d(
                "BillingClient",
                "Service connection is valid. No need to re-initialize."
            )
            billingClient.f.w(com.bumptech.glide.e_2.B(6))
            c(v_2.i)
        } else if (billingClient.a == 1) {
            // State 1 is the value the connection branch below sets before it binds. A second
            // start while that is in progress therefore reports v_2.d to c, with reason 37, and
            // does not bind twice.
            com.google.android.gms.internal.play_billing.p.e(
                "BillingClient",
                "Client is already in the process of connecting to billing service."
            )
            val result = v_2.d
            billingClient.f.v(com.bumptech.glide.e_2.z(37, 6, result))
            c(result)
        } else if (billingClient.a == 3) {
            // State 3 is never reset here, so this client stays unusable. Each start reports v_2.j
            // to c, with reason 38.
            com.google.android.gms.internal.play_billing.p.e(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val result = v_2.j
            billingClient.f.v(com.bumptech.glide.e_2.z(38, 6, result))
            c(result)
        } else {
            // Connection path: marks the client as connecting, registers the purchase broadcast
            // receiver once, and binds to the Play Store billing service. Each failure falls
            // through to the shared error report at the end of the block.
            run startConnection@{
                var errorCode = 1
                // Set before any other work, so an overlapping start sees state 1 and takes the
                // branch above.
                billingClient.a = 1
                val receiverHolder = billingClient.d
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = receiverHolder.c as x_2
                val receiverContext = receiverHolder.b as Context
                // receiver.c guards against registering the same receiver twice. It is set to true
                // only after registration succeeds.
                if (!receiver.c) {
                    val registrar = receiver.d
                    // On API 33 and later, registration goes through s.x. Older versions call
                    // registerReceiver directly with the same filter.
                    if (Build.VERSION.SDK_INT >= 33) {
                        s.x(receiverContext, registrar.c as x_2, filter)
                    } else {
                        receiverContext.registerReceiver(registrar.c as x_2, filter)
                    }
                    receiver.c = true
                }
                com.google.android.gms.internal.play_billing.p.d("BillingClient", "Starting in-app billing setup.")
                // The connection object is built with this object and stored in billingClient.h,
                // and the same instance is handed to bindService below.
                billingClient.h = d4.u(billingClient, this)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only services answering this bind action inside com.android.vending are listed,
                // and only the first match is checked.
                val services = billingClient.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // The first match is accepted only when its package is com.android.vending
                        // and it has a class name. If serviceInfo is null, errorCode stays at its
                        // starting value of 1.
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val bindIntent = Intent(intent)
                            bindIntent.component = component
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                            // Flag 1 is Context.BIND_AUTO_CREATE. On a successful bind the block
                            // returns early without calling c.
                            if (billingClient.e.bindService(bindIntent, billingClient.h, 1)) {
                                com.google.android.gms.internal.play_billing.p.d(
                                    "BillingClient",
                                    "Service was bonded successfully."
                                )
                                return@startConnection
                            }
                            com.google.android.gms.internal.play_billing.p.e(
                                "BillingClient",
                                "Connection to Billing service is blocked."
                            )
                            // Each failure sets its own reason number, which goes to the report at
                            // the end of the block.
                            errorCode = 39
                        } else {
                            com.google.android.gms.internal.play_billing.p.e(
                                "BillingClient",
                                "The device doesn't have valid Play Store."
                            )
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // Going back to state 0 lets a later start take this connection path again instead
                // of the "already connecting" branch.
                billingClient.a = 0
                com.google.android.gms.internal.play_billing.p.d("BillingClient", "Billing service unavailable on device.")
                // Every failed bind reports v_2.c to c, together with whichever reason number was
                // set above.
                val result = v_2.c
                billingClient.f.v(com.bumptech.glide.e_2.z(errorCode, 6, result))
                c(result)
            }
        }
    }


    /**
     * Starts a purchase for a single product from the given activity. Nothing is returned; the
     * outcome is kept in billingResult, and each failure is also reported to billingClient.c. The
     * checks follow the order used by the billing client: parameter validation first, then client
     * capability checks, then the buy-intent request.
     */
    fun launchBillingFlow(activity: HostActivity, productDetails: d4.n?) {
        // A null product is logged and the method returns before any billing call.
        if (productDetails == null) {
            xf.a_2.c()
            return
        }
        // Builds the flow parameters for the single product.
        val productParamsBuilder = n3_2(null as Any?)
        productParamsBuilder.b = productDetails
        if (productDetails.a() != null) {
            productParamsBuilder.c = productDetails.a().a
        }
        productParamsBuilder.c = ""
        // b was just set to the non-null productDetails, so this check passes on every call from
        // here.
        if (productParamsBuilder.b as d4.n? == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        // The single product is wrapped in a list. That makes hasProducts true and means each loop
        // below runs exactly once.
        val paramsList = ArrayList(com.bumptech.glide.d_2.q(d4.e_2(productParamsBuilder)) as List<d4.e_2>)
        val hasProducts = !paramsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = paramsList[0]
        // Each entry after the first must have the same type d as the first, unless its type is
        // "play_pass_subs". A null entry throws.
        for (index in 0 until paramsList.size) {
            val params: d4.e_2? = paramsList[index]
            if (params == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (index != 0) {
                val details = params.a
                if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstParams.a.b.optString("packageName")
        // Package names must match across entries unless either the first entry or the current one
        // is "play_pass_subs".
        for (params in paramsList) {
            if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                && packageName != params.a.b.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
        // flowParams ends up with a and b null, d false, an empty list in g, and an immutable copy
        // of paramsList in f. c is true when the first product's JSON has a non-empty
        // "packageName".
        val flowParams = d4.g_2(0)
        flowParams.c = hasProducts && !paramsList[0].a.b.optString("packageName").isEmpty()
        flowParams.a = null
        flowParams.b = null
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransaction = !TextUtils.isEmpty(null)
        if (hasOldPurchase && hasExternalTransaction) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // All fields of the update params are zero or null, so the code below never puts a
        // prorationMode or old-token key.
        val updateParamsBuilder = androidx.activity.result.i_2(null)
        updateParamsBuilder.d = null
        updateParamsBuilder.b = 0
        updateParamsBuilder.c = 0
        updateParamsBuilder.e = null
        flowParams.e = updateParamsBuilder
        flowParams.g = ArrayList<Any?>()
        flowParams.d = false
        flowParams.f = t2_2.n(paramsList)

        if (!billingClient.a()) {
            xf.b_2.a.f("BillingManager")
            xf.a_2.c()
        }
        // Each failure in this block logs a reason number with stage 2 through billingClient.f.v,
        // passes the error to billingClient.c and returns it as the block's value. Reaching the
        // end returns v_2.i.
        val billingResult: d4.i_2 = run launchFlow@{
            if (!billingClient.a()) {
                val error = v_2.j
                billingClient.f.v(com.bumptech.glide.e_2.z(2, 2, error))
                billingClient.c(error)
                return@launchFlow error
            }
            // Copied from flowParams.g, which was set to an empty list above. That means the
            // product-details branch of the bundle builder is the one used.
            val skuDetailsList = ArrayList<Any?>()
            skuDetailsList.addAll(flowParams.g as ArrayList<*>)
            val productParamsList = flowParams.f as t2_2
            val skuIterator = skuDetailsList.iterator()
            a.a_2.x(if (skuIterator.hasNext()) skuIterator.next() else null)
            val paramsIterator = productParamsList.iterator()
            val firstProductParams = (if (paramsIterator.hasNext()) paramsIterator.next() else null) as d4.e_2
            val firstDetails = firstProductParams.a
            val productId = firstDetails.c
            val productType = firstDetails.d
            // A "subs" product is refused with v_2.l and reason 9 when billingClient.i is false.
            if (productType == "subs" && !billingClient.i) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Current client doesn't support subscriptions."
                )
                val error = v_2.l
                billingClient.f.v(com.bumptech.glide.e_2.z(9, 2, error))
                billingClient.c(error)
                return@launchFlow error
            }
            val subscriptionUpdate = flowParams.e as androidx.activity.result.i_2
            // True when any extra buy parameter is set. For example, a product whose JSON has a
            // packageName makes flowParams.c true, so this is true and billingClient.k must then
            // be true as well.
            val hasExtraParams = !(flowParams.a == null && flowParams.b == null
                    && subscriptionUpdate.e as String? == null && subscriptionUpdate.a() == 0
                    && subscriptionUpdate.c() == 0 && !flowParams.c && !flowParams.d)
            if (hasExtraParams && !billingClient.k) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Current client doesn't support extra params for buy intent."
                )
                val error = v_2.f
                billingClient.f.v(com.bumptech.glide.e_2.z(18, 2, error))
                billingClient.c(error)
                return@launchFlow error
            }
            // More than one legacy entry needs billingClient.o. With the empty list copied above
            // this check never fails.
            if (skuDetailsList.size > 1 && !billingClient.o) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Current client doesn't support multi-item purchases."
                )
                val error = v_2.m
                billingClient.f.v(com.bumptech.glide.e_2.z(19, 2, error))
                billingClient.c(error)
                return@launchFlow error
            }
            // productParamsList always holds the one product here, so billingClient.p_2 must be
            // true or the launch ends with v_2.o and reason 20.
            if (!productParamsList.isEmpty() && !billingClient.p_2) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Current client doesn't support purchases with ProductDetails."
                )
                val error = v_2.o
                billingClient.f.v(com.bumptech.glide.e_2.z(20, 2, error))
                billingClient.c(error)
                return@launchFlow error
            }
            val handler = billingClient.c
            val future: Future<*>?
            if (billingClient.k) {
                val pendingPurchasesEnabled = billingClient.l
                val alternativeBillingEnabled = billingClient.s
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", billingClient.b)
                // c() takes priority over a(). For example, c() = 0 and a() = 2 puts prorationMode
                // 2; both zero puts nothing.
                if (subscriptionUpdate.c() != 0) {
                    bundle.putInt("prorationMode", subscriptionUpdate.c())
                } else if (subscriptionUpdate.a() != 0) {
                    bundle.putInt("prorationMode", subscriptionUpdate.a())
                }
                if (!TextUtils.isEmpty(flowParams.a)) {
                    bundle.putString("accountId", flowParams.a)
                }
                if (!TextUtils.isEmpty(flowParams.b)) {
                    bundle.putString("obfuscatedProfileId", flowParams.b)
                }
                if (flowParams.d) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                }
                if (!TextUtils.isEmpty(subscriptionUpdate.d as String?)) {
                    bundle.putString("oldSkuPurchaseToken", subscriptionUpdate.d as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(subscriptionUpdate.e as String?)) {
                    bundle.putString("originalExternalTransactionId", subscriptionUpdate.e as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                // These flags copy billingClient.l and billingClient.s into the request, so the
                // service sees the client's settings.
                if (pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val skuDetailsIterator = skuDetailsList.iterator()
                    if (skuDetailsIterator.hasNext()) {
                        a.a_2.x(skuDetailsIterator.next())
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            a.a_2.x(skuDetailsList[1])
                            throw NullPointerException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // Builds parallel lists from the product params. The capacity is size - 1,
                    // which is 0 for one product, and additional lists only get entries from index
                    // 1 on.
                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    // For each entry, the f token is added when non-empty, the offer token b is
                    // always added, and the g doc id is added when non-empty. With two products,
                    // offerIdTokens has 2 entries and additionalSkus has 1.
                    for (index in 0 until productParamsList.size) {
                        val params = productParamsList[index] as d4.e_2
                        val details = params.a
                        if (!details.f.isEmpty()) {
                            skuDetailsTokens.add(details.f)
                        }
                        offerIdTokens.add(params.b)
                        val serializedDocId = details.g
                        if (!TextUtils.isEmpty(serializedDocId)) {
                            serializedDocIds.add(serializedDocId)
                        }
                        if (index > 0) {
                            additionalSkus.add((productParamsList[index] as d4.e_2).a.c)
                            additionalSkuTypes.add((productParamsList[index] as d4.e_2).a.d)
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    // Empty additional lists are left out of the Bundle, so a single-product
                    // purchase sends neither key.
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // The product branch always puts SKU_OFFER_ID_TOKEN_LIST, so that path needs
                // billingClient.m; otherwise it ends with v_2.n and reason 21.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                    val error = v_2.n
                    billingClient.f.v(com.bumptech.glide.e_2.z(21, 2, error))
                    billingClient.c(error)
                    return@launchFlow error
                }
                val selectedDetails = firstProductParams.a
                val hasPackageName: Boolean
                // hasPackageName records whether skuPackageName was sent, and the API version
                // choice below depends on it.
                if (!TextUtils.isEmpty(selectedDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", selectedDetails.b.optString("packageName"))
                    hasPackageName = true
                } else {
                    hasPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // A PROXY_PACKAGE extra on the calling activity's intent is passed on together
                // with that package's versionName. If the package is not installed, the literal
                // "package not found" is sent instead.
                val activityIntent = activity.intent
                if (activityIntent == null) {
                    com.google.android.gms.internal.play_billing.p.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Checked in order and the first match wins. For example, p_2 false, n true and a
                // package name give 15; only l true gives 9.
                val apiVersion = if (billingClient.p_2 && !productParamsList.isEmpty()) 17
                else if (billingClient.n && hasPackageName) 15
                else if (billingClient.l) 9
                else 6
                // The request runs through billingClient.f with a 5000 ms timeout and the client's
                // handler. The returned Future is awaited below.
                future = billingClient.f(
                    z_2(billingClient, apiVersion, productId, productType, flowParams, bundle),
                    5000L,
                    null,
                    handler
                )
            } else {
                future = billingClient.f(y_2(2, billingClient, productId, productType), 5000L, null, handler)
            }
            try {
                // Blocks the calling thread for up to 5000 ms. If billingClient.f returned null,
                // the NullPointerException from !! is caught below and reported as v_2.j with
                // reason 5.
                val response = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                val responseCode = com.google.android.gms.internal.play_billing.p.a(response, "BillingClient")
                val debugMessage = com.google.android.gms.internal.play_billing.p.c(response, "BillingClient")
                // A non-zero code from the response Bundle becomes a new d4.i_2 that carries that
                // code and the Bundle's debug message.
                if (responseCode != 0) {
                    com.google.android.gms.internal.play_billing.p.e(
                        "BillingClient",
                        "Unable to buy item, Error response code: $responseCode"
                    )
                    val error = d4.i_2()
                    error.a = responseCode
                    error.b = debugMessage
                    billingClient.f.v(com.bumptech.glide.e_2.z(3, 2, error))
                    billingClient.c(error)
                    return@launchFlow error
                }
                // On success, the BUY_INTENT PendingIntent is forwarded to ProxyBillingActivity,
                // which is started from the caller's activity.
                val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                proxyIntent.putExtra("BUY_INTENT", response.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(proxyIntent)
            } catch (e: Exception) {
                // Timeout and cancellation report v_2.k with reason 4. Any other exception reports
                // v_2.j with reason 5.
                if (e is TimeoutException || e is CancellationException) {
                    com.google.android.gms.internal.play_billing.p.f(
                        "BillingClient",
                        "Time out while launching billing flow. Try to reconnect",
                        e
                    )
                    val error = v_2.k
                    billingClient.f.v(com.bumptech.glide.e_2.z(4, 2, error))
                    billingClient.c(error)
                    return@launchFlow error
                }
                com.google.android.gms.internal.play_billing.p.f(
                    "BillingClient",
                    "Exception while launching billing flow. Try to reconnect",
                    e
                )
                val error = v_2.j
                billingClient.f.v(com.bumptech.glide.e_2.z(5, 2, error))
                billingClient.c(error)
                return@launchFlow error
            }
            v_2.i
        }
        val debugMessage = billingResult.b
        xf.b_2.a.f("BillingManager")
        xf.a_2.a()
    }

    /**
     * Receives the connection result. Only code 0 goes on to the two queries; any other code is
     * only logged.
     */
    override fun c(billingResult: d4.i_2) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        xf.b_2.a.f("BillingManager")
        xf.a_2.a()

        if (responseCode == 0) {
            // The BillingClient is ready.
            xf.b_2.a.f("BillingManager")
            billingClient.a()
            xf.a_2.a()

            // Each id in SubscriptionProducts.ids becomes an r entry of type "subs". A null id
            // throws, and an empty id list throws the "cannot be empty" error below.
            val queryBuilder = y3.c_2(null)
            val productList = ArrayList<r>()
            for (product in SubscriptionProducts.ids) {
                val productBuilder = ne(null)
                productBuilder.a = product
                productBuilder.b = "subs"
                if (product == null) {
                    throw IllegalArgumentException("Product id must be provided.")
                }
                productList.add(r(productBuilder))
            }
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // "play_pass_subs" entries are left out of the type count. With every entry typed
            // "subs", the set holds one value and the check passes.
            val productTypes = HashSet<Any?>()
            for (product in productList) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            queryBuilder.b = t2_2.n(productList)
            val queryParams = d4.s(queryBuilder)

            // Queries the subscription product details.
            if (!billingClient.a()) {
                // Every failure path calls d directly with an empty list. d then sees a non-zero
                // code and leaves the product flows unchanged.
                val error = v_2.j
                billingClient.f.v(com.bumptech.glide.e_2.z(2, 7, error))
                d(error, ArrayList())
            } else if (!billingClient.p_2) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Querying product details is not supported."
                )
                val error = v_2.o
                billingClient.f.v(com.bumptech.glide.e_2.z(20, 7, error))
                d(error, ArrayList())
            } else if (billingClient.f(
                    y_2(0, billingClient, queryParams, this),
                    30000L,
                    z.n(billingClient, this, 16),
                    billingClient.b()
                ) == null
            ) {
                // This runs when billingClient.f returns null for the query submitted with y_2(0,
                // ...), a 30000 ms timeout and z.n(..., 16). The error comes from
                // billingClient.d() and is logged with reason 25.
                val error = billingClient.d()
                billingClient.f.v(com.bumptech.glide.e_2.z(25, 7, error))
                d(error, ArrayList())
            }

            xf.b_2.a.f("BillingManager")
            xf.a_2.a()

            // Queries the owned subscriptions.
            if (!billingClient.a()) {
                // The owned-subscription query follows the same pattern as the product query, but
                // with y_2(3, ...) and stage 9. Failures go to f with the list held in b_2.e.
                val error = v_2.j
                billingClient.f.v(com.bumptech.glide.e_2.z(2, 9, error))
                f(error, com.google.android.gms.internal.play_billing.b_2.e as List<Purchase>)
            } else if (TextUtils.isEmpty("subs")) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Please provide a valid product type."
                )
                val error = v_2.e
                billingClient.f.v(com.bumptech.glide.e_2.z(50, 9, error))
                f(error, com.google.android.gms.internal.play_billing.b_2.e as List<Purchase>)
            } else if (billingClient.f(
                    y_2(3, billingClient, "subs", this),
                    30000L,
                    z.n(billingClient, this, 18),
                    billingClient.b()
                ) == null
            ) {
                // The error from billingClient.d() is logged with reason 25 and passed to f, which
                // logs it without changing stored state.
                val error = billingClient.d()
                billingClient.f.v(com.bumptech.glide.e_2.z(25, 9, error))
                f(error, com.google.android.gms.internal.play_billing.b_2.e as List<Purchase>)
            }
        }
    }


    /**
     * Receives product details. On code 0, the state flow is set before emitProductDetails runs.
     * For an empty list the state is EMPTY and no product flow changes.
     */
    override fun d(billingResult: d4.i_2, productDetailsList: ArrayList<d4.n>) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        if (responseCode == 0) {
            if (productDetailsList.isEmpty()) {
                xf.b_2.a.f("BillingManager")
                xf.a_2.c()
                _productList.value = ProductListState.EMPTY
                emitProductDetails(emptyList())
            } else {
                _productList.value = ProductListState.LOADED
                emitProductDetails(productDetailsList)
            }
        } else {
            xf.b_2.a.f("BillingManager")
            xf.a_2.c()
        }
    }

    /**
     * Receives a result with an optional purchase list. Only code 0 changes state; codes 1, 5 and
     * 7 are only logged, and other codes do nothing further.
     */
    override fun e(billingResult: d4.i_2, list: List<Purchase>?) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        xf.b_2.a.f("BillingManager")
        xf.a_2.a()
        when (responseCode) {
            // OK
            0 -> {
                // A null or empty list goes to savePurchaseState(null), which returns at once, so
                // the stored subscription flag is left as it was.
                if (list == null || list.isEmpty()) savePurchaseState(null) else {
                    // All purchases are consumed one after another inside a single coroutine.
                    // launch returns at once, so saving and the collector call below run without
                    // waiting for consumption.
                    scope.launch {
                        list.forEach { purchase ->
                            consumePurchase(purchase.purchaseToken)
                        }
                    }
                    savePurchaseState(list)

                    purchaseCollector?.invoke() // report success
                }
            }

            // USER_CANCELED
            1 -> {
                xf.b_2.a.f("BillingManager")
                xf.a_2.e()
            }

            // DEVELOPER_ERROR
            5 -> {
                xf.b_2.a.f("BillingManager")
                xf.a_2.c()
            }

            // ITEM_ALREADY_OWNED
            7 -> {
                xf.b_2.a.f("BillingManager")
                xf.a_2.e()
            }
        }
    }

    /**
     * Receives the owned-subscription list. On code 0 even an empty list is saved, which sets the
     * subscribe flag to false and stores "" as the token.
     */
    override fun f(
        billingResult: d4.i_2,
        purchasesList: List<Purchase>
    ) {
        val responseCode = billingResult.a
        val debugMessage = billingResult.b
        if (responseCode == 0) {
            savePurchaseState(purchasesList)
        } else {
            xf.b_2.a.f("BillingManager")
            xf.a_2.c()
        }
    }


    /**
     * Only "subs" products whose c field is exactly "yearly", "weekly" or "monthly" update a flow.
     * Every other product is only logged.
     */
    fun emitProductDetails(productDetailsList: List<d4.n>) {
        productDetailsList.forEach { productDetails ->
            when (productDetails.d) {
                "subs" -> {
                    when (productDetails.c) {
                        "yearly" -> _yearlyProduct.value = productDetails
                        "weekly" -> _weeklyProduct.value = productDetails
                        "monthly" -> _monthlyProduct.value = productDetails
                    }
                }
            }
            xf.b_2.a.f("BillingManager")
            xf.a_2.a()
            xf.b_2.a.f("BillingManager")
            xf.a_2.a()
        }
    }


    /**
     * A null list returns right after logging. A list equal to the saved one changes nothing, and
     * a new list replaces purchases and rewrites both preference keys.
     */
    fun savePurchaseState(purchaseList: List<Purchase>?) {
        xf.b_2.a.f("BillingManager")
        xf.a_2.a()
        if (purchaseList == null) return

        // Lists compare element by element in order, so the same purchases in a different order
        // count as a change.
        val isSameState = (purchaseList == purchases)

        if (!isSameState) {
            purchases = purchaseList
        }

        if (isSameState) {
            xf.b_2.a.f("BillingManager")
            xf.a_2.a()
            return
        }

        // Takes the first non-empty token. For example, tokens ["", "tok"] store "tok" and set the
        // flag to true; an empty list stores "" with the flag false.
        val purchaseToken = purchaseList.firstOrNull { it.purchaseToken.isNotEmpty() }?.purchaseToken

        if (purchaseToken != null) {
            ao0.o(prefs.prefs, KEY_IS_SUBSCRIBE, true)
            prefs.prefs.edit().putString(KEY_PURCHASE, purchaseToken).apply()
        } else {
            ao0.o(prefs.prefs, KEY_IS_SUBSCRIBE, false)
            prefs.prefs.edit().putString(KEY_PURCHASE, "").apply()
        }
    }


    /**
     * Tries up to three times to consume the purchase with the given token. Returns true when the
     * final code is 0 or 7, and false after a stop code or after all attempts are used. A null
     * token throws before any billing call.
     */
    suspend fun consumePurchase(purchaseToken: String?): Boolean {
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }

        val maxRetries = 3
        val initialDelay = 500L

        val consumeParams = d4.a_2()
        consumeParams.a_5 = purchaseToken

        for (attempt in 1..maxRetries) {
            // Fresh holders are made on each attempt. responseCode.a starts at 500, and that is
            // the value read below if nothing replaces it.
            val responseCode = ae.m()
            responseCode.a = 500
            val consumeResult = ae.n()
            // Every failure branch passes its error to consumeListener.d. The request path also
            // gives consumeListener to y_2 and z.n.
            val consumeListener = h.c_2(13, responseCode, consumeResult)
            if (!billingClient.a()) {
                val error = v_2.j
                billingClient.f.v(com.bumptech.glide.e_2.z(2, 3, error))
                consumeListener.d(error)
            } else if (TextUtils.isEmpty(consumeParams.a_5)) {
                com.google.android.gms.internal.play_billing.p.e(
                    "BillingClient",
                    "Please provide a valid purchase token."
                )
                val error = v_2.g
                billingClient.f.v(com.bumptech.glide.e_2.z(26, 3, error))
                consumeListener.d(error)
            } else if (!billingClient.l) {
                val error = v_2.b
                billingClient.f.v(com.bumptech.glide.e_2.z(27, 3, error))
                consumeListener.d(error)
            } else if (billingClient.f(
                    y_2(1, billingClient, consumeParams, consumeListener),
                    30000L,
                    z.n(billingClient, consumeListener, 17),
                    billingClient.b()
                ) == null
            ) {
                val error = billingClient.d()
                billingClient.f.v(com.bumptech.glide.e_2.z(25, 3, error))
                consumeListener.d(error)
            }

            // A code of 500 is in none of the lists below, so it moves on to the next attempt with
            // no delay.
            val code = responseCode.a
            // OK
            if (code == 0) {
                xf.b_2.a.f("BillingManager")
                xf.a_2.e()
                return true
            }
            // ITEM_ALREADY_OWNED
            if (code == 7) {
                xf.b_2.a.f("BillingManager")
                xf.a_2.c()
                return true
            }
            // Only ERROR and SERVICE_DISCONNECTED are retried after a delay.
            if (!y0_2.m(arrayOf(6, -1)).contains(code)) {
                // Codes 2, 3, 5, 4, -2, 8 and 1 end the loop early, and the method returns false.
                // Any other code not listed goes straight to the next attempt.
                if (y0_2.m(arrayOf(2, 3, 5)).contains(code) || y0_2.m(arrayOf(4, -2, 8, 1)).contains(code)) {
                    xf.b_2.a.f("BillingManager")
                    xf.a_2.c()
                    break
                }
                continue
            }
            // The delay doubles with each attempt: 1000 ms after attempt 1, 2000 ms after attempt
            // 2 and 4000 ms after attempt 3. The last delay happens before the method returns
            // false.
            val delayTime = initialDelay * 2.0.pow(attempt).toLong()
            delay(delayTime)
            // The retry log is written only when another attempt will follow.
            if (attempt < maxRetries) {
                xf.b_2.a.f("BillingManager")
                xf.a_2.g()
            }
        }

        return false
    }

    /**
     * Holds the preference keys shared with savePurchaseState and the process-wide instance.
     */
    companion object {
        const val KEY_IS_SUBSCRIBE = "is_subscribe"
        const val KEY_PURCHASE = "purchase_key"
        @Volatile
        @JvmField
        var instance: BillingManager? = null

        /**
         * Reading this before instance has been assigned throws IllegalStateException instead of
         * returning null.
         */
        val billingManager: BillingManager
            get() {
                if (instance == null) {
                    throw IllegalStateException("BillingManager is not initialized")
                }
                return instance!!
            }
    }

}
