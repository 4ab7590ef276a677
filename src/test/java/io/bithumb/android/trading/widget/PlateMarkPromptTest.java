/*
 * Each tap builds a fresh activity themed with AppTheme, hosts a MainPlateMarkView whose coin
 * config carries the given plate id as its third argument, clicks the mark and reads the dialog
 * that appears. The tests then compare that dialog's alert title and message with the expected
 * texts for each plate id. "Main" and "Warning" are checked against string resources, "Etf"
 * against a literal title, "Mining" only for being shown, and "Other" must show nothing.
 */
package io.bithumb.android.trading.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Tapping a coin's plate mark (MainPlateMarkView with the tree's PlateMarkClickListener) explains the coin's plate. */
@RunWith(RobolectricTestRunner.class)
public class PlateMarkPromptTest {

    /** Taps a mark showing a coin of the plate and returns the dialog shown, or null. */
    private static Dialog tap(String plateId) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        MainPlateMarkView mark = new MainPlateMarkView(activity, null);
        activity.setContentView(mark);
        mark.setLiveCoinConfig(new MutableLiveData<>(new CoinConfig("BTC", "BTC", plateId, 8, 8, 0f, 0f, 0f, 8, 1, 1)));
        // Clears dialogs recorded by earlier taps in the same test, so a tap that opens nothing
        // cannot return the previous tap's dialog.
        ShadowDialog.reset();
        mark.performClick();
        // Runs work posted by the click, so a dialog it opens is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but is not showing counts as none, which aCoinOfNoPlateShowsNothing
        // relies on.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String text(Dialog dialog, int id) {
        // If the id is not in the dialog's layout, findViewById gives null and getText throws a
        // NullPointerException, failing the test.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPlateHasItsTitleAndMessage() {
        Dialog main = tap("Main");
        assertEquals(main.getContext().getString(R.string.title_main_plate), text(main, androidx.appcompat.R.id.alertTitle));
        assertEquals(main.getContext().getString(R.string.message_main_plate_desc), text(main, android.R.id.message));
        Dialog etf = tap("Etf");
        assertEquals("Smart Token", text(etf, androidx.appcompat.R.id.alertTitle));
        Dialog warning = tap("Warning");
        assertEquals(warning.getContext().getString(R.string.message_event_warning_desc), text(warning, android.R.id.message));
        assertTrue(tap("Mining").isShowing());
    }

    @Test
    public void aCoinOfNoPlateShowsNothing() {
        assertNull(tap("Other"));
    }
}
