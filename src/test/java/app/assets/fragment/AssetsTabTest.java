package app.assets.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main screen's assets tab (AssetsFragment2) for a signed-in account, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall screen, so the spot list lays out its rows below the header
@Config(qualifiers = "w360dp-h2000dp")
public class AssetsTabTest {
    private StandInServer server;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        sessions = GlobalContext.get().getKoin().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static <T> T find(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
            T inner = find(child, type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !app.server.Waits.holds(done); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theAssetsTabListsTheAccountsBalances() throws Exception {
        StandInServer.Account account = server.addAccount("tab@example.com", "secret1");
        account.balances.put("BTC", "1.25");
        account.extra.addProperty("kycType", "1");
        account.extra.addProperty("accountType", "1");
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(io.bithumb.android.R.id.navigation)).setSelectedItemId(global.bithumb.android.R.id.navigation_assets);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_assets));
        assertTrue(String.valueOf(tab), tab instanceof AssetsFragment2);
        // the spot page lists the account's coins with their balances
        waitFor(() -> shows(tab.requireView(), "1.25000000"));
        assertTrue(shows(tab.requireView(), "1.25000000"));
        assertTrue(shows(tab.requireView(), "USDT"));
    }

    /** The related-platform page: once the rates and units are in, the estimated total is shown in the first unit. */
    @Test
    public void theRelatedPlatformPageShowsItsEstimateInTheFirstUnit() throws Exception {
        StandInServer.Account account = server.addAccount("estimate@example.com", "secret1");
        // no related-platform account bound: the tab pages spot and related-platform assets
        account.extra.addProperty("bkBound", 0);
        com.google.gson.JsonObject related = new com.google.gson.JsonObject();
        related.addProperty("BTC", "0.5");
        account.extra.add("assets.thirdParty", related);
        account.extra.addProperty("kycType", "1");
        account.extra.addProperty("accountType", "1");
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(io.bithumb.android.R.id.navigation)).setSelectedItemId(global.bithumb.android.R.id.navigation_assets);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_assets));
        // the related-platform page is the assets pager's second page
        androidx.viewpager.widget.ViewPager pages = tab.requireView().findViewById(io.bithumb.android.assets.R.id.vp_assets_bk);
        waitFor(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1);
        waitFor(() -> find(tab, AssetsFragment3.class) != null);
        AssetsFragment3 page = find(tab, AssetsFragment3.class);
        assertTrue(page != null);
        waitFor(() -> page.estimateTotalCurrencyText != null && !page.estimateTotalCurrencyText.getText().toString().contains("--"));
        String estimate = page.estimateTotalCurrencyText.getText().toString();
        assertTrue(estimate, estimate.startsWith("≈ ") && !estimate.contains("--") && estimate.matches(".*\\d.*"));
    }
}
