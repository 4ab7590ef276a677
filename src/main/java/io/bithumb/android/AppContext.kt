package io.bithumb.android

import android.content.Context
import app.base.ActivityRegistry
import app.base.BaseApplication
import app.di2.AppModules2
import app.main.AppLifecycleTracker
import app.session.CrashReportHandler
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application named in the manifest, and the concrete BaseApplication. BaseApplication sets
 * the theme, the view-pump interceptor and the WebView directory; this class starts what the
 * screens expect to be running before the first of them is created: MMKV (SessionManager opens its
 * store when it is built), the Koin container that every screen resolves its dependencies from, the
 * activity registry and the tracker that applies the saved language to each activity.
 */
internal class AppContext : BaseApplication() {

    override val dataDirectorySuffix: String
        get() = getCurrentProcessName(this) ?: packageName

    override fun onCreate() {
        super.onCreate()
        // Before Koin: SessionManager (a Koin single) opens its MMKV store in its constructor.
        MMKV.initialize(this, CrashReportHandler(this))
        // A device process starts Koin once. A JVM host that creates a new Application for every
        // test in one process finds the previous container still set: it is closed first.
        if (GlobalContext.getOrNull() != null) {
            stopKoin()
        }
        startKoin {
            androidContext(this@AppContext)
            modules(AppModules2.allModules)
        }
        registerActivityLifecycleCallbacks(ActivityRegistry.INSTANCE)
        registerActivityLifecycleCallbacks(AppLifecycleTracker())
    }

    companion object {
        /**
         * The application context, for code that runs outside any screen (push, preferences).
         */
        @JvmStatic
        fun context(): Context = BaseApplication.instance()
    }
}
