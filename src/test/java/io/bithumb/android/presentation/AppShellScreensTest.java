/*
 * Starts the app-shell screens under Robolectric: the country picker, terms, about, settings,
 * scanner result, scanner, web and social screens. A new StandInServer is started before each test
 * and shut down after it. Screens that need a server answer are polled by idling the main looper
 * between short sleeps: rowsOf handles lists, and inline loops wait for dialogs and for finishing.
 * Some screens are reached through Koin-bound navigators taken from the root scope, and their
 * result intents are read back through the same objects. Others are checked by the intent they
 * start, read from the Robolectric shadow.
 */
package io.bithumb.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.server.StandInServer;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.presentation.select.SelectCountryActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app-shell screens of part 03, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppShellScreensTest {
    /**
     * A new server is made for each test; stopServer shuts it down after every test.
     */
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer().start();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** Idles the main looper until the list shows rows (the server's answer has arrived), or 10 s. */
    private static RecyclerView rowsOf(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // A null adapter is treated like an empty one, so the check does not throw before the
        // screen sets its adapter.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Without a measure and layout pass the RecyclerView has no child views, so the caller's
        // getChildAt(0) would have nothing to click. The 0 spec measures unbounded, and the 1080
        // by 1920 layout gives the rows room.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void countryPickerListsTheServersCountriesAndReturnsTheTappedOne() throws Exception {
        // The picker is opened through the Koin-bound CountryPicker, as the sign-up and KYC screens do.
        app.web.navigation.starter.CountryPicker picker = org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.web.navigation.starter.CountryPicker.class), null, null);
        // The intent this call returns is the one used to build the activity, so the test covers
        // the extras the picker itself writes.
        Intent intent = picker.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), null);
        SelectCountryActivity activity = Robolectric.buildActivity(SelectCountryActivity.class, intent).setup().get();
        RecyclerView list = rowsOf(activity, io.bithumb.android.common.R.id.recycler_view);
        // The server's country list is expected to hold two entries.
        assertEquals(2, list.getAdapter().getItemCount());
        // A tap on the first row.
        list.getChildAt(0).performClick();
        // The main looper is idled so that work posted by the click, such as setting the result
        // and finishing, runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // parseCountry reads back the same result intent the picker wrote, so both sides of the
        // picker's encoding are exercised; the first row's area code is 82.
        CountryInfo chosen = picker.parseCountry(shadowOf(activity).getResultIntent());
        assertEquals("82", chosen.getAreaCode());
    }

    @Test
    public void termsScreenOpensTheFeePageThroughItsKoinNavigator() {
        TermsOfServiceActivity activity = Robolectric.buildActivity(TermsOfServiceActivity.class).setup().get();
        // The fee row's id lives in another module's R class, so it is named fully qualified.
        activity.findViewById(global.bithumb.android.R.id.row_fee).performClick();
        assertEquals(io.bithumb.android.trading.fee.FeeConfigActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutScreenChecksForAnUpdateOnRequest() throws Exception {
        // A newer release (not forced): the update dialog opens.
        server.on("app/android/release.json", call -> StandInServer.json("{\"versionCode\":9,\"versionName\":\"9.0.0\",\"minimumVersionCode\":0,"
                + "\"apkSource\":{\"downloadUrl\":\"" + server.baseUrl() + "static/app.apk\"}}"));
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(io.bithumb.android.R.id.row_check_update).performClick();
        androidx.fragment.app.DialogFragment dialog = null;
        // The sleep comes before the idle to give the network answer time to reach the main
        // looper. 100 rounds of 50 ms allow about 5 s.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog is looked up by its tag; a missing fragment casts to null, so the loop
            // keeps polling until it appears.
            dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog");
        }
        // instanceof is false for null, so this also fails when the dialog never appeared.
        assertTrue(dialog instanceof app.update.ui.UpdateDialogFragment);
        assertTrue(server.received.toString(), server.received.toString().contains("release.json"));
    }

    @Test
    public void settingsSignOutEndsTheSessionAtTheServerAndHere() throws Exception {
        app.session.SessionManager sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.session.SessionManager.class), null, null);
        // A saved session is what makes the sign-out button shown; isShown checks every ancestor
        // as well as the view.
        sessions.saveUserSession(new app.user.model.UserSession("api-key", "token-1", "sign-key", "c1", "a@example.com"));
        io.bithumb.android.presentation.setting.SettingActivity activity = Robolectric.buildActivity(io.bithumb.android.presentation.setting.SettingActivity.class).setup().get();
        android.view.View signOut = activity.findViewById(io.bithumb.android.R.id.btn_sign_out);
        assertTrue(signOut.isShown());
        signOut.performClick();
        // This uses the same 5 s poll, and it ends as soon as the screen is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(server.received.toString(), server.received.toString().contains("counter/user/logout"));
        // Both sides are checked: the server logged the logout call, and the local session no
        // longer counts as logged in.
        assertTrue(!sessions.isLoggedIn());
    }

    @Test
    public void settingsThemeRowTogglesTheNightModeSwitch() {
        io.bithumb.android.presentation.setting.SettingActivity activity = Robolectric.buildActivity(io.bithumb.android.presentation.setting.SettingActivity.class).setup().get();
        androidx.appcompat.widget.SwitchCompat nightMode = activity.findViewById(io.bithumb.android.R.id.sw_night_mode);
        // The state before the click is read rather than assumed, so the test holds whatever mode
        // the switch starts in.
        boolean before = nightMode.isChecked();
        activity.findViewById(io.bithumb.android.R.id.row_theme).performClick();
        assertEquals(!before, nightMode.isChecked());
    }

    @Test
    public void scanResultScreenShowsAndCopiesTheScannedText() {
        // The text is not a link, so the result screen is expected to show it as plain text.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScannerResultActivity.class).putExtra("result", "not a link: 1A2b3C");
        ScannerResultActivity activity = Robolectric.buildActivity(ScannerResultActivity.class, intent).setup().get();
        assertEquals("not a link: 1A2b3C", ((android.widget.TextView) activity.findViewById(io.bithumb.android.R.id.tv_scanner_result)).getText().toString());
        // The toolbar's copy action puts the text on the clipboard.
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(activity);
        // The options menu is built by hand and filled by the activity; invoke on the first item
        // then runs its action as a tap would.
        activity.onCreateOptionsMenu(menu);
        ((androidx.appcompat.view.menu.MenuItemImpl) menu.getItem(0)).invoke();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is compared.
        assertEquals("not a link: 1A2b3C", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Answers a picked image's query with one row whose file path is null, as a non-file provider does. */
    public static class PathlessImageProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The cursor takes its columns from the caller's projection, and its one row holds a
         * single null; that value fits a one-column projection such as a file-path query.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[]{null});
            return cursor;
        }
        /**
         * The provider reports PNG, so the picked URI reads as an image.
         */
        @Override public String getType(android.net.Uri uri) { return "image/png"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void scannerStaysOpenWhenAPickedImageHasNoFilePath() {
        // The provider is registered under picked.images, the authority of the URI passed below.
        Robolectric.setupContentProvider(PathlessImageProvider.class, "picked.images");
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // the photo picker's answer (request code 2): an image of a provider that gives no file path
        scanner.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://picked.images/1")));
        // The scanner must stay open, not finish, when the picked image gives no path.
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void webScreenOpenedWithoutALinkClosesWithoutACrash() {
        // without its link the screen finishes in onCreate, before its web view is set
        org.robolectric.android.controller.ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class).create();
        assertTrue(web.get().isFinishing());
        web.destroy();
    }

    @Test
    public void privacyRowOpensTheWebScreenWhichLoadsItsLink() {
        TermsOfServiceActivity terms = Robolectric.buildActivity(TermsOfServiceActivity.class).setup().get();
        terms.findViewById(global.bithumb.android.R.id.row_privacy_policy).performClick();
        Intent intent = shadowOf(terms).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The expected link is read from the router module's strings.
        String link = terms.getString(io.bithumb.android.router.R.string.link_privacy_policy);
        // The activity's mWebView field is read directly to reach its shadow.
        org.robolectric.shadows.ShadowWebView shadow = shadowOf(web.mWebView);
        assertEquals(link, shadow.getLastLoadedUrl());
        // Along with the URL, the load must carry a clientType header with the value Android.
        assertEquals("Android", shadow.getLastAdditionalHttpHeaders().get("clientType"));
    }

    @Test
    public void socialRowOpensItsPageInTheWebScreen() {
        SocialMediaActivity activity = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        activity.findViewById(global.bithumb.android.R.id.row_twitter).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The page address reaches WebActivity under the extra_url key.
        assertEquals("https://twitter.com/Example_Exchange", intent.getStringExtra("extra_url"));
    }
}
