package app.trade.lever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.LeverEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.remote.LeverAssetBorrowed;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.model.remote.body.PlaceOrderBody;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The leverage tab's order pages against the stand-in server: the pair's open orders (listed,
 * one cancelled) and the borrow page (what a market buy beyond the balance borrowed; a row opens
 * the coin's borrowing sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class LeverOrderPagesTest {
    private StandInServer server;
    private StandInServer.Account account;
    private TradeApi api;
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("pages@example.com", "secret1");
        String token = server.signIn(account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        api = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        sessions = (SessionManager) org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        // the pages' view models come from the app's Koin definitions, over a synchronous repository
        single(TransactionRepository.class, new TransactionRepository(api));
        single(SchedulerPair.class, new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
        api.signLeverConfig().blockingFirst();
        LeverEndpoints.setBalance(account, "USDT", new BigDecimal("10000"));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    private static <T> void single(Class<T> type, T instance) {
        org.koin.core.context.GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            org.koin.core.definition.BeanDefinition<T> bean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(type));
            bean.setDefinition((scope, parameters) -> instance);
            bean.kind = org.koin.core.definition.Kind.Single;
            bean.getOptions().setOverride(true);
            module.getDefinitions$koin_core().add(bean);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Shows the page for BTC-USDT in a started activity (not laid out: its adapter holds what it shows). */
    private <F extends Fragment> F show(F page) {
        Bundle arguments = new Bundle();
        arguments.putString("symbol", "BTC-USDT");
        page.setArguments(arguments);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theOpenOrdersOfThePairAreListedAndOneIsCancelled() {
        api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "limit", "buy", "0.1", "29000")).blockingFirst();
        OpenOrdersFragment page = show(new OpenOrdersFragment());
        BaseQuickAdapter<OrderBean, ?> orders = page.getBaseQuickAdapter();
        assertEquals(1, orders.getData().size());
        assertEquals("29000", orders.getData().get(0).getPrice());
        // the row's cancel button
        orders.getOnItemChildClickListener().onItemChildClick(orders, page.requireView(), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(orders.getData().isEmpty());
        assertEquals("cancel", account.extra.getAsJsonArray("lever.orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void cancelAllCancelsEveryOpenOrderOfThePair() {
        api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "limit", "buy", "0.1", "29000")).blockingFirst();
        api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "limit", "sell", "0.1", "31000")).blockingFirst();
        OpenOrdersFragment page = show(new OpenOrdersFragment());
        BaseQuickAdapter<OrderBean, ?> orders = page.getBaseQuickAdapter();
        assertEquals(2, orders.getData().size());
        orders.getHeaderLayout().findViewById(io.bithumb.android.trading.R.id.tv_cancel_all).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(orders.getData().isEmpty());
        assertEquals("cancel", account.extra.getAsJsonArray("lever.orders").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theBorrowPageListsWhatAMarketBuyBorrowed() {
        // 1 BTC at 30000 with 10000 of one's own: the 20000 short is borrowed
        assertEquals("0", api.placeLeverOrder(new PlaceOrderBody("BTC-USDT", "market", "buy", "1", null)).blockingFirst().getCode());
        LeverBorrowFragment page = show(new LeverBorrowFragment());
        BaseQuickAdapter<LeverAssetBorrowed, ?> borrowed = page.getBaseQuickAdapter();
        assertEquals(1, borrowed.getData().size());
        assertEquals("USDT", borrowed.getData().get(0).getCoinId());
        assertEquals(0, new BigDecimal("20000").compareTo(new BigDecimal(borrowed.getData().get(0).getBorrowedAmount())));
        // a row opens the coin's borrowing sheet
        borrowed.getOnItemClickListener().onItemClick(borrowed, page.requireView(), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(page.getChildFragmentManager().findFragmentByTag("LeverBorrowDetailDialog") instanceof LeverBorrowDetailDialog);
    }
}
