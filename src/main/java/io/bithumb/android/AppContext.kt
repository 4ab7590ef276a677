package io.bithumb.android

import android.content.Context
import app.base.ActivityRegistry
import app.base.BaseApplication
import app.di.modules.HttpClientFactory
import app.main.AppLifecycleTracker
import app.main.CrashReportingLogTree
import app.main.SilentLogTree
import app.trading.steam.SteamModule
import app.auth.di.AuthModule
import app.user.di.UserModule
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import app.main.PushRegistrationCallback
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The application named in the manifest, and the concrete BaseApplication. BaseApplication sets
 * the theme, the view-pump interceptor and the WebView directory; this class starts what the
 * screens expect to be running before the first of them is created: MMKV (SessionManager opens its
 * store when it is built), the Koin container that every screen resolves its dependencies from, the
 * activity registry, the tracker that applies the saved language to each activity, and the log
 * adapters (nothing on the console; errors to analytics).
 */
internal class AppContext : BaseApplication() {

    override val dataDirectorySuffix: String
        get() = getCurrentProcessName(this) ?: packageName

    override fun onCreate() {
        super.onCreate()
        // Before Koin: SessionManager (a Koin single) opens its MMKV store in its constructor.
        MMKV.initialize(this)
        // A device process starts Koin once. A JVM host that creates a new Application for every
        // test in one process finds the previous container still set: it is closed first.
        if (GlobalContext.getOrNull() != null) {
            stopKoin()
        }
        startKoin {
            androidContext(this@AppContext)
            // the web-page formats of src/main/assets/koin.properties
            androidFileProperties()
            modules(startModules)
        }
        registerActivityLifecycleCallbacks(ActivityRegistry.INSTANCE)
        registerActivityLifecycleCallbacks(AppLifecycleTracker())
        // Adapters are process-wide; a new Application replaces those of the one before.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(SilentLogTree(null, PrettyFormatStrategy.newBuilder().build()))
        Logger.addLogAdapter(CrashReportingLogTree(this))
        // Push (stand-in SDK): the device registers; on success the startup task binds the alias to
        // the signed-in user and keeps the language tag in step with the chosen language.
        PushAgent.getInstance(this).register(PushRegistrationCallback())
    }

    companion object {
        /**
         * The modules Koin starts with: AppModules2.allModules (the app's module list, every holder
         * of it in the build) and the spot and options trade screens' modules, which no list names.
         */
        @JvmField
        val startModules: List<Module> = app.di2.AppModules2.allModules + app.torvotro.notice.SpotTradeModule.module +
            app.trading.options.OptionsTradeModule.module

        /**
         * The application context, for code that runs outside any screen (push, preferences).
         */
        @JvmStatic
        fun context(): Context = BaseApplication.instance()
    }
}
