package app.main;

import com.umeng.analytics.MobclickAgent;

import io.bithumb.android.AppContext;

import com.orhanobut.logger.LogAdapter;

// Reports error-level (6) log messages to Umeng.
public final class CrashReportingLogTree implements LogAdapter {
    public final AppContext appContext;

    /**
     * A null message fails before any reporting; only level 6 is sent to Umeng, other levels are
     * dropped.
     */
    @Override
    public void log(int level, String tag, String message) {
        if (message == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        if (level == 6) {
            MobclickAgent.reportError(appContext, message);
        }
    }

    /**
     * Accepts every level and tag, so filtering happens only inside log().
     */
    @Override
    public boolean isLoggable(int level, String tag) {
        return true;
    }

    public CrashReportingLogTree(AppContext appContext) {
        this.appContext = appContext;
    }
}
