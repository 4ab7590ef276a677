/*
 * Shows ten language rows as a single-choice list and applies the chosen language across the app.
 * onCreate paints the stored choice through selectLanguage without saving, then binds each row to
 * selectLanguage with its own integer code and saving enabled. If the code differs from the stored
 * one, selectLanguage writes the preference, refreshes the locale on the util's context and on the
 * application, and reopens the main screens. Views are found once and kept in a per-activity map.
 */
package io.bithumb.android.presentation.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.base.BaseApplication;
import app.base2.BaseActivity;
import app.base.language.LanguageSettingUtil;
import global.bithumb.android.R;

import io.bithumb.android.MainActivity;
import io.bithumb.android.common.widget.SelectItemView;
import io.bithumb.android.presentation.user.MyActivity;

import java.util.HashMap;

import kotlin.Unit;

import app.util.ViewUtils;
public final class LanguageSettingActivity extends BaseActivity {

    /**
     * Code 0 is the one the follow-system row sends.
     */
    public static final int defaultLanguage = 0;

    /**
     * Maps a view id to its found view; _$_findCachedViewById creates it on first use.
     */
    public HashMap _$_findViewCache;

    /**
     * Codes as sent by the rows: 0 follow system, 1 English, 2 simplified Chinese, 3 Korean, 4
     * Japanese, 5 Russian, 6 Turkish, 7 Spanish, 8 French, 9 traditional Chinese. Every row is
     * cleared first, so at most one stays checked, and a code outside 0 to 9 leaves none checked.
     */
    public final void selectLanguage(int language, boolean changeLanguage) {
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_follow_system)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_simplified_chinese)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_traditional_chinese)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_english)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_korean)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_japanese)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_russian)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_turkish)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_spanish)).setChecked(false);
        ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_french)).setChecked(false);
        switch (language)
        {
            case 0:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_follow_system)).setChecked(true);
                break;
            case 8:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_french)).setChecked(true);
                break;
            case 2:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_simplified_chinese)).setChecked(true);
                break;
            case 1:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_english)).setChecked(true);
                break;
            case 3:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_korean)).setChecked(true);
                break;
            case 4:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_japanese)).setChecked(true);
                break;
            case 6:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_turkish)).setChecked(true);
                break;
            case 7:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_spanish)).setChecked(true);
                break;
            case 5:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_russian)).setChecked(true);
                break;
            case 9:
                ((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_traditional_chinese)).setChecked(true);
                break;
            default:
                break;
        }
        // Passing false only moves the checkmark, which is how onCreate shows the saved choice.
        if (changeLanguage)
        {
            LanguageSettingUtil languageSettingUtil = LanguageSettingUtil.getInstance();
            int selectedLanguage = languageSettingUtil.getSelectedLanguage();
            // Tapping the saved language again changes only the checkmark. Because Turkish is
            // written as 1, tapping Turkish with 1 stored compares 1 with 6. The code then writes
            // 1 again and still reopens the screens, and on the next visit the English row is
            // checked.
            if (selectedLanguage != language)
            {
                LanguageSettingUtil util = LanguageSettingUtil.getInstance();
                // Turkish (6) is saved as English (1)
                (6 == language
                        ? util.preferences.edit().putInt("selected_language", 1)
                        : util.preferences.edit().putInt("selected_language", language))
                        .apply();
                util.updateLocale(util.context);
                if (Build.VERSION.SDK_INT >= 24) {
                    LanguageSettingUtil.updateLocaleConfiguration(util.context);
                }
                LanguageSettingUtil.applyToApplication(BaseApplication.getInstance());
                Intent myIntent = new Intent(this, MyActivity.class);
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("recreate", true);
                // MainActivity starts first with recreate set to true and MyActivity second, so
                // MyActivity ends up on top of the new main screen.
                startActivity(mainIntent);
                startActivity(myIntent);
            }
        }
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // This must come before the first _$_findCachedViewById call, because those lookups search
        // this layout.
        setContentView(R.layout.activity_language_setting);
        ViewUtils.setupToolbar(this, getString(R.string.title_language_setting), false, null, 6);
        int selectedLanguage = LanguageSettingUtil.getInstance().getSelectedLanguage();
        // changeLanguage is false here, so opening the screen writes nothing and starts no
        // activity.
        selectLanguage(selectedLanguage, false);
        // Each row sends its own code with saving on, through a throttled click listener. The
        // lambda returns Unit.INSTANCE because the listener is a Kotlin function.
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_follow_system), view -> {
            selectLanguage(0, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_simplified_chinese), view -> {
            selectLanguage(2, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_traditional_chinese), view -> {
            selectLanguage(9, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_english), view -> {
            selectLanguage(1, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_korean), view -> {
            selectLanguage(3, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_japanese), view -> {
            selectLanguage(4, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_russian), view -> {
            selectLanguage(5, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_turkish), view -> {
            selectLanguage(6, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_spanish), view -> {
            selectLanguage(7, true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnThrottledClickListener((SelectItemView) _$_findCachedViewById(io.bithumb.android.R.id.row_language_french), view -> {
            selectLanguage(8, true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Looks each id up once and then reuses the stored view. A failed lookup stores null, and null
     * reads back as a miss, so that id is searched again on every call.
     */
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

}
