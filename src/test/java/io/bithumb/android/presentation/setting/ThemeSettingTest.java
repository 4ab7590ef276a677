package io.bithumb.android.presentation.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import app.base.config.AppPreferences;

import global.bithumb.android.R;

import io.bithumb.android.common.widget.SelectItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dark-mode setting: a tapped row becomes the app's night mode, is saved for the next start,
 * and is the only row checked.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingTest {

    @Test
    public void eachChoiceIsSavedAndApplied() {
        ThemeSettingActivity screen = Robolectric.buildActivity(ThemeSettingActivity.class).setup().get();
        int[] rows = {R.id.row_theme_night, R.id.row_theme_light, R.id.row_theme_follow_system};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        // Nothing chosen yet: the screen opens on "follow the system".
        assertTrue(((SelectItemView) screen.findViewById(R.id.row_theme_follow_system)).checked);
        assertFalse(((SelectItemView) screen.findViewById(R.id.row_theme_night)).checked);
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
            assertEquals(modes[i], AppPreferences.getDefaultNightMode());
            for (int row : rows) {
                assertEquals(row == rows[i], ((SelectItemView) screen.findViewById(row)).checked);
            }
        }
    }
}
