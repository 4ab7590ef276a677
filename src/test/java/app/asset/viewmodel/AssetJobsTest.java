/*
 * Drives the asset view models and direct AssetApi calls against a StandInServer, then checks both
 * what the view models publish and the balances the server records. setUp starts a fresh server,
 * creates an account with BTC and USDT balances and signs it in. It then builds a Retrofit client
 * whose interceptor adds the session token to every request, and one AssetsRepository over it is
 * shared by the test. Because the call adapter is synchronous and both schedulers are trampoline,
 * each load has finished by the time it returns, so a test can read a LiveData value right after
 * calling the view model. tearDown stops the server, so each test starts from its own account.
 */
package app.asset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.remote.AssetApi;
import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.setting.ServerUrlSetting;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetCoinTransferCount;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.DepositAddressBean;
import io.bithumb.android.model.remote.LeverAssetListBean;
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
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The asset jobs through the app's view models, AssetsRepository and AssetApi against the
 * stand-in server, for a signed-in account holding 1 BTC and 0.5 USDT on its spot account.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {
    private StandInServer server;
    private StandInServer.Account account;
    private AssetsRepository repository;
    /**
     * Both schedulers run work at once on the calling thread, so a view model's subscribe and
     * observe steps complete inside the load call instead of on background threads.
     */
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    /** Calls run on the test's (main) thread: the synchronous call adapter and trampoline schedulers. */
    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("assets@example.com", "secret1");
        // Balances are kept as decimal strings; the tests mostly compare them through
        // BigDecimal.compareTo, so differences of scale such as 0.75 versus 0.750 do not fail a
        // check.
        account.balances.put("BTC", "1");
        account.balances.put("USDT", "0.5");
        // The token is captured by the interceptor lambda below, so it has to be obtained before
        // the client is built.
        String token = server.signIn(account);
        // the signed-in session's header, as the app's SignatureInterceptor adds it
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build()))
                .build();
        // createSynchronous makes each Observable execute its HTTP call on the subscribing thread
        // instead of OkHttp's dispatcher, which, together with the trampoline schedulers, keeps
        // every call on the test thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrlSetting.baseUrl("https://global-api.exchange.example"))
                .client(client)
                .addConverterFactory(StandInKoin.converter())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
        // Tests go through this repository both via the view models and via its assetsService
        // directly.
        repository = new AssetsRepository(retrofit.create(AssetApi.class));
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server so it does not keep running into the next test.
        server.shutdown();
    }

    /**
     * Unwraps a view model's Resource: after running pending main-looper tasks it fails the test,
     * with the resource in the message, unless the value is a Success; a null value fails the same
     * way, since instanceof is false for null.
     */
    private static <T> T data(Resource<T> resource) {
        ShadowLooper.idleMainLooper();
        assertTrue("expected a result, got " + resource, resource instanceof Success);
        // The cast is unchecked; the element type is whatever the caller's LiveData declares.
        return ((Success<T>) resource).value;
    }

    @Test
    public void overviewListsSpotBalancesWithTheirBtcValue() {
        AssetsViewModel2 viewModel = new AssetsViewModel2(repository, schedulers);
        // With the trampoline schedulers, the list is already set on assetList when this call
        // returns.
        viewModel.loadAssetList("spot", null);
        List<AssetListBean> list = data(viewModel.assetList.getValue());
        AssetListBean btc = list.stream().filter(a -> a.getCoinType().equals("BTC")).findFirst().get();
        AssetListBean usdt = list.stream().filter(a -> a.getCoinType().equals("USDT")).findFirst().get();
        // compareTo rather than equals, because BigDecimal.equals also compares scale, so a count
        // of 1.00000000 would not equal ONE.
        assertEquals(0, btc.getCount().compareTo(BigDecimal.ONE));
        // 0.5 USDT at 30000 USDT a BTC: worth less than the 0.0001 BTC that counts as a small balance
        assertTrue(usdt.getBtcQuantity().compareTo(new BigDecimal("0.0001")) < 0);
    }

    @Test
    public void depositShowsTheCoinsAddressAndChain() {
        DepositAddressViewModel viewModel = new DepositAddressViewModel(repository, schedulers);
        viewModel.loadDepositAddress("BTC");
        DepositAddressBean address = data(viewModel.depositAddressLiveData.getValue());
        // Only the address prefix is checked, plus the chain name the server returns for BTC.
        assertTrue(address.getAddress().startsWith("bc1q"));
        assertEquals("BTC", address.getChainName());
        // An unknown coin is refused by the server, and the view model replaces the earlier
        // address with an ErrorResource.
        viewModel.loadDepositAddress("NOPE");
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.depositAddressLiveData.getValue() instanceof app.ui.resource.ErrorResource);
    }

    @Test
    public void withdrawalTakesAmountPlusFeeAndShowsInTheRecords() {
        WithdrawViewModel viewModel = new WithdrawViewModel(repository, schedulers);
        viewModel.loadCoinConfigs();
        // The BTC config supplies the withdrawal fee, so the expected balance below is computed
        // from it rather than from a fixed number.
        AssetCoinConfig btc = data(viewModel.coinConfigs.getValue()).stream().filter(c -> c.getCoinType().equals("BTC")).findFirst().get();
        viewModel.withdraw("BTC", "0.1", "bc1qdestination0001", "", "fundpass", "");
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.withdrawResult.getValue() instanceof Success);
        // The server takes the amount plus the fee from spot; for example, with a 0.0005 fee, 1 −
        // 0.1 − 0.0005 leaves 0.8995 BTC.
        assertEquals(0, new BigDecimal(account.balances.get("BTC")).compareTo(BigDecimal.ONE.subtract(new BigDecimal("0.1")).subtract(btc.getWithdrawFee())));

        // The pager's initial request, read synchronously with blockingFirst; each entry pairs a
        // record with its coin's config, and index 0 must be the withdrawal just made.
        List<Pair<AssetRecordBean, AssetCoinConfig>> records = new AssetRecordPager(repository, schedulers).createInitialRequest(true, 20).blockingFirst();
        AssetRecordBean record = records.get(0).getFirst();
        assertEquals("withdraw", record.getType());
        assertEquals("bc1qdestination0001", record.getAddress());
        assertEquals(0, record.getFee().compareTo(btc.getWithdrawFee()));
        assertEquals("BTC", records.get(0).getSecond().getCoinType());
    }

    @Test
    public void transferMovesABalanceFromSpotToTheLoanAccount() {
        Map<String, String> params = new HashMap<>();
        params.put("from", "SPOT");
        params.put("to", "LEVER");
        params.put("quantity", "0.25");
        params.put("coinType", "BTC");
        // The transfer goes straight through the API, and blockingSubscribe waits for it to
        // finish, so the balances have moved before the view models read them.
        ApiResultKt.mapToData(repository.assetsService.transferCounter(params)).blockingSubscribe();

        AssetCoinTransferViewModel transfer = new AssetCoinTransferViewModel(repository, schedulers);
        // What BTC can still move from spot to lever: 1 − 0.25 leaves 0.75 on spot.
        transfer.loadCoinTransferCount("BTC", "spot", "lever");
        AssetCoinTransferCount left = data(transfer._AssetCoinTransferCount.getValue());
        assertEquals(0, left.getFromCount().compareTo(new BigDecimal("0.75")));

        LeverAssetViewModel loan = new LeverAssetViewModel(repository, schedulers);
        // The loan account's BTC entry must show the 0.25 just transferred in as available.
        loan.loadLeverAssets("BTC");
        List<LeverAssetListBean> loanAssets = data(loan.LeverAssetListBean.getValue());
        assertEquals(0, loanAssets.get(0).getAvailable().compareTo(new BigDecimal("0.25")));
    }

    @Test
    public void serverRefusesWithdrawalsAndTransfersBeyondTheRules() {
        Map<String, String> tooMuch = new HashMap<>();
        tooMuch.put("from", "SPOT");
        tooMuch.put("to", "LEVER");
        tooMuch.put("quantity", "2");
        tooMuch.put("coinType", "BTC");
        // Moving 2 BTC out of an account holding 1 is refused; only the server's error code is
        // checked.
        assertEquals("20003", errorCode(repository.assetsService.transferCounter(tooMuch)));

        // the withdraw page's request: a refusal shows the server's message, not success
        WithdrawViewModel viewModel = new WithdrawViewModel(repository, schedulers);
        viewModel.withdraw("BTC", "0.0001", "bc1qdestination0001", "", "fundpass", "");
        // 0.0001 BTC is below the coin's minimum, so the view model publishes the server's message
        // inside an ErrorResource.
        assertEquals("below the minimum withdrawal", ((app.ui.resource.ErrorResource<?>) viewModel.withdrawResult.getValue()).error.getMessage());
        // the whole balance leaves nothing for the fee
        viewModel.withdraw("BTC", "1", "bc1qdestination0001", "", "fundpass", "");
        assertEquals("insufficient balance", ((app.ui.resource.ErrorResource<?>) viewModel.withdrawResult.getValue()).error.getMessage());
        // Neither refused withdrawal touched the balance: it is still the exact string set in
        // setUp.
        assertEquals("1", account.balances.get("BTC"));
    }

    @Test
    public void addressBookAddsEditsAndListsTheCoinsAddresses() {
        Map<String, String> add = new HashMap<>();
        add.put("coinType", "ETH");
        add.put("address", "0x1111222233334444");
        add.put("mark", "cold wallet");
        // Saves an ETH address with a note through the API, blocking until the call completes.
        ApiResultKt.mapToData(repository.assetsService.addWithdrawAddress(add)).blockingSubscribe();
        WithdrawAddressPager pager = new WithdrawAddressPager("ETH", repository, schedulers);
        // The saved entry's id, read from the ETH book's initial request, is what the edit below
        // refers to.
        AssetWithdrawAddress saved = pager.createInitialRequest(true, 15).blockingFirst().get(0);
        assertEquals("cold wallet", saved.getMark());

        Map<String, String> edit = new HashMap<>();
        edit.put("id", saved.getId());
        edit.put("mark", "exchange");
        // The edit sends only the id and the new mark; the assertions then check that the address
        // itself stays unchanged.
        ApiResultKt.mapToData(repository.assetsService.updateWithdrawAddress(edit)).blockingSubscribe();
        List<AssetWithdrawAddress> eth = pager.createInitialRequest(true, 15).blockingFirst();
        assertEquals("exchange", eth.get(0).getMark());
        assertEquals("0x1111222233334444", eth.get(0).getAddress());
        // the book of another coin does not list it
        assertTrue(new WithdrawAddressPager("BTC", repository, schedulers).createInitialRequest(true, 15).blockingFirst().isEmpty());
    }

    /**
     * Returns the error code of a call the server refuses; if blockingFirst does not throw
     * ApiException, assertThrows fails the test.
     */
    private static String errorCode(io.reactivex.rxjava3.core.Observable<? extends io.bithumb.android.model.remote.ApiResult<?>> call) {
        return org.junit.Assert.assertThrows(app.account.remote.ApiException.class, call::blockingFirst).getErrorCode();
    }
}
