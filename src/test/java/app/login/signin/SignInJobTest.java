package app.login.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.account.remote.AccountRepository;
import app.account.remote.ApiException;
import app.server.AccountSecurityEndpoints;
import app.server.StandInServer;
import app.session.SessionManager;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;
import app.util.PasswordCodec;


import io.bithumb.android.model.VerificationType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TicketBean;
import io.reactivex.rxjava3.core.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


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
        server = new StandInServer().start();
        // the app's Koin (AppContext.startModules): repository, session store and the sign-in view model
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        repository = koin.get(AccountRepository.class);
        sessions = koin.get(SessionManager.class);
        sessions.clear();
        viewModel = koin.get(LoginViewModel.class);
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

    /** The app's requests answer on its io threads: wait (up to 5 s) until the result left the pending state. */
    static Object await(LiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 100 && (data.getValue() == null || data.getValue() instanceof PendingResult); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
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
        assertEquals("wrong verification code", ((ErrorResource<?>) await(viewModel.loginResult)).error.getMessage());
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
