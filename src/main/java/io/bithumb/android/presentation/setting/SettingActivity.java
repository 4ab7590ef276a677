/*
 * Runs the settings screen. The language, currency-unit and theme-setting rows open their own
 * screens, the theme row flips the night-mode switch, and a button signs out. Three lazy delegates
 * fetch the account repository, scheduler pair and session manager from Koin the first time each
 * is read. Row subtitles are filled from stored preferences when the screen is created. The
 * currency label stays live through LiveData, and the dark-mode label is re-read on every resume.
 * All clicks reach onClick, which dispatches on the view id.
 */
package io.bithumb.android.presentation.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapperK;
import app.base2.BaseActivity;
import app.concurrent.dispatch.SchedulerPair;
import app.base.config.AppPreferences;
import app.base.language.LanguageSettingUtil;
import app.setting.LogoutObserver;
import app.session.SessionManager;

import global.bithumb.android.R;

import io.bithumb.android.common.widget.SettingRowLayout;

import java.util.HashMap;

import kotlin.Lazy;

import app.ui.binding.ThrottledClickListener;
import app.util.BigDecimalUtils;

import app.util.ViewUtils;
public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    public HashMap _$_findViewCache;
    /**
     * Read only when sign-out is tapped, so the repository is resolved at the first logout.
     */
    public final Lazy userDataSource$delegate = kotlin.LazyKt.lazy(new UserDataSourceInjector(this, null, null));
    public final Lazy authManager$delegate = kotlin.LazyKt.lazy(new AuthManagerInjector(this, null, null));
    /**
     * Read in onCreate to decide whether the sign-out button shows.
     */
    public final Lazy config$delegate = kotlin.LazyKt.lazy(new ConfigInjector(this, null, null));

    /**
     * Mode 1 (MODE_NIGHT_NO) gives dark_mode_no, 2 (MODE_NIGHT_YES) gives dark_mode_yes, and
     * anything else gives follow_system. For -100 with z false, the method retries once with the
     * global default and z true, so it recurses at most once. For example, stored -100 with
     * default 2 yields dark_mode_yes, and a default of -100 again yields follow_system.
     */
    public final String getDarkModeLabel(int i, boolean z) {
        // -100 means no mode is stored: fall back once to the global default night mode
        if (i == -100) {
            return z ? getString(R.string.follow_system) : getDarkModeLabel(AppCompatDelegate.getDefaultNightMode(), true);
        }
        if (i != 1) {
            return i != 2 ? getString(R.string.follow_system) : getString(R.string.dark_mode_yes);
        }
        return getString(R.string.dark_mode_no);
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        ViewUtils.setupToolbar(this, getString(R.string.title_setting), false, null, 6);
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_language_setting)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_currency_setting)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((Button) _$_findCachedViewById(io.bithumb.android.R.id.btn_sign_out)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_theme)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_theme_setting)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_theme_setting)).setSubtitle(getDarkModeLabel(AppPreferences.instance.getDefaultNightMode(), false));
        Button button = (Button) _$_findCachedViewById(io.bithumb.android.R.id.btn_sign_out);
        // The first read of config resolves the session manager here, and the button shows only
        // when a user is logged in.
        ViewUtils.setVisible(button, ((SessionManager) this.config$delegate.getValue()).isLoggedIn());
        int selectedLanguage = LanguageSettingUtil.getInstance().getSelectedLanguage();
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_language_setting)).setSubtitle(getString(selectedLanguage != 1 ? selectedLanguage != 2 ? selectedLanguage != 3 ? selectedLanguage != 4 ? selectedLanguage != 5 ? selectedLanguage != 6 ? selectedLanguage != 7 ? selectedLanguage != 9 ? R.string.follow_system : R.string.traditional_chinese : R.string.spanish : R.string.turkish : R.string.russian : R.string.japanese : R.string.korean : R.string.simplified_chinese : R.string.english));
        LiveData<String> firstUnitLiveData = AppPreferences.getFirstUnitLiveData();
        Observer<String> observer = new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                String str2 = str;
                int i = io.bithumb.android.R.id.row_currency_setting;
                ((SettingRowLayout) SettingActivity.this._$_findCachedViewById(i)).setSubtitle(str2);
            }
        };
        // Tied to this activity's lifecycle, so the currency subtitle follows the first unit while
        // the screen is active and the observer is dropped on destroy.
        firstUnitLiveData.observe(this, observer);
    }

    @Override
    public void onResume() {
        // Re-reads the night mode so a change made in ThemeSettingActivity shows on return.
        super.onResume();
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_theme_setting)).setSubtitle(getDarkModeLabel(AppPreferences.instance.getDefaultNightMode(), false));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_sign_out:
                // Logout goes through the repository's user service, mapped by UnitResultMapperK,
                // on the threads set by the SchedulerPair, and LogoutObserver handles the outcome.
                // No activity is started for this case.
                BigDecimalUtils.applySchedulers(((AccountRepository) this.userDataSource$delegate.getValue()).userService.logout().map(UnitResultMapperK.INSTANCE), (SchedulerPair) this.authManager$delegate.getValue()).subscribe(new LogoutObserver(this, this));
                return;
            case R.id.row_currency_setting:
                intent = new Intent(this, UnitSettingActivity.class);
                break;
            case R.id.row_language_setting:
                intent = new Intent(this, LanguageSettingActivity.class);
                break;
            case R.id.row_theme:
                // Both lookups return the same cached switch, so this flips its checked state.
                int i = io.bithumb.android.R.id.sw_night_mode;
                SwitchCompat switchCompat = (SwitchCompat) _$_findCachedViewById(i);
                SwitchCompat switchCompat2 = (SwitchCompat) _$_findCachedViewById(i);
                switchCompat.setChecked(!switchCompat2.isChecked());
                return;
            case R.id.row_theme_setting:
                intent = new Intent(this, ThemeSettingActivity.class);
                break;
            default:
                return;
        }
        // Only the three navigation cases reach here, each having set intent before break.
        startActivity(intent);
    }
}
