/*
 * Lets the user choose a light, night or follow-system appearance from three selectable rows.
 * onCreate ticks the row for this activity's local night mode, falling back to the app default
 * when that is unspecified. A click sets the app-wide default night mode, ticks only the clicked
 * row and saves the mode under "default_night_mode". onResume and onBackPressed copy the current
 * default mode onto every other AppCompatActivity in ActivityRegistry as its local night mode, so
 * open screens match the choice.
 */
package io.bithumb.android.presentation.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.base.ActivityRegistry;
import app.base.config.AppPreferences;
import app.base2.BaseActivity;

import global.bithumb.android.R;

import io.bithumb.android.common.widget.SelectItemView;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class ThemeSettingActivity extends BaseActivity implements View.OnClickListener {
    public HashMap viewCache;

    /**
     * Overridden with an empty body, so this screen does nothing when asked to apply a day/night
     * mode.
     */
    @Override
    public void applyDayNightMode() {
    }

    /**
     * Creates the map on first use and memoizes findViewById by id. A null result is stored too,
     * but since a stored null looks like a miss, that id is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void onBackPressed() {
        // The parent's back handling runs first, then the current default mode is pushed to the
        // activities still in the registry.
        super.onBackPressed();
        ActivityRegistry registry = ActivityRegistry.INSTANCE;
        // Apply the current default night mode to the other open activities.
        Iterator<Activity> it = ActivityRegistry.activities.iterator();
        while (it.hasNext()) {
            Activity next = it.next();
            // This activity is skipped because it is the one being left.
            if (!Intrinsics.areEqual(next, this)) {
                // Only AppCompatActivity instances have a delegate, so any other activity in the
                // registry keeps its mode.
                if (next instanceof AppCompatActivity) {
                    AppCompatDelegate delegate = ((AppCompatActivity) next).getDelegate();
                    Intrinsics.checkExpressionValueIsNotNull(delegate, "activity.delegate");
                    delegate.setLocalNightMode(AppCompatDelegate.getDefaultNightMode());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A null view is rejected with an exception before any mode changes.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "v");
            throw null;
        } else {
            // Each handled id sets the default mode and ticks exactly that row while unticking the
            // other two.
            switch (view.getId()) {
                case R.id.row_theme_follow_system:
                    // -1 is AppCompatDelegate's follow-system mode.
                    AppCompatDelegate.setDefaultNightMode(-1);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_light)).setChecked(false);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_night)).setChecked(false);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_follow_system)).setChecked(true);
                    break;
                case R.id.row_theme_light:
                    // 1 forces the light (not-night) mode.
                    AppCompatDelegate.setDefaultNightMode(1);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_light)).setChecked(true);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_night)).setChecked(false);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_follow_system)).setChecked(false);
                    break;
                case R.id.row_theme_night:
                    // 2 forces night mode.
                    AppCompatDelegate.setDefaultNightMode(2);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_light)).setChecked(false);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_night)).setChecked(true);
                    ((SelectItemView) findCachedViewById(R.id.row_theme_follow_system)).setChecked(false);
                    break;
            }
            // Runs after the switch even for an unhandled id, so the saved value is whatever
            // default mode is current, e.g. 2 after a tap on the night row.
            AppPreferences appPreferences = AppPreferences.instance;
            int nightMode = AppCompatDelegate.getDefaultNightMode();
            AppPreferences.getPreferences().edit().putInt("default_night_mode", nightMode).apply();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_theme_setting);
        ViewUtils.setupToolbar(this, getString(R.string.title_dark_mode), false, null, 6);
        AppCompatDelegate delegate = getDelegate();
        Intrinsics.checkExpressionValueIsNotNull(delegate, "delegate");
        // Uses this activity's local mode rather than the default. Passing false allows one
        // fallback to the default when the local mode is unspecified.
        checkThemeRow(delegate.getLocalNightMode(), false);
        ((SelectItemView) findCachedViewById(R.id.row_theme_light)).setOnClickListener(this);
        ((SelectItemView) findCachedViewById(R.id.row_theme_night)).setOnClickListener(this);
        ((SelectItemView) findCachedViewById(R.id.row_theme_follow_system)).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityRegistry registry = ActivityRegistry.INSTANCE;
        // Repeats the back-press sync whenever this screen resumes, so the other activities follow
        // the current default even before the user leaves.
        Iterator<Activity> it = ActivityRegistry.activities.iterator();
        while (it.hasNext()) {
            Activity next = it.next();
            if (!Intrinsics.areEqual(next, this)) {
                if (next instanceof AppCompatActivity) {
                    AppCompatDelegate delegate = ((AppCompatActivity) next).getDelegate();
                    Intrinsics.checkExpressionValueIsNotNull(delegate, "activity.delegate");
                    delegate.setLocalNightMode(AppCompatDelegate.getDefaultNightMode());
                }
            }
        }
    }

    /**
     * Maps a mode to a row: 1 gives light, 2 gives night, and any other value (such as -1) gives
     * follow-system. -100 (unspecified) retries once with the default mode. For example, local
     * -100 with default 2 recurses with 2 and ticks the night row. A second -100 falls to
     * follow-system. Only the chosen row is ticked; the others are left as they are.
     */
    public final void checkThemeRow(int nightMode, boolean retried) {
        int rowId;
        if (nightMode != -100) {
            if (nightMode == 1) {
                rowId = R.id.row_theme_light;
            } else if (nightMode == 2) {
                rowId = R.id.row_theme_night;
            } else {
                rowId = R.id.row_theme_follow_system;
            }
        } else {
            // An unspecified local mode falls back once to the default mode.
            if (!retried) {
                checkThemeRow(AppCompatDelegate.getDefaultNightMode(), true);
                return;
            }
            rowId = R.id.row_theme_follow_system;
        }
        ((SelectItemView) findCachedViewById(rowId)).setChecked(true);
    }
}
