/*
 * Drives StakingDetailViewModel through a real AccountRepository and Retrofit UserApi against a
 * StandInServer started for each test. The server is seeded with project p1 and an account holding
 * 100 ETH. An interceptor adds the session token the server maps to that account, and trampoline
 * schedulers run the Rx steps where they are triggered. Results reach LiveData through the main
 * looper, so the helpers settled, idleUntil and value idle it and poll until an outcome arrives.
 * StakingRecordsTest reuses the first two.
 */
package app.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AccountRepository;
import app.account.remote.ApiException;
import app.account.remote.UserApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StakingEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.MyStakingInfo;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

import kotlin.Pair;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The staking detail and buy jobs through StakingDetailViewModel and the app's UserApi against the
 * stand-in server: a project's detail with its text, buying (the balance moves into the project and
 * the user's summary counts it), and the refused buys.
 */
@RunWith(RobolectricTestRunner.class)
public class StakingDetailViewModelTest {
    private StandInServer server;
    private StandInServer.Account account;
    private StakingDetailViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Project p1 for ETH with 1 as its minimum buy, which the below-minimum case relies on.
        StakingEndpoints.addProject(server, "p1", "ETH 30 days", "ETH", "1000", "1", "0.05");
        account = new StandInServer.Account("staker@example.com", "secret", "c1");
        account.balances.put("ETH", "100");
        // The account is registered under its email and under session-1, the token the interceptor
        // sends.
        server.state.accounts.put(account.email, account);
        server.state.sessions.put("session-1", account);
        // the signed-in session's token, as the app's signature interceptor sends it
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", "session-1").build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerUrlSetting.baseUrl("https://global-api.exchange.example"))
                .client(client).addConverterFactory(StandInKoin.converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        viewModel = new StakingDetailViewModel(new AccountRepository(retrofit.create(UserApi.class)),
                new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The requests run on OkHttp's threads and post back to the main looper: wait for the outcome. */
    static Resource<?> settled(MutableLiveData<? extends Resource<?>> liveData) {
        // Polls for up to five seconds. On timeout it returns the last value, which may still be
        // pending or null, and the caller's assertion fails on it.
        long deadline = System.currentTimeMillis() + 5000;
        Resource<?> resource;
        do {
            // Runs the tasks posted to the main looper, where the LiveData values get set.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            resource = liveData.getValue();
            // Only Success or ErrorResource ends the wait; any other Resource keeps polling.
            if (resource instanceof Success || resource instanceof ErrorResource) return resource;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < deadline);
        return resource;
    }

    static void idleUntil(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        // The same five-second polling as settled, but on a condition. It returns silently when
        // time runs out, leaving the caller's assertion to fail.
        while (!app.server.Waits.holds(condition) && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(MutableLiveData<? extends Resource<T>> liveData) {
        // Fails with the actual resource in the message unless the outcome is Success, then
        // unwraps its result.
        Resource<?> resource = settled(liveData);
        assertTrue("expected success, got " + resource, resource instanceof Success);
        return ((Success<T>) resource).result;
    }

    @Test
    public void projectDetailArrivesPairedWithItsText() {
        viewModel.loadProject("p1");
        Pair<ProjectBean, StakingProjectIntro> detail = value(viewModel.projectIntro);
        assertEquals("ETH", detail.getFirst().getCoinType());
        // compareTo ignores scale, so 1 and 1.00 count as equal.
        assertEquals(0, new BigDecimal("1").compareTo(detail.getFirst().getMixQuantity()));
        assertEquals("ETH 30 days", detail.getSecond().getMessage().getTitle().getEn());
    }

    @Test
    public void buyMovesTheBalanceIntoTheProjectAndTheSummaryCountsIt() {
        viewModel.buyStaking("p1", "10");
        value(viewModel.resultEvent);
        // 100 ETH less the 10 bought.
        assertEquals("90", account.balances.get("ETH"));
        // The summary is loaded only after the buy has settled, so it counts the new position.
        viewModel.loadStakingInfo();
        MyStakingInfo info = value(viewModel.stakingInfo);
        assertEquals("1", info.getProjectCount());
        // 10 ETH, counted in USDT at the stand-in's ETH price (2000)
        assertEquals(0, new BigDecimal("20000").compareTo(info.getInprogressQuantity()));
    }

    @Test
    public void refusedBuysReportTheServerCodeAndMoveNothing() {
        viewModel.buyStaking("p1", "0.5"); // below the project's minimum
        Resource<?> belowMinimum = settled(viewModel.resultEvent);
        assertTrue(belowMinimum instanceof ErrorResource);
        // The server's code reaches the screen inside an ApiException.
        assertEquals("40001", ((ApiException) ((ErrorResource<?>) belowMinimum).error).getErrorCode());
        // Clears the previous error so the next settled call waits for the new outcome instead of
        // returning the old one.
        viewModel.resultEvent.setValue(null);
        viewModel.buyStaking("p1", "500"); // more than the balance
        Resource<?> overBalance = settled(viewModel.resultEvent);
        assertEquals("40002", ((ApiException) ((ErrorResource<?>) overBalance).error).getErrorCode());
        // Neither refused buy touched the balance.
        assertEquals("100", account.balances.get("ETH"));
    }
}
