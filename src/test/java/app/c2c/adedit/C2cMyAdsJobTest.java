package app.c2c.adedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.remote.ApiResultVoidMapper;
import app.account.remote.C2CRepository;
import app.account.remote.C2cApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.body.C2CAdAddBody;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** My ads: placed through PlaceAdViewModel, listed, and taken off sale through SaleStatusViewModel. */
@RunWith(RobolectricTestRunner.class)
public class C2cMyAdsJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private C2CRepository repository;
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("merchant@example.com", "secret1");
        String token = server.signIn(account);
        // Every request carries the signed-in account's token, so the server sees the same account
        // the test created.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        repository = new C2CRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(C2cApi.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @SuppressWarnings("unchecked")
    private void place(PlaceAdViewModel viewModel, String price) {
        // The view model is handed the already-built save call, mapped through
        // ApiResultVoidMapper; only the price varies per caller.
        viewModel.submitPlaceAd(repository.c2cService.saveAd(new C2CAdAddBody("100", "USDT", "5000", "100", price, "CNY", "2",
                "digest", 1, null, null)).map(ApiResultVoidMapper.INSTANCE));
    }

    @Test
    public void anAdIsPlacedListedAndTakenOffSale() {
        PlaceAdViewModel viewModel = new PlaceAdViewModel(repository, schedulers);
        place(viewModel, "7.02");
        assertTrue(viewModel.submitResult.getValue() instanceof Success);

        // Read straight from the service, not a view model: mapToData unwraps the answer and
        // blockingFirst waits for it, so one USDT ad means the placed ad is the only one listed.
        List<C2CAdBean> mine = ApiResultKt.mapToData(repository.c2cService.getMyAdList(new HashMap<>())).blockingFirst().getList();
        assertEquals(1, mine.size());
        assertEquals("USDT", mine.get(0).getCoinId());

        SaleStatusViewModel saleStatus = new SaleStatusViewModel(repository, schedulers);
        saleStatus.updateSaleStatus(mine.get(0).getId(), false);
        assertEquals(new Pair<>(mine.get(0).getId(), false), ((Success<?>) saleStatus.result.getValue()).result);
        // The false passed to updateSaleStatus must show up in the server's stored ad as
        // saleStatus 0, read from the account's c2cAds array.
        assertEquals(0, account.extra.getAsJsonArray("c2cAds").get(0).getAsJsonObject().get("saleStatus").getAsInt());
    }
}
