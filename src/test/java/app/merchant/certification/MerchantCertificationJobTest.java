package app.merchant.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.remote.C2CRepository;
import app.account.remote.C2cApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.MerchantBondInfo;
import io.bithumb.android.model.remote.MerchantInfo;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Merchant certification through MerchantViewModel: the bond to deposit, then the application under review. */
@RunWith(RobolectricTestRunner.class)
public class MerchantCertificationJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private C2CRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("merchant@example.com", "secret1");
        // 12000 USDT covers one 10000 bond but not two: after the first one, 2000 remain, which is
        // what the last two assertions depend on.
        account.balances.put("USDT", "12000");
        String token = server.signIn(account);
        // Every request gets the signed-in token as a "token" header, so the server treats the
        // calls as this account's.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        // The synchronous call adapter together with the view model's trampoline schedulers lets
        // each fetch post its result before the next line reads the LiveData.
        repository = new C2CRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(C2cApi.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theBondIsShownAndAnApplicationGoesUnderReview() {
        MerchantViewModel viewModel = new MerchantViewModel(repository, new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
        viewModel.fetchBondInfo();
        // The LiveData holds the latest resource; the cast assumes the fetch succeeded, and it
        // fails the test with a ClassCastException otherwise.
        MerchantBondInfo bond = ((Success<MerchantBondInfo>) viewModel.bondInfoLiveData.getValue()).result;
        assertEquals("10000", bond.getDepositAmount());
        viewModel.fetchMerchantInfo();
        // Before any application the fetch still succeeds, but its result is null.
        assertNull("not a merchant yet", ((Success<MerchantInfo>) viewModel.merchantInfoLiveData.getValue()).result);

        Map<String, String> apply = new HashMap<>();
        apply.put("nickName", "Trusty");
        apply.put("flag", "1");
        // A code of "0" marks an accepted request; the nickName becomes the merchant's name
        // checked below.
        assertEquals("0", repository.c2cService.authenticateMerchant(apply).blockingFirst().getCode());
        viewModel.fetchMerchantInfo();
        MerchantInfo info = ((Success<MerchantInfo>) viewModel.merchantInfoLiveData.getValue()).result;
        assertEquals("Trusty", info.getNickName());
        // Status 0 is what the test expects for an application still under review.
        assertEquals("under review", 0, info.getStatus());
        // 12000 − 10000 bond = 2000 left.
        assertEquals("2000", account.balances.get("USDT"));
        // With 2000 left, a second 10000 bond cannot be paid, so any code other than "0" passes.
        assertTrue("a second bond is more than the balance",
                !"0".equals(repository.c2cService.authenticateMerchant(apply).blockingFirst().getCode()));
    }
}
