package app.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.account.remote.PaymentFileApi;
import app.account.remote.UserApi;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.session.SessionManager;
import app.ui.resource.Success;
import app.user.account.PaymentChannelPager;
import app.user.account.PaymentChannelViewModel;
import app.user.account.PaymentStatusViewModel;

import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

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

/** Payment methods: a bank card added through PaymentChannelViewModel, listed, switched off and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJobTest {
    private StandInServer server;
    private AccountRepository repository;
    private Retrofit retrofit;
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        String token = server.signIn(server.addAccount("payee@example.com", "secret1"));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build();
        repository = new AccountRepository(retrofit.create(UserApi.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aBankCardIsAddedListedSwitchedOffAndDeleted() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserSecurityLoader security = new UserSecurityLoader(repository, new SessionManager(RuntimeEnvironment.getApplication()), schedulers);
        PaymentChannelViewModel viewModel = new PaymentChannelViewModel(repository,
                new FileUploadRepository(retrofit.create(PaymentFileApi.class)), security, schedulers);
        viewModel.addPaymentChannel(new AddPaymentChannelBody("6222000011112222", "Main branch", null,
                AddPaymentChannelBody.type_bank_card, "000000", 1), null);
        assertTrue(viewModel.resultLive.getValue() instanceof Success);

        List<PaymentChannel> cards = new PaymentChannelPager(AddPaymentChannelBody.type_bank_card, repository, schedulers)
                .createInitialRequest(false, 20).blockingFirst();
        assertEquals(1, cards.size());
        assertEquals("6222000011112222", cards.get(0).getAccount());

        java.util.Map<String, String> off = new java.util.HashMap<>();
        off.put("type", "1");
        off.put("operationStatus", "0");
        repository.userService.updatePaymentTypeStatus(off).blockingFirst();
        List<PaymentStatus> statuses = new PaymentStatusViewModel(repository, schedulers).createInitialRequest(false, 20).blockingFirst();
        assertEquals(3, statuses.size());
        assertEquals(0, statuses.get(0).getOperationStatus());

        repository.userService.deletePaymentChannel(Collections.singletonMap("id", cards.get(0).getId())).blockingFirst();
        assertTrue(new PaymentChannelPager(1, repository, schedulers).createInitialRequest(false, 20).blockingFirst().isEmpty());
    }
}
