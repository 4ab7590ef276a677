/*
 * Runs under Robolectric on a fixed 360×640 dp xhdpi screen with native graphics, so views get
 * real sizes and drawn screens hold real pixels. A fresh StandInServer is started before each test
 * and shut down after it. The tests check the started application from several sides: its Koin
 * root scope and activity tracking, one API call reaching the server, the chain of screens from
 * the launcher, objects resolved for the markets tab and the C2C module, and the forced-update
 * dialog for a release the server announces. Screen texts come from a recursive view walk, and
 * pictures are drawn into PNG files.
 */
package io.bithumb.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.ActivityRegistry;
import app.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start job: the manifest's application comes up (Koin, activity registry), the stand-in server
 * takes the app's URLs, and the manifest's launcher activity is followed screen by screen; each
 * screen's texts are printed and its picture written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer().start();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void applicationStartsKoinAndTracksActivities() {
        Application app = RuntimeEnvironment.getApplication();
        // The class name is the failure message, so a wrong Application subclass shows which one
        // was created.
        assertTrue(app.getClass().getName(), app instanceof AppContext);
        // Calls Koin's Kotlin get(KClass, qualifier, parameters) from Java with neither qualifier
        // nor parameters; assertSame demands the very instance the runner created.
        assertSame(app, GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        assertSame(app, AppContext.context());
        // setup() drives create, start and resume, and the registry must hold the activity by
        // then; after destroy it must be gone again.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ActivityRegistry.activities.contains(screen.get()));
        screen.pause().stop().destroy();
        assertFalse(ActivityRegistry.activities.contains(screen.get()));
    }

    @Test
    public void apiServicesReachTheStandInServer() {
        org.koin.core.Koin koin = GlobalContext.get().getKoin();
        app.account.remote.BasicApi api = (app.account.remote.BasicApi) koin.getRootScope().get(Reflection.getOrCreateKotlinClass(app.account.remote.BasicApi.class), null, null);
        // blockingFirst waits on the test thread for the first emission, so the request is
        // complete before the assertions; the argument 2 is passed as it is.
        io.bithumb.android.model.remote.ApiResult<?> result = (io.bithumb.android.model.remote.ApiResult<?>) api.getSplashAd(2).blockingFirst();
        assertTrue(result.isSuccessful());
        // The server's list of received requests is the failure message, so a wrong path shows
        // what was actually asked for.
        assertTrue(server.received.toString(), server.received.contains("counter/user/anon/appScreen"));
    }

    @Test
    public void launcherLeadsToNextScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Assume marks the test as skipped, not failed, when the package has no launcher intent.
        Assume.assumeTrue("the manifest declares no launcher activity yet", intent != null);
        List<String> shown = new ArrayList<>();
        // Follows at most four screens, and stops early once a screen starts nothing, because
        // getNextStartedActivity then returns null.
        for (int n = 0; intent != null && n < 4; n++) {
            // asSubclass throws ClassCastException if the intent names a class that isn't an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The launcher fades its logo in and plays its animation before it moves on (Lottie
            // loads the animation off the main thread).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            // Only the launcher gets this extra wait: up to 100 rounds of 100 ms real sleep plus 1
            // s of looper time, ending once it has started something. peekNextStartedActivity
            // leaves that intent in place for the later call.
            for (int i = 0; i < 100 && activity instanceof LauncherActivity && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            shown.add(type.getSimpleName());
            System.out.println("screen " + n + ": " + type.getName() + " " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
            // "%02d" pads the index, so MainActivity as screen 1 is written to
            // target/screens/01-MainActivity.png.
            writePng(activity, String.format("target/screens/%02d-%s.png", n, type.getSimpleName()));
            if (activity instanceof MainActivity) {
                // The main screen opens on its home tab (TabFragmentFactory -> HomeFragment).
                assertTrue(((MainActivity) activity).getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_home)) instanceof app.home.fragment.HomeFragment);
            }
            // Takes the intent this screen started, which drives the next round.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("screens: " + shown);
        // At least two screens are needed, with MainActivity second, directly after the launcher.
        assertTrue(shown.toString(), shown.size() > 1 && shown.get(1).equals("MainActivity"));
    }

    @Test
    public void marketsTabTakesItsObjectsFromTheStartedModules() {
        // The markets tab's view models, ticker source and symbol stores come from app.di.AppModule,
        // which the app starts; the test binds nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(global.bithumb.android.R.id.navigation_markets);
        // Idling runs the pending fragment transaction; each tab fragment is tagged with the
        // string form of its menu item id.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_markets)) instanceof app.favorite.markets.FavoriteMarketsFragment);
    }

    @Test
    public void c2cModuleBindsEachTypeToItsOwnDefinition() {
        org.koin.core.scope.Scope koin = GlobalContext.get().getKoin().getRootScope();
        for (Class<?> type : new Class<?>[]{app.c2c.order.C2cOrderViewModel.class, app.c2c.adedit.SaleStatusViewModel.class, app.c2c.adedit.PlaceAdViewModel.class}) {
            assertTrue(type.getName(), type.isInstance(koin.get(Reflection.getOrCreateKotlinClass(type), null, null)));
        }
        // CoinOrderPager needs definition parameters, which the lambda supplies as "USDT" and 1.
        assertTrue(koin.get(Reflection.getOrCreateKotlinClass(app.c2c.order.CoinOrderPager.class), null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf("USDT", 1)) instanceof app.c2c.order.CoinOrderPager);
    }

    @Test
    public void mainScreenForcesANewerRelease() throws Exception {
        // A release above the installed version whose minimum is above it too: a forced update.
        server.on("app/android/release.json", call -> StandInServer.json("{\"versionCode\":9,\"versionName\":\"9.0.0\",\"minimumVersionCode\":9,"
                + "\"apkSource\":{\"downloadUrl\":\"" + server.baseUrl() + "static/app.apk\"}}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        androidx.fragment.app.DialogFragment dialog = null;
        // Polls up to 50 times, sleeping 100 ms of real time and then draining the main looper,
        // until a fragment tagged "AppUpdateDialog" appears.
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog");
        }
        // instanceof is false for null, so this also fails when the dialog never appeared.
        assertTrue(dialog instanceof app.update.ui.UpdateDialogFragment);
        // A forced update must not be cancelable, so back or an outside tap can't close it.
        assertFalse(dialog.isCancelable());
        System.out.println("update dialog: " + texts(dialog.getDialog().getWindow().getDecorView(), new ArrayList<>()));
    }

    /**
     * Depth-first walk that appends the text of every shown TextView with non-empty text,
     * including subclasses such as buttons and edit fields, to out and returns that same list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void writePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps each side at least 1 px, because createBitmap rejects a zero width or
        // height, as for a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        // Creates the target/screens/ folder when needed; its result is not checked.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
