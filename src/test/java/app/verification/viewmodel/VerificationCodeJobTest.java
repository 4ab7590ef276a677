/*
 * Sends verification codes through LoggedVCodeViewModel and PhoneVerifyViewModel with a real
 * AccountRepository against a StandInServer, then reads the Resource each one publishes. The
 * interceptor reads the token field on each request, so a token set after setup, by signing in an
 * account, still applies. The await helper idles the main looper until the value is no longer null
 * or pending. The failure case shuts the server down before the request, so the call cannot
 * connect and the error is an IOException.
 */
package app.verification.viewmodel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.account.remote.AccountRepository;
import app.account.remote.UserApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;

import io.bithumb.android.model.remote.LoggedVCodeType;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Verification codes of a signed-in user (bind email, SMS on/off): the email code and the SMS code
 * are sent through the code view models and reach the screen as results; a failed request
 * reaches it as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeJobTest {
    private StandInServer server;
    private String token;
    private AccountRepository repository;
    private final SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // With no token the request goes out unchanged.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> token == null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        repository = new AccountRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(UserApi.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static Object await(LiveData<?> data) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, while the value is null or a
        // PendingResult. A final idle then runs anything posted during the last sleep.
        for (int i = 0; i < 100 && (data.getValue() == null || data.getValue() instanceof PendingResult); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    @Test
    public void emailAndSmsCodesAreSent() throws Exception {
        // addAccount creates the user, and signIn returns the session token the interceptor will
        // send.
        token = server.signIn(server.addAccount("user@example.com", "digest"));
        LoggedVCodeViewModel email = new LoggedVCodeViewModel(repository, schedulers, LoggedVCodeType.BINDING_PHONE);
        email.requestCode("new@example.com");
        assertTrue(await(email.resultLiveData) instanceof Success);

        PhoneVerifyViewModel sms = new PhoneVerifyViewModel(repository, schedulers, LoggedVCodeType.UNBIND_PHONE);
        // The trailing 3 is a bit mask marking the first two parameters as defaulted, so only the
        // ticket is given and the nulls just fill their slots.
        PhoneVerifyViewModel.sendVerificationCode$default(sms, null, null, "ticket", 3);
        assertTrue(await(sms.resultLiveData) instanceof Success);
        // The SMS request reached the server under this path.
        assertTrue(server.receivedPaths().contains("counter/user/sendMsg"));
    }

    @Test
    public void unreachableServerReportsAnError() throws Exception {
        token = server.signIn(server.addAccount("user@example.com", "digest"));
        // Stopped before any request is made.
        server.shutdown();
        LoggedVCodeViewModel email = new LoggedVCodeViewModel(repository, schedulers, LoggedVCodeType.MODIFY_PWD);
        email.requestCode(null);
        Object result = await(email.resultLiveData);
        assertTrue(result instanceof ErrorResource);
        // The failed connection arrives as an IOException inside the ErrorResource.
        assertTrue(((ErrorResource<?>) result).error instanceof java.io.IOException);
    }
}
