package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while building the main-looper wrapper yields null instead of throwing.
        val result = runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the public Handler.createAsync exists. It is a static method, so it is found
        // by reflection and invoked with a null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null as Any?, looper) as Handler
        }
        // Uses the hidden async constructor, or a plain handler when it is not available.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // The trailing true requests asynchronous messages. The callback is null, so messages go
        // to the handler's own handleMessage.
        return constructor.newInstance(looper, null, true)
    }
}
