package b.a.h1

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Holds the main-looper dispatcher built once in the initializer. It stays null if building it
 * throws.
 */
object c_2 {
    /**
     * Dispatcher for the main looper, or null when it cannot be created.
     */
    private val MAIN: HandlerDispatcher?

    /**
     * Returns a handler for [looper], using async message processing when [async] is set and supported.
     */
    @JvmStatic
    fun a(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28 Handler.createAsync exists, but it is still looked up by reflection
            // here.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                        .getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
            }
            // Before API 28, async handlers come from the (Looper, Callback, boolean) constructor.
            // If that constructor is absent, this falls back to a plain handler.
            try {
                val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) { // Fall through and use the non-async constructor.
            }
        }
        return Handler(looper)
    }

    init {
       // Any failure is swallowed by runCatching, leaving MAIN null instead of failing class
       // initialization.
       MAIN = runCatching { a(Looper.getMainLooper(), true).asCoroutineDispatcher(null) }.getOrNull()
    }
}
