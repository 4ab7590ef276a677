/*
 * Each test gets a new StandInServer with one signed-in account holding 1 BTC, and a repository
 * whose OkHttp client adds that account's token to every request. The view models run on
 * trampoline schedulers with a synchronous RxJava call adapter. A query has therefore finished by
 * the time the call returns, and its LiveData can be read at once. The tests cover the spot list
 * paired with coin configs, errors when the token is rejected, and zero loan totals for an account
 * that has borrowed nothing.
 */
package app.asset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.remote.AssetApi;
import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetLeverTotalBean;
import io.bithumb.android.model.remote.AssetListBean;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The assets tab's balance lists, through the view models the tab reads and the app's AssetApi
 * against the stand-in server: the spot list (each coin with its config) and the loan totals.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetBalancesTest {
    private StandInServer server;
    private AssetsRepository repository;
    /**
     * Trampoline for both subscribe and observe keeps all work on the test thread, so results land
     * before the next line runs.
     */
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("balances@example.com", "secret1");
        // Balances are strings; this 1 BTC is what the spot test expects back as the first entry.
        account.balances.put("BTC", "1");
        // signIn returns the token that the interceptor then sends.
        repository = repositoryWithToken(server.signIn(account));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private AssetsRepository repositoryWithToken(String token) {
        // Each request is rebuilt with a token header holding the given value, so one helper
        // serves both the signed-in case and the rejected-token case.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()))
                .build();
        // createSynchronous runs each call on subscription in the calling thread, and the
        // trampoline schedulers keep the result there.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerUrlSetting.baseUrl("https://global-api.exchange.example")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build();
        return new AssetsRepository(retrofit.create(AssetApi.class));
    }

    @Test
    public void spotBalancesComeWithTheirCoinConfigs() {
        AssetsViewModel2 viewModel = new AssetsViewModel2(repository, schedulers);
        viewModel.queryAssetsWithConfig("spot");
        // The cast to Success throws ClassCastException if the query ended in an error, which
        // fails the test.
        List<Pair<AssetListBean, AssetCoinConfig>> list = ((Success<List<Pair<AssetListBean, AssetCoinConfig>>>) viewModel.assetsWithConfig.getValue()).getData();
        Pair<AssetListBean, AssetCoinConfig> btc = list.get(0);
        assertEquals("BTC", btc.getFirst().getCoinType());
        // compareTo ignores scale, so a count returned as 1.00000000 still equals 1.
        assertEquals(0, new BigDecimal("1").compareTo(btc.getFirst().getCount()));
        assertEquals("BTC", btc.getSecond().getCoinType());
    }

    @Test
    public void signedOutListAndLoanTotalsAreErrors() {
        // "expired" is not a token the server issued, so the asset calls come back as failures.
        AssetsViewModel2 viewModel = new AssetsViewModel2(repositoryWithToken("expired"), schedulers);
        viewModel.queryAssetsWithConfig("spot");
        assertTrue(viewModel.assetsWithConfig.getValue() instanceof ErrorResource);

        LeverAssetViewModel loan = new LeverAssetViewModel(repositoryWithToken("expired"), schedulers);
        loan.loadLeverAssetTotals();
        // Both view models report a rejected request as an ErrorResource in their LiveData rather
        // than throwing.
        assertTrue(loan.getLeverAssetTotals().getValue() instanceof ErrorResource);
    }

    @Test
    public void loanTotalsOfAnAccountWithNothingBorrowed() {
        LeverAssetViewModel loan = new LeverAssetViewModel(repository, schedulers);
        loan.loadLeverAssetTotals();
        AssetLeverTotalBean totals = ((Success<AssetLeverTotalBean>) loan.getLeverAssetTotals().getValue()).getData();
        // An account with no loans must report zero borrowed and zero net, again compared by
        // value, so 0.00 counts as zero.
        assertEquals(0, BigDecimal.ZERO.compareTo(totals.getBorrowed()));
        assertEquals(0, BigDecimal.ZERO.compareTo(totals.getNetAmount()));
    }
}
