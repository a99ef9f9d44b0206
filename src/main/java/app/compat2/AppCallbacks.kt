/*
 * Collects many unrelated callback and helper implementations in one class with no fields, so any
 * instance, including the prebuilt ones in the companion, behaves the same. Callers reach it
 * through whichever interface they hold: some methods only log results, one computes card shadow
 * padding and pushes it to the view, one validates a serialized key field by field before building
 * it, and several hooks just return their argument, null or false. The companion adds static
 * helpers for an HTTP GET, a lazily stored shared instance, single-segment paths and rebuilding a
 * SavedStateHandle from bundles.
 */
package app.compat2

import elvibex.filereader.office.pdf.word.R
import callback.Callback
import card.CardViewDelegate
import cardbackground.RoundRectDrawable
import cardbackground.ShadowPadding
import common.Strings
import components.ComponentContainer
import components.ComponentFactory
import consent.FormLoadFailureListener
import convert.ListConverter
import encoding.EncoderConfig
import enums.EnumValues
import flags.FlagRegistry
import flags.FlagValueSupplier
import json.JsonParseException
import json.JsonReader
import jsonencoding.JsonDataEncoderBuilder
import logging.AdLog
import menu.MenuBuilder
import menu.MenuPresenterCallback
import messaging.FormError
import network.FetchResult
import options.CallbackOptions
import parser.JsonUtils
import parser.ValueParser
import profile.DiagnosticsCallback
import provider.ValueProvider
import summary.SummaryProvider
import tasks.Task
import tasks.TaskContinuation
import transport.AndroidClientInfo
import transport.AndroidClientInfoEncoder
import transport.AutoValue_AndroidClientInfo
import transport.AutoValue_BatchedLogRequest
import transport.AutoValue_ClientInfo
import transport.AutoValue_LogEvent
import transport.AutoValue_LogRequest
import transport.AutoValue_NetworkConnectionInfo
import transport.BatchedLogRequest
import transport.BatchedLogRequestEncoder
import transport.ClientInfo
import transport.ClientInfoEncoder
import transport.LogEvent
import transport.LogEventEncoder
import transport.LogRequest
import transport.LogRequestEncoder
import transport.NetworkConnectionInfo
import transport.NetworkConnectionInfoEncoder
import values.ProvidedValue

import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.cardview.widget.CardView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j1_2
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.google.android.gms.internal.ads.ao0
import com.google.android.gms.internal.ads.bo0
import com.google.android.gms.internal.ads.ci0
import com.google.android.gms.internal.ads.ck1
import com.google.android.gms.internal.ads.co0
import com.google.android.gms.internal.ads.d41
import com.google.android.gms.internal.ads.g41
import com.google.android.gms.internal.ads.ga1
import com.google.android.gms.internal.ads.gy
import com.google.android.gms.internal.ads.hu
import com.google.android.gms.internal.ads.i21
import com.google.android.gms.internal.ads.ih1
import com.google.android.gms.internal.ads.j21
import com.google.android.gms.internal.ads.j8_2
import com.google.android.gms.internal.ads.j_2
import com.google.android.gms.internal.ads.jk
import com.google.android.gms.internal.ads.jk0
import com.google.android.gms.internal.ads.k21
import com.google.android.gms.internal.ads.k41
import com.google.android.gms.internal.ads.l21
import com.google.android.gms.internal.ads.lk
import com.google.android.gms.internal.ads.m41
import com.google.android.gms.internal.ads.m91
import com.google.android.gms.internal.ads.mz
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.o10
import com.google.android.gms.internal.ads.ok1
import com.google.android.gms.internal.ads.s31
import com.google.android.gms.internal.ads.s41
import com.google.android.gms.internal.ads.tq0
import com.google.android.gms.internal.ads.v2
import com.google.android.gms.internal.ads.vm0
import com.google.android.gms.internal.ads.w2_2
import com.google.android.gms.internal.ads.w30
import com.google.android.gms.internal.ads.x1_2
import com.google.android.gms.internal.ads.x51
import com.google.android.gms.internal.measurement.o3
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.regex.Pattern

import kotlin.math.ceil

import org.json.JSONException
import org.json.JSONObject

/**
 * Declares no fields, so which instance a caller holds never changes any result.
 */
