/*
 * Gathers several unrelated interface implementations in one class. The integer type, fixed by the
 * chosen constructor, picks the branch taken in get and selectModule. Most overrides are stubs:
 * the log-store methods keep nothing and settings reads return built-in defaults. The remaining
 * work stands alone: wrapping named component specs in factories, loading bundled CMap resources
 * into a tokenizer, and, in the companion, building default crash settings, mapping
 * external-storage document URIs to paths and checking for the main thread.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.util.Log
import app.analytics.EventLogger
import app.cmap.CMapLocation
import app.common.CreatedValue
import app.common.Defaults
import app.common.ValueProvider
import app.components.ComponentSpec
import app.components.RegistrarProcessor
import app.factories.NamedFactory
import app.io.ArraySource
import app.io.ResourceStreams
import app.logs.LogStore
import app.messages.Messages
import app.pdf.RandomAccessBuffer
import app.pdf.Tokenizer
import app.session.SessionLimits
import app.settings.CrashSettings
import app.settings.FeatureFlags
import app.settings.SettingsReader
import app.tasks.TaskContinuation
import app.tasks.PendingTask as TaskResult
import com.google.android.gms.internal.ads.ao0
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.io.InputStream
import org.json.JSONObject

/**
 * The secondary constructors fix type to 5, 9 or 6. Only type 3 changes get and only type 0
 * changes selectModule, so every other code takes the default branches.
 */
open class ConfigHelper(@JvmField var type: Int) : ModulePolicy, ValueProvider, TaskContinuation,
    EventLogger, LogStore, SettingsReader, RegistrarProcessor, CMapLocation {

    constructor(owner: ao0) : this(5)

    constructor(value: Any?) : this(9)

    constructor() : this(6)

    final override fun closeLog() {
    }

    final override fun getLogAsString(): String? = null

    /**
     * Type 3 builds a new CreatedValue on every call. Any other type returns the shared
     * Defaults.value, and checkNotNull throws IllegalStateException if that is still null.
     */
    final override fun get(): Any? {
        return when (type) {
            3 -> CreatedValue()
            else -> {
                val value = Defaults.value
                checkNotNull(value)
                value
            }
        }
    }

    /**
     * Each spec with a non-null name is rebuilt with a NamedFactory holding the original spec and
     * its name, with all other fields copied across. Unnamed specs pass through unchanged, and the
     * input order is kept.
     */
    final override fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec> {
        val list = ArrayList<ComponentSpec>()
        for (spec in registrar.components as List<ComponentSpec>) {
            var component = spec
            val name = component.name
            if (name != null) {
                val factory = NamedFactory(1, component, name)
                component = ComponentSpec(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    /**
     * The JSON is ignored, so every read returns the same built-in values with a fresh expiry.
     */
    final override fun read(timeProvider: TimeProvider, json: JSONObject?): CrashSettings =
        defaultSettings(timeProvider)

    @Throws(IOException::class)
    final override fun loadCMap(fileName: String?): Tokenizer {
        val file = "com/itextpdf/text/pdf/fonts/cmaps/$fileName"
        val stream: InputStream = ResourceStreams.open(null, file)
            ?: throw IOException(Messages.compose("the.cmap.1.was.not.found", file))
        val source: ArraySource
        try {
            source = ArraySource(ResourceStreams.readBytes(stream))
        } finally {
            try {
                stream.close()
            } catch (ignore: IOException) {
            }
        }
        return Tokenizer(RandomAccessBuffer(source))
    }

    final override fun writeToLog(timestamp: Long, message: String?) {
    }

    /**
     * The base version returns 1.0 for any inputs; the method is open, so subclasses may replace
     * it.
     */
    open fun computeScale(first: Float, second: Float): Float {
        return 1.0f
    }

    /**
     * The bundle is discarded; the only effect is one debug line when that tag is loggable at
     * DEBUG.
     */
    final override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    final override fun selectModule(
        context: Context?,
        name: String?,
        versions: ModuleVersions
    ): ModuleSelection {
        var version = 0
        // Both branches return selection 0 when local and remote are both 0, and otherwise compare
        // version against remote. They differ only on ties. Local 3 and remote 3 give -1 for type
        // 0 but 1 for other types. Local 0 and remote 2 give 1 in both, and local 5 and remote 0
        // give -1 in both.
        when (type) {
            0 -> {
                val result = ModuleSelection()
                result.localVersion = versions.getLocalVersion(context, name)
                val remote = versions.getRemoteVersion(context, true, name)
                result.remoteVersion = remote
                val local = result.localVersion
                if (local == 0) {
                    if (remote == 0) {
                        result.selection = 0
                        return result
                    }
                } else {
                    // version stays 0 when local is 0, so any positive remote wins the comparison
                    // below.
                    version = local
                }
                if (version >= remote) {
                    result.selection = -1
                } else {
                    result.selection = 1
                }
                return result
            }
            else -> {
                val result = ModuleSelection()
                result.localVersion = versions.getLocalVersion(context, name)
                val remote = versions.getRemoteVersion(context, true, name)
                result.remoteVersion = remote
                val local = result.localVersion
                if (local == 0) {
                    if (remote == 0) {
                        result.selection = 0
                        return result
                    }
                } else {
                    version = local
                }
                if (remote >= version) {
                    result.selection = 1
                } else {
                    result.selection = -1
                }
                return result
            }
        }
    }

    /**
     * Failures are only logged with the task's exception. Success and failure both return null, so
     * the continuation yields no value.
     */
    final override fun then(task: TaskResult): Any? {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException())
        }
        return null
    }

    companion object {
        @JvmField
        var instance: ConfigHelper? = null

        // Default settings that expire one hour from now.
        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider): CrashSettings {
            val sessionLimits = SessionLimits(8, 4)
            val featureFlags = FeatureFlags(true, false)
            // timeProvider is not consulted. The expiry comes from the system clock, so each call
            // produces a different timestamp.
            val expiresAt = System.currentTimeMillis() + 3600000
            return CrashSettings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        /**
         * Only external-storage document URIs with a primary volume id are mapped. For example,
         * primary:Download/a.pdf becomes the external storage directory plus /Download/a.pdf.
         * Other providers and volumes return null, as does any exception, including an id without
         * a colon, where split[1] is out of range.
         */
        @JvmStatic
        fun getPathFromUri(context: Context?, uri: Uri): String? {
            try {
                if (DocumentsContract.isDocumentUri(context, uri)
                    && "com.android.externalstorage.documents" == uri.authority
                ) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Threads without a looper get null here, so the result is false for them as well as
            // for other looper threads.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
