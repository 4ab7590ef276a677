/*
 * Exercises the forgot-password flow against a local server that is started before each test and
 * shut down after it. The repository and ResetPasswordViewModel come from the app's Koin root
 * scope. setUp seeds an account with an old password digest and requests a FORGET_PWD email code,
 * so every test starts from a sent code. The view model's results arrive as LiveData, which
 * SignInJobTest.await polls until they leave the pending state. Step 3 is sent straight through
 * userService with a field map.
 */
package app.login.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.account.remote.AccountRepository;
import app.account.remote.ApiException;
import app.server.AccountSecurityEndpoints;
import app.server.StandInServer;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import app.util.PasswordCodec;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.model.remote.VCodeType;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Resetting a forgotten password, as ForgetPasswordActivity runs it: the emailed code gives a
 * ticket (step 1), the ticket gives a reset ticket (step 2), and the reset ticket sets the new
 * password digest (step 3). A wrong code stops the flow at step 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {
    private static final String EMAIL = "user@example.com";

    private StandInServer server;
    private AccountRepository repository;
    private ResetPasswordViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // the app's Koin (AppContext.startModules): repository and the reset view model
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        repository = koin.get(AccountRepository.class);
        viewModel = koin.get(ResetPasswordViewModel.class);
        // The server stores the PasswordCodec digest, the same form the app sends, so later
        // digests can be compared directly.
        server.addAccount(EMAIL, PasswordCodec.encryptPassword("Old-passw0rd"));
        // blockingFirst waits until the code request finishes before any test tries to verify a
        // code.
        repository.sendEmailVCode(EMAIL, VCodeType.FORGET_PWD, "captcha-validate").blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void threeStepsSetTheNewPassword() throws Exception {
        // AccountSecurityEndpoints.CODE is the code the server accepts.
        viewModel.verifyEmail(EMAIL, AccountSecurityEndpoints.CODE);
        Object ticket = SignInJobTest.await(viewModel.ticketResult);
        assertTrue(ticket instanceof Success);
        // The Success payload equals currentTicket(), which shows the view model kept the ticket
        // that step 2 will use.
        assertEquals(viewModel.currentTicket(), ((Success<?>) ticket).data);

        viewModel.resetPassword(null, null, null);
        Object reset = SignInJobTest.await(viewModel.resetResult);
        assertTrue(reset instanceof Success);

        Map<String, String> third = new HashMap<>();
        // Step 2's Success data is the reset ticket as a String, and it is passed on as "ticket".
        third.put("ticket", (String) ((Success<?>) reset).data);
        third.put("password", PasswordCodec.encryptPassword("New-passw0rd"));
        // blockingFirst(new Object()) returns that default object if the unwrapped stream
        // completes without an item, so an empty reply does not throw.
        ApiResultKt.mapToData(repository.userService.submitForgetPasswordThird(third)).blockingFirst(new Object());
        // The new digest must now be what the server holds for the account.
        assertEquals(PasswordCodec.encryptPassword("New-passw0rd"), server.state.accounts.get(EMAIL).password);
    }

    @Test
    public void wrongEmailCodeGivesNoTicket() throws Exception {
        viewModel.verifyEmail(EMAIL, "000000");
        Object result = SignInJobTest.await(viewModel.ticketResult);
        assertTrue(result instanceof ErrorResource);
        Throwable error = ((ErrorResource<?>) result).error;
        // The error is cast to ApiException to compare its server error code with WRONG_CODE.
        assertEquals(AccountSecurityEndpoints.WRONG_CODE, ((ApiException) error).getErrorCode());
        TicketBean none = viewModel.currentTicket();
        assertEquals(null, none);
        // A failed step 1 leaves the seeded account in place.
        assertNotNull(server.state.accounts.get(EMAIL));
    }
}