class AppCallbacks() : MenuPresenterCallback,
    DiagnosticsCallback,
    FormLoadFailureListener,
    SummaryProvider,
    com.google.android.gms.internal.ads.e_2,
    jk,
    com.google.android.gms.internal.ads.n,
    w30,
    ValueProvider,
    tq0,
    mz,
    TaskContinuation,
    s31,
    g41,
    jk0,
    nk1,
    ListConverter,
    ComponentFactory,
    Callback,
    FlagValueSupplier,
    ValueParser
{
    // The options are accepted but not used.
    constructor(options: CallbackOptions) : this()

    companion object {
        // Twenty-one instances, instanceB through instanceV, are created eagerly when the
        // companion initializes; with no state they are interchangeable and differ only by
        // identity.
        @JvmField
        val instanceB: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceC: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceD: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceE: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceF: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceG: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceH: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceI: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceJ: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceK: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceL: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceM: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceN: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceO: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceP: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceQ: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceR: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceS: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceT: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceU: AppCallbacks = AppCallbacks()
        @JvmField
        val instanceV: AppCallbacks = AppCallbacks()
        // Public and mutable, starting as null; this class never writes it, so readers must handle
        // null.
        @JvmField
        var sInstance: AppCallbacks? = null

        // Performs a blocking GET and returns the connection, still open, inside FetchResult; a
        // malformed URL or a network failure surfaces as IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun fetchUrl(url: String): FetchResult {
            // The cast accepts http and https URLs, since the https connection is a subclass, but
            // throws ClassCastException for other schemes such as file.
            var connection: HttpURLConnection =
                URL(url).openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            // connect() does the network round trip on the calling thread, so this must be called
            // off Android's main thread.
            connection.connect()
            return FetchResult(connection)
        }

        // Lazily created shared instance.
        @JvmStatic
        val instance: j1_2
            get() {
                // Returns the object already stored in the static field j1_2.a; only when that is
                // null is a new j1_2 built and stored there, so later calls get the same object.
                j1_2.a?.let { return it }
                return j1_2().also { j1_2.a = it }
            }

        @JvmStatic
        fun createLine(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // Builds a path with one straight segment, e.g. (0, 0, 10, 5) moves to 0,0 and draws a
            // line to 10,5; a fresh Path is returned on each call.
            val path: Path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun restoreState(savedInstanceState: Bundle?, persistentState: Bundle?): SavedStateHandle {
            // The saved bundle wins: persistentState is read only when savedInstanceState is null,
            // and with both null the handle starts empty.
            if (savedInstanceState == null) {
                if (persistentState == null) return SavedStateHandle() else {
                    // Copies every key of the persistent bundle as it is; a HashMap does not keep
                    // the bundle's key order.
                    val map = HashMap<String, Any?>()
                    persistentState.keySet().forEach { k -> map[k] = persistentState[k] }
                    return SavedStateHandle(map)
                }
            } else {
                // The saved bundle must carry two parallel lists, keys and values, where the i-th
                // key names the i-th value.
                val keys: ArrayList<*>? = savedInstanceState.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = savedInstanceState.getParcelableArrayList<Parcelable>("values")
                when {
                    // A missing list or a length mismatch, e.g. 3 keys with 2 values, is rejected
                    // rather than paired partially.
                    keys == null || values == null || keys.size != values.size -> {
                        throw IllegalStateException("Invalid bundle passed as restored state")
                    }
                    else -> {
                        // LinkedHashMap keeps the list order; a repeated key keeps its first
                        // position but takes the later value, so keys [a, b, a] with values [1, 2,
                        // 3] give {a=3, b=2}. A key that is not a String fails the cast.
                        val map = LinkedHashMap<String, Any?>()
                        for (i in keys.indices)
                            map[keys[i] as String] = values[i]
                        return SavedStateHandle(map)
                    }
                }
            }
        }
    }


    // Serializes the whole object to text first and encodes it with the charset held in lk.a, so
    // the returned stream is fully in memory and closing it releases nothing external.
    override fun s(json: JSONObject): Any? {
        var charset: Charset = lk.a
        return ByteArrayInputStream(json.toString().toByteArray(lk.a))
    }

    // Logs at error level and returns; nothing is retried here, and a null message prints as the
    // text null.
    override fun onFormLoadFailure(p0: FormError) {
        Log.e(
            "UserMessagingPlatform",
            "Failed to load and cache a form, error=${p0.message}"
        )
    }

    // shouldIgnoreSpan and the window, visibility, focus, start, stop and update hooks that follow
    // do nothing: no span is ignored and no state changes.
    fun shouldIgnoreSpan(span: Spannable?): Boolean {
        return false
    }

    fun onWindowChanged(hasWindowFocus: Boolean) {
    }

    fun onVisibilityChanged(visible: Boolean) {
    }

    fun onFocusChanged(hasFocus: Boolean) {
    }

    fun onStarted() {
    }

    fun onStopped() {
    }

    fun update() {
    }

    // Casts p0 to ck1, throwing ClassCastException for other types, then scores it 1 when its a_5
    // string starts with OMX.google and 0 otherwise; the prefix test is case-sensitive.
    override fun a(p0: Any?): Int {
        val codecInfo = p0 as ck1
        val pattern: Pattern = ok1.a_5
        if (codecInfo.a_5.startsWith("OMX.google")) {
            return 1
        }
        return 0
    }

    // Codes 1 through 8, 10 and 11 have names, while 9 and any other code log an empty message.
    // Codes 6, 7 and 8 log at error level with p1 as the throwable; all others log at debug level
    // and ignore p1.
    override fun onResultReceived(p0: Int, p1: Any?) {
        val message: String
        when (p0) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        if (p0 == 6 || p0 == 7 || p0 == 8) {
            // p1 may be null here, but a value that is not a Throwable throws ClassCastException.
            Log.e("ProfileInstaller", message, p1 as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    // Delegates to the registrar's component lambda with the same container and caches nothing, so
    // each call runs that lambda again.
    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    // Always supplies no value, so callers must treat null as a normal result.
    override fun provide(): ProvidedValue? {
        return null
    }

    // Closing is ignored and every submenu request answers false.
    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder?): Boolean {
        return false
    }

    // Syncs the background drawable with the elevation and the view's two flags, then sets shadow
    // padding from the drawable's resulting padding and radius. A background that is not a
    // RoundRectDrawable or a view that is not a CardView throws ClassCastException.
    fun setCardPadding(cardView: CardViewDelegate, maxElevation: Float) {
        val backgroundDelegate = cardView.background as RoundRectDrawable
        val useCompatPadding = (cardView.view as CardView).useCompatPadding
        val preventCornerOverlap = (cardView.view as CardView).preventCornerOverlap
        // Only when the elevation or either flag differs from what the drawable holds are its
        // fields rewritten; repeated calls with equal values skip the bounds update and redraw.
        if (maxElevation != backgroundDelegate.padding || backgroundDelegate.insetForPadding != useCompatPadding ||
            backgroundDelegate.insetForRadius != preventCornerOverlap
        ) {
            backgroundDelegate.padding = maxElevation
            backgroundDelegate.insetForPadding = useCompatPadding
            backgroundDelegate.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidating so the redraw uses the new padding and
            // insets.
            backgroundDelegate.updateBounds(null)
            backgroundDelegate.invalidateSelf()
        }
        // Without compat padding, shadow padding is zero on every side whatever the elevation.
        if (!(cardView.view as CardView).useCompatPadding) {
            cardView.setShadowPadding(0, 0, 0, 0)
        } else {
            val background: RoundRectDrawable = cardView.background as RoundRectDrawable
            val padding = background.padding
            val cornerRadius = background.radius
            val hPadding: Float
            // With preventCornerOverlap, horizontal padding adds (1 − COS_45) × radius to the
            // drawable padding; without it, the drawable padding is used alone.
            if ((cardView.view as CardView).preventCornerOverlap) {
                hPadding = ((1.0 - ShadowPadding.COS_45) * cornerRadius + padding).toFloat()
            } else {
                val shadowInset = ShadowPadding.SHADOW_INSET
                hPadding = padding
            }

            // Both offsets round up to whole pixels, e.g. 6.2 becomes 7 and 6.0 stays 6; vertical
            // padding comes from calculateVerticalPadding with the same padding, radius and flag.
            val hOffset = ceil(hPadding.toDouble()).toInt()
            val vOffset = ceil(
                ShadowPadding.calculateVerticalPadding(
                    padding,
                    cornerRadius,
                    (cardView.view as CardView).preventCornerOverlap
                ).toDouble()
            ).toInt()
            // Left and right get the horizontal offset, top and bottom the vertical one.
            cardView.setShadowPadding(hOffset, vOffset, hOffset, vOffset)
        }
    }

    // Only checks that obj is null or an ih1; any other type throws ClassCastException, and
    // messageHandler is never touched.
    override fun g(obj: Any?, messageHandler: w2_2) {
        obj as ih1?
    }

    // Ignores uri and headers and returns a new two-element array on each call, a v2 followed by
    // an x1_2.
    override fun n(uri: Uri?, headers: MutableMap<*, *>?): Array<j_2> {
        val value = com.google.android.gms.internal.ads.m.a
        val counter = hu.u
        return arrayOf<j_2>(v2(), x1_2())
    }

    // Returns the FLAC extractor constructor only when the native FLAC library is available.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    // Both classes are loaded by name through reflection, so a missing class throws
    // ClassNotFoundException rather than returning null. The true == test treats a null or
    // non-Boolean result from isAvailable as unavailable. The constructor found takes one
    // primitive int, and asSubclass throws ClassCastException if the extractor is not a j_2.
    override fun i(): Constructor<*>? {
        return if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null)) {
            Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(
                j_2::class.java
            ).getConstructor(Int::class.javaPrimitiveType)
        } else null
    }

    // A null or empty entry, as when no choice is selected, shows the not_set string from the
    // preference's own context; otherwise the selected entry's text is the summary.
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference: ListPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry))
            listPreference.context.getString(R.string.not_set) else listPreference.entry
    }

    // Rejects any other type URL with IllegalArgumentException, then parses p0.c and checks each
    // field in turn, failing on the first bad one. Only ga1 from parsing is rewrapped as
    // GeneralSecurityException; the validation exceptions below propagate as thrown.
    override fun j(p0: m41): o3 {
        val keySerialization: d41 = l21.a
        if (!(p0 as k41).a.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey")
        }
        try {
            val keyProto = x51.z(p0.c, m91.b)
            // Only version 0 is accepted; any other version is refused before any size is read.
            if (keyProto.w() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = vm0()
            // The AES key size must be exactly 16, 24 or 32, so 20 is rejected.
            val aesKeySize = keyProto.A().C().k()
            if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        aesKeySize
                    )
                )
            }
            parametersBuilder.b = aesKeySize
            val hmacKeySize = keyProto.B().C().k()
            // The HMAC key size has only a lower bound of 16, so 64 passes.
            if (hmacKeySize < 16) {
                throw InvalidAlgorithmParameterException(
                    String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", hmacKeySize)
                )
            }
            parametersBuilder.c = hmacKeySize
            val tagSize = keyProto.B().B().w()
            // Tag sizes below 10 are rejected, so 9 fails and 10 passes.
            if (tagSize < 10) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
                )
            }
            parametersBuilder.d = tagSize
            val hashValue = keyProto.B().B().B()
            // Stored hash numbers 3 to 7 become indexes 1 to 5 after subtracting 2: e.g. 5 gives
            // index 3 and i21.d. A stored 1 raises IllegalArgumentException; any other value, such
            // as 0 with index -2, raises GeneralSecurityException naming the index.
            val hashIndex = hashValue - 2
            val hashType: i21 = when (hashIndex) {
                1 -> i21.b
                2 -> i21.e
                3 -> i21.d
                4 -> i21.f
                5 -> i21.c
                else -> {
                    if (hashValue != 1) {
                        throw GeneralSecurityException("Unable to parse HashType: $hashIndex")
                    }
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
            }
            parametersBuilder.e = hashType
            val prefixType = p0.e
            // Ordinals 1 to 4 pick the variant, with ordinals 2 and 4 both mapping to j21.c;
            // ordinal 0 or anything above 4 throws.
            val prefixOrdinal = EnumValues.ordinalOf(prefixType)
            val variant: j21 = when (prefixOrdinal) {
                1 -> j21.b
                2 -> j21.c
                3 -> j21.d
                4 -> j21.c
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + ao0.a(prefixType))
            }
            parametersBuilder.f = variant
            // q() builds the parameters from the five fields set above, and they become the key's
            // parameters.
            val parameters: k21 = parametersBuilder.q()
            val keyBuilder = co0(null as bo0?)
            keyBuilder.a = parameters
            // Both byte strings are wrapped by ci0.v, the first read through A().C() and the
            // second through B().C(), and p0.f passes through unchanged as the builder's d.
            keyBuilder.b = ci0.v(keyProto.A().C().b())
            keyBuilder.c = ci0.v(keyProto.B().C().b())
            keyBuilder.d = p0.f
            return keyBuilder.Y()
        } catch (e: ga1) {
            throw GeneralSecurityException("Parsing AesCtrHmacAeadKey failed")
        }
    }

    // Does nothing with its argument.
    override fun q(p0: j8_2) {
    }

    // A null input returns null and an empty list returns a new empty ArrayList; only non-empty
    // lists reach the throw.
    override fun convert(p0: Any?): Any? {
        val list = p0 as List<*>?
        var converted: ArrayList<Any?>? = null
        if (list != null) {
            converted = ArrayList(list.size)
            val iterator = list.iterator()
            // Elements cannot be converted, so a non-empty list always fails.
            if (iterator.hasNext()) {
                // checkElement runs on the first element before the throw, so any exception it
                // raises for that element is the one callers see.
                Strings.checkElement(iterator.next())
                throw NullPointerException()
            }
        }
        return converted
    }

    // Returns the task's result unchanged; whatever getResult does for a failed or unfinished task
    // happens here as well.
    override fun then(p0: Task): Any? {
        return p0.getResult()
    }

    @Throws(JsonParseException::class)
    override fun parse(p0: JsonReader, p1: Float): Any {
        // Scales the parsed number by p1 and rounds half up, e.g. 2.4 × 1.5 = 3.6 gives 4 and −2.5
        // gives −2.
        return Math.round(JsonUtils.valueFromObject(p0) * p1)
    }

    // Casts p0 to o10 and passes it a value built on each call by k0 with 11 and two nulls.
    override fun a_7(p0: Any?) {
        (p0 as o10).Y(com.bumptech.glide.c_2.k0(11, null, null))
    }

    // Registers each of the six transport types twice, under the abstract class and its AutoValue_
    // class, both with the same singleton encoder, so objects of either class encode the same way.
    // A config that is not a JsonDataEncoderBuilder throws ClassCastException.
    fun registerEncoders(encoderConfig: EncoderConfig) {
        val jsonDataEncoderBuilder = encoderConfig as JsonDataEncoderBuilder
        jsonDataEncoderBuilder.registerEncoder(BatchedLogRequest::class.java, BatchedLogRequestEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AutoValue_BatchedLogRequest::class.java, BatchedLogRequestEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(LogRequest::class.java, LogRequestEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AutoValue_LogRequest::class.java, LogRequestEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(ClientInfo::class.java, ClientInfoEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AutoValue_ClientInfo::class.java, ClientInfoEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AndroidClientInfo::class.java, AndroidClientInfoEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AutoValue_AndroidClientInfo::class.java, AndroidClientInfoEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(LogEvent::class.java, LogEventEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AutoValue_LogEvent::class.java, LogEventEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(NetworkConnectionInfo::class.java, NetworkConnectionInfoEncoder.INSTANCE)
        jsonDataEncoderBuilder.registerEncoder(AutoValue_NetworkConnectionInfo::class.java, NetworkConnectionInfoEncoder.INSTANCE)
    }

    @Throws(JSONException::class)
    override fun a_6(p0: Any?): Any? {
        // Logs a header line, then the object pretty-printed with a two-space indent, and returns
        // the same object unchanged; toString(2) may throw JSONException.
        val json = p0 as JSONObject
        AdLog.captureLogs("Ad request signals:")
        AdLog.captureLogs(json.toString(2))
        return json
    }

    // filterKeyListener and wrapInputConnection hand back their first argument unchanged, null
    // included, and isEnabled always reports false.
    fun filterKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun wrapInputConnection(connection: InputConnection?,
                            outAttrs: EditorInfo?): InputConnection? {
        return connection
    }

    @Throws(GeneralSecurityException::class)
    override fun r(p0: o3): Any {
        // Wraps the key in a new gy; an o3 that is not an s41 throws ClassCastException before gy
        // is built.
        return gy((p0 as s41))
    }

    // The returned number is y6_2.v.b() cast to Long; a null or non-Long value there throws
    // instead of returning.
    override fun supply(): Any {
        val list: List<*> = FlagRegistry.flags
        w6_2.b.i() as y6_2
        return (y6_2.v.b() as Long).toLong()
    }
}
