package appcontext

import android.content.Context

/**
 * The application context, set once by the Application (app.App) before anything else runs.
 */
object AppContextProvider {

    private lateinit var appContext: Context

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context = appContext

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun getContext(): Context = appContext

    @get:JvmName("context")
    val context: Context
        get() = appContext
}
