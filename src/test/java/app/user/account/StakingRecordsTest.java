/*
 * Exercises the paged staking sources and StakingProfitListViewModel against a StandInServer
 * seeded with two projects and an account holding 100 ETH. Requests go through Retrofit with a
 * token interceptor and Gson. Buys go through StakingDetailViewModel with the polling helpers of
 * StakingDetailViewModelTest. The redemption test also needs a saved session in SessionManager,
 * backed by MMKV and cleared in tearDown. Each test starts with no holding, so tests that need one
 * call buy first.
 */
package app.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.remote.AccountRepository;
import app.account.remote.UserApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StakingEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.setting.ServerUrlSetting;
import app.staking.detail.StakingIncomeItem;
import app.ui.resource.Success;
import app.user.model.UserSession;

import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.remote.MyProjectBean;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.model.remote.StakingProfitOverview;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The staking list jobs through their paged sources against the stand-in server: browsing the
 * projects (each paired with its text, the first one published for the header), my projects after
 * a buy, and a redemption with its records and profit overview.
 */
@RunWith(RobolectricTestRunner.class)
public class StakingRecordsTest {
    private StandInServer server;
    private StandInServer.Account account;
    private AccountRepository repository;
    private SessionManager sessions;
    /**
     * Trampoline on both sides, shared by every source and view model here.
     */
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StakingEndpoints.addProject(server, "p1", "ETH 30 days", "ETH", "1000", "1", "0.05");
        // A second project, so the browse page has two entries to pair.
        StakingEndpoints.addProject(server, "p2", "BTC 90 days", "BTC", "10", "0.01", "0.08");
        account = new StandInServer.Account("staker@example.com", "secret", "c1");
        account.balances.put("ETH", "100");
        server.state.accounts.put(account.email, account);
        server.state.sessions.put("session-1", account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", "session-1").build()))
                .build();
        // Unlike the detail test, bodies here are parsed with Gson.
        repository = new AccountRepository(new Retrofit.Builder().baseUrl(ServerUrlSetting.baseUrl("https://global-api.exchange.example"))
                .client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(UserApi.class));
    }

    @After
    public void tearDown() throws Exception {
        // the session store outlives the test (MMKV), so sign out again
        if (sessions != null) sessions.clear();
        server.shutdown();
    }

    /**
     * A fresh view model per buy. The assertion fails unless the buy settles as Success.
     */
    private void buy(String quantity) {
        StakingDetailViewModel viewModel = new StakingDetailViewModel(repository, schedulers);
        viewModel.buyStaking("p1", quantity);
        assertTrue(StakingDetailViewModelTest.settled(viewModel.resultEvent) instanceof Success);
    }

    @Test
    public void browseProjectsPairsEachWithItsTextAndPublishesTheFirst() {
        // No state filter, the case that publishes the first project.
        ProjectPagedSource source = new ProjectPagedSource(null, repository, schedulers);
        // Requests the first page with 20 as the size argument and blocks for its first emission.
        List<Pair<ProjectBean, StakingProjectIntro>> page = source.createInitialRequest(false, 20).blockingFirst();
        assertEquals(2, page.size());
        assertEquals("BTC 90 days", page.get(1).getSecond().getMessage().getTitle().getEn());
        // Projects come back in the order they were added.
        assertEquals("p1", page.get(0).getFirst().getId());
        // with no state filter the first project becomes the market header's project
        StakingDetailViewModelTest.idleUntil(() -> source.firstProject.getValue() != null);
        assertEquals("p1", source.firstProject.getValue().getFirst().getId());
    }

    @Test
    public void myProjectsListTheBoughtPosition() {
        buy("10");
        List<Pair<MyProjectBean, StakingProjectIntro>> mine = new MyProjectPagedSource(null, repository, schedulers)
                .createInitialRequest(false, 20).blockingFirst();
        // The one bought position, with its ETH quantity of 10 paired with p1's text.
        assertEquals(1, mine.size());
        assertEquals("ETH", mine.get(0).getFirst().getCoinType());
        assertEquals(0, new BigDecimal("10").compareTo(mine.get(0).getFirst().getQuantity()));
        assertEquals("ETH 30 days", mine.get(0).getSecond().getMessage().getTitle().getEn());
    }

    @Test
    public void redeemReturnsPartOfTheHoldingAndTheRecordsShowBoth() {
        buy("10");
        // MMKV is initialized before SessionManager is created to store the session.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        sessions = new SessionManager(RuntimeEnvironment.getApplication());
        // The saved token is session-1, the same one the server maps to the account.
        sessions.saveUserSession(new UserSession("api-key", "session-1", "sign-key", "c1", account.email));
        StakingProfitListViewModel viewModel = new StakingProfitListViewModel("p1", sessions, repository, schedulers);
        viewModel.loadRedemptionOverview();
        RedemptionOverview overview = (RedemptionOverview) ((Success<?>) StakingDetailViewModelTest.settled(viewModel.redemptionLiveData)).result;
        // After buying 10 ETH, all 10 remain to redeem.
        assertEquals("10", overview.getRemainQuantity());

        Map<String, String> params = new HashMap<>();
        params.put("id", "p1");
        params.put("quantity", "4");
        // Redeems 4 straight through the API, where code 0 marks success.
        assertEquals("0", repository.userService.redeemStaking(params).blockingFirst().getCode());
        // 100 − 10 bought + 4 returned = 94.
        assertEquals("94", account.balances.get("ETH"));

        List<StakingIncomeItem> records = viewModel.createInitialRequest(false, 20).blockingFirst();
        // Two records: the buy and the redemption.
        assertEquals(2, records.size());
        // Refreshing loads the profit overview, which now splits the 10 into 6 remaining and 4
        // redeemed.
        viewModel.refresh(true);
        StakingProfitOverview profit = (StakingProfitOverview) ((Success<?>) StakingDetailViewModelTest.settled(viewModel.profitOverviewLiveData)).result;
        assertEquals("6", profit.getRemainQuantity());
        assertEquals("4", profit.getRedemptionQuantity());
    }
}
