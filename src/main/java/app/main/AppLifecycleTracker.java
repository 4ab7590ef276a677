package app.main;

import android.app.Activity;
import android.os.Bundle;

import app.client.main.common.util.ActivityCallbacks;
import app.base.language.LanguageSettingUtil;
/**
 * Applies the saved language to each activity as it is created, before its content is used.
 */
public final class AppLifecycleTracker extends ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        // Runs on every creation, including recreation after a configuration change, so the
        // language stays applied.
        LanguageSettingUtil.applyLanguage(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
    }
}
