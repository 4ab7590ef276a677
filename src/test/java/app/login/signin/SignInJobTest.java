package app.login.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.account.remote.AccountRepository;
import app.account.remote.ApiException;
import app.account.remote.UserApi;
import app.concurrent.dispatch.SchedulerPair;
import app.server.AccountSecurityEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.session.holder.SessionHolder;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;
import app.util.PasswordCodec;

import com.tencent.mmkv.MMKV;

import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TicketBean;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
 * Sign-in against the stand-in server, as SignInActivity runs it: the login key, the RSA-encrypted
 * first step (email, password digest, captcha result) that yields a ticket, then the AES-encrypted
 * second step whose session SessionManager keeps; with two-step verification the second step
 * carries the authenticator code.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private static final String EMAIL = "user@example.com";
    private static final String PASSWORD = "Passw0rd!";

    private StandInServer server;
    private AccountRepository repository;
    private SessionManager sessions;
    private LoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        server = new StandInServer().start();
        repository = new AccountRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(UserApi.class));
        sessions = new SessionManager(context);
        sessions.clear();
        viewModel = new LoginViewModel(context, repository, new SessionHolder(sessions),
                new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** LoginSubmitHandler's request after the captcha: key, then the encrypted first step. */
    private Observable<TicketBean> firstStep(String password) {
        viewModel.email = EMAIL;
        viewModel.password256 = PasswordCodec.encryptPassword(password);
        return ApiResultKt.mapToData(repository.userService.getLoginSecurityKey())
                .map(new SecurityKeyMapper<>(viewModel))
                .flatMap(new EncryptedLoginMapper<>(viewModel, EMAIL, password, "captcha-validate"));
    }

    /** The second step answers on OkHttp's thread: wait (up to 5 s) until it left the pending state. */
    static Object await(LiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 100 && (data.getValue() == null || data.getValue() instanceof PendingResult); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    @Test
    public void signInKeepsTheSession() throws Exception {
        server.addAccount(EMAIL, PasswordCodec.encryptPassword(PASSWORD));
        TicketBean ticket = firstStep(PASSWORD).blockingFirst();
        assertFalse(ticket.isNeedTwoStepVerification());
        viewModel.savedTicket = ticket;

        viewModel.login(null, null, null);

        assertTrue(await(viewModel.loginResult) instanceof Success);
        assertTrue(sessions.isLoggedIn());
        assertEquals(EMAIL, sessions.getSession().email);
    }

    @Test
    public void twoStepVerificationNeedsTheAuthenticatorCode() throws Exception {
        server.addAccount(EMAIL, PasswordCodec.encryptPassword(PASSWORD)).extra.addProperty("googleBind", 1);
        TicketBean ticket = firstStep(PASSWORD).blockingFirst();
        assertTrue(ticket.isNeedTwoStepVerification() && ticket.isBindGoogle());
        viewModel.savedTicket = ticket;

        viewModel.login(VerificationType.GOOGLE, "000000", null);
        await(viewModel.loginResult);
        assertFalse(sessions.isLoggedIn());

        viewModel.login(VerificationType.GOOGLE, AccountSecurityEndpoints.CODE, null);
        await(viewModel.loginResult);
        assertTrue(sessions.isLoggedIn());
    }

    @Test
    public void wrongPasswordOrLostStepFails() {
        server.addAccount(EMAIL, PasswordCodec.encryptPassword(PASSWORD));
        try {
            firstStep("wrong-password").blockingFirst();
            fail("a wrong password must not give a ticket");
        } catch (ApiException e) {
            assertEquals("10001", e.getErrorCode());
        }

        // the second step without the first one's key and ticket reports an error, not a session
        viewModel.login(null, null, null);
        assertFalse(viewModel.loginResult.getValue() instanceof Success);
        assertFalse(sessions.isLoggedIn());
    }
}
