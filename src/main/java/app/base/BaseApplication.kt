/*
 * Sets up app-wide state in onCreate: it publishes the instance, enables vector drawables from
 * resources and applies the stored night mode. It also installs a ViewPump interceptor that swaps
 * TextInputEditText for SmartHintInputEditText at inflation. On Android 9 and later, a process
 * other than the main one gives WebView its own data directory suffix. The companion's instance is
 * only usable after onCreate has assigned it.
 */
package app.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import app.base.config.AppPreferences
import com.google.android.material.textfield.TextInputEditText
import io.bithumb.android.common.widget.SmartHintInputEditText
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import io.github.inflationx.viewpump.ViewPump

internal abstract class BaseApplication : Application() {

    abstract val dataDirectorySuffix: String

    override fun onCreate() {
        super.onCreate()
        sAppBase = this
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AppCompatDelegate.setDefaultNightMode(AppPreferences.getDefaultNightMode())
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(SmartHintViewFactory())
                .build()
        )
        // The main process's name equals the package name, so only secondary processes get a
        // suffix, keeping their WebView data apart from the main process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && applicationContext.packageName != getCurrentProcessName(this)) {
            WebView.setDataDirectorySuffix(getCurrentProcessName(this).toString())
        }
    }

    // Replaces inflated TextInputEditText views with SmartHintInputEditText
    class SmartHintViewFactory : Interceptor {
        /**
         * Matching is by fully qualified class name, so only exact TextInputEditText tags are
         * replaced; the replacement is built with the same context and attrs so its XML attributes
         * still apply, and every other view goes down the chain unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): InflateResult {
            val info = chain.request()
            return if (info.name == TextInputEditText::class.java.name) {
                val smartHintInputEditText = SmartHintInputEditText(info.context, info.attrs)
                InflateResult(
                    smartHintInputEditText,
                    smartHintInputEditText.javaClass.name,
                    info.context,
                    info.attrs
                )
            } else chain.proceed(
                info
            )
        }
    }

    /**
     * On Android 9 and later the platform call answers directly; earlier versions scan the running
     * processes for this pid and return null if none matches.
     */
    fun getCurrentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getProcessName()
        }
        var processName: String? = null
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == Process.myPid()) {
                processName = appProcess.processName
                break
            }
        }
        return processName
    }

    companion object {
        /**
         * lateinit, so reading it before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sAppBase: BaseApplication

        @JvmStatic
        fun instance(): BaseApplication = sAppBase

        @JvmStatic val instance: BaseApplication get() = sAppBase
    }
}
