package io.bithumb.android.c2c.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.C2CRepository;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.body.C2CAdAddBody;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * My ads (AdManagerActivity, started directly: the C2C tab that leads to it is not built), against
 * the stand-in server: one row per coin and side, my ad among them; its switch takes it off sale
 * after the confirmation, the server stores it and the row shows it; its edit button opens the
 * ad's editor, for an ad on sale only once it is taken off sale after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerScreenTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("maker@example.com", "secret1");
        String token = server.signIn(account);
        // the app's Koin (AppContext.startModules): C2CRepository, schedulers, the ad list and sale-status view models
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        C2CRepository c2c = (C2CRepository) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null);
        c2c.c2cService.saveAd(new C2CAdAddBody("50", "USDT", "300", "100", "7.00", "CNY", "2", "pwd", 1, null, null)).blockingFirst();
        account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject().addProperty("saleStatus", 1);
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static RecyclerView list(AdManagerActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list;
    }

    private static int count(AdManagerActivity activity) {
        RecyclerView.Adapter<?> adapter = list(activity).getAdapter();
        return adapter == null ? -1 : ((BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    @Test
    public void myAdIsListedTakenOffSaleAndOpened() throws Exception {
        AdManagerActivity activity = Robolectric.buildActivity(AdManagerActivity.class).setup().get();
        // the stand-in's coins (USDT, BTC), each with a buy and a sell row; my sell ad of USDT is the second
        waitFor(() -> count(activity) == 4);
        assertEquals(java.util.Arrays.asList("USDT", "BTC"),
                ((io.bithumb.android.common.widget.ScaleTabLayout) activity.findViewById(R.id.tab_layout)).getTabTitles());
        RecyclerView list = list(activity);
        C2CAdBean mine = (C2CAdBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1);
        assertEquals("A1", mine.getId());
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_title_c2c_ad)).getText().toString().contains("USDT"));
        assertTrue(((CompoundButton) row.findViewById(R.id.sw_start_ordering)).isChecked());

        // the switch asks first; confirming takes the ad off sale on the server, and the row shows it
        row.findViewById(R.id.fl_start_ordering).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject stored = account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject();
        waitFor(() -> stored.get("saleStatus").getAsInt() == 0 && !mine.isSale());
        assertEquals(0, stored.get("saleStatus").getAsInt());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        row = list(activity).findViewHolderForAdapterPosition(1).itemView;
        assertFalse(((CompoundButton) row.findViewById(R.id.sw_start_ordering)).isChecked());

        // off sale, the edit button opens the ad's editor at once
        row.findViewById(R.id.btn_edit_ad).performClick();
        Intent editor = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AdEditGroupActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("A1", ((C2CAdBean) editor.getParcelableExtra("c2c_ad")).getId());
    }

    /** An ad on sale: editing first asks, then takes it off sale on the server and opens the editor. */
    @Test
    public void editingALiveAdTakesItOffSaleFirst() throws Exception {
        AdManagerActivity activity = Robolectric.buildActivity(AdManagerActivity.class).setup().get();
        waitFor(() -> count(activity) == 4);
        list(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_edit_ad).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, Shadows.shadowOf(activity).peekNextStartedActivity());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(0, account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject().get("saleStatus").getAsInt());
        Intent editor = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AdEditGroupActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("A1", ((C2CAdBean) editor.getParcelableExtra("c2c_ad")).getId());
    }
}
