/*
 * Sets up each screen's context, theme and language. The base context is localized on API 24 and
 * later, then wrapped by ViewPump. onCreate turns on vector drawables from resources and copies
 * the app-wide night mode onto this activity; in night mode it also adds a window flag and gives
 * the navigation bar the theme's colorBackground. A configuration change re-applies the app's
 * chosen language.
 */
package app.base2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

import app.base.language.LanguageSettingUtil;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import io.bithumb.android.common.R;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends OrderSellFormController {
    /**
     * Copies the process-wide default night mode onto this activity's delegate, so a screen
     * created after the default changed follows it; onCreate calls it right after super.onCreate.
     */
    public void applyDayNightMode() {
        AppCompatDelegate delegate = getDelegate();
        Intrinsics.checkExpressionValueIsNotNull(delegate, "delegate");
        delegate.setLocalNightMode(AppCompatDelegate.getDefaultNightMode());
    }

    @Override
    public void attachBaseContext(Context context) {
        ViewPumpContextWrapper.Companion companion = ViewPumpContextWrapper.Companion;
        // On API 24 and later the localized context becomes the base; below that the incoming
        // context is kept unchanged and is only registered with the language utility.
        if (Build.VERSION.SDK_INT >= 24) {
            Context localizedContext = LanguageSettingUtil.createLocalizedContext(context);
            LanguageSettingUtil.getInstance().attachContext(context);
            context = localizedContext;
        } else {
            LanguageSettingUtil.getInstance().attachContext(context);
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "LanguageSettingUtil.atta…newBase\n                )");
        Objects.requireNonNull(companion);
        // ViewPump wraps last, so it sits around the localized context rather than under it.
        super.attachBaseContext(companion.wrap(context));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null) {
            super.onConfigurationChanged(configuration);
            LanguageSettingUtil.applyLanguage(this);
            return;
        }
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        applyDayNightMode();
        if (BigDecimalUtils.isNightMode(this)) {
            getWindow().addFlags(Integer.MIN_VALUE);
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setNavigationBarColor(ViewUtils.getColor(this, R.color.colorBackground));
        }
    }

    /**
     * The view with the id, as the app's Kotlin screens use it (a platform type: they check the
     * views they look up themselves, as their decompiled code did).
     */
    @Override
    @androidx.annotation.NonNull
    public <T extends android.view.View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
