/*
 * Runs the invitation flow for two accounts on one StandInServer, each with its own
 * AccountRepository built by StandInKoin and signed in with its own token. The inviter's code is
 * read through InviteViewModel, the invitee submits it through its user service, and the inviter's
 * record pager and the invitee's ranking pager then read back the binding the server stored.
 * Requests complete synchronously, and each LiveData result is delivered by idling the main looper
 * before it is read.
 */
package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.account.remote.AccountRepository;
import app.account.remote.ApiException;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.ui.paging.MarketsSnapshot;
import app.ui.resource.Success;
import app.user.account.InvitationRankDataSource;
import app.user.account.InviteRecordDataSource;
import app.user.account.InviteViewModel;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.InvitationRankBean;
import io.bithumb.android.model.remote.InviteCodeBean;
import io.bithumb.android.model.remote.InviteRecordBean;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Invitations against the stand-in server: the inviter's code (InviteViewModel), a new account
 * entering it, the inviter's records (InviteRecordDataSource) listing the invitee and the
 * ranking (InvitationRankDataSource) listing the inviter.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {
    private StandInServer server;
    private AccountRepository inviter;
    private AccountRepository invitee;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // Both accounts are created and signed in before every test, so each repository carries a
        // valid session for its own side of the invitation.
        inviter = StandInKoin.repository(server, server.signIn(server.addAccount("host@example.com", "secret1")));
        invitee = StandInKoin.repository(server, server.signIn(server.addAccount("guest@example.com", "secret1")));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String inviteCode() {
        // A fresh view model per call. loadInviteCode has settled before the value is read; a
        // pending or error resource would make the cast to Success fail.
        InviteViewModel viewModel = new InviteViewModel(inviter, StandInKoin.schedulers());
        viewModel.loadInviteCode();
        return ((Success<InviteCodeBean>) viewModel.inviteCode.getValue()).data.getInvitationCode();
    }

    @Test
    public void anEnteredCodeListsTheInviteeInTheRecords() {
        String code = inviteCode();
        // Reading the code a second time must give the same value, so the code belongs to the
        // account and is not generated anew on each request.
        assertEquals(code, inviteCode());
        ApiResult<Object> entered = invitee.userService.submitAdditionalInvitation(Collections.singletonMap("invitationCode", code)).blockingFirst();
        assertTrue(entered.isSuccessful());

        InviteRecordDataSource records = new InviteRecordDataSource(inviter, StandInKoin.schedulers());
        // The first getState call starts the load. The main looper is idled so the result is
        // posted before the state is read again.
        records.getState();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        MarketsSnapshot<InviteRecordBean> page = (MarketsSnapshot<InviteRecordBean>) records.getState().getValue();
        assertEquals(MarketsSnapshot.State.SUCCESS, page.state);
        assertEquals("guest@example.com", page.items.get(0).getUserEmail());

        // Built on the invitee's repository, yet it lists the inviter, so the ranking is not
        // limited to the asking account's own records.
        InvitationRankDataSource ranking = new InvitationRankDataSource(invitee, StandInKoin.schedulers());
        ranking.keyword = "2026-12";
        ranking.getState();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        MarketsSnapshot<InvitationRankBean> ranks = (MarketsSnapshot<InvitationRankBean>) ranking.getState().getValue();
        assertEquals("host@example.com", ranks.items.get(0).getEmail());
    }

    @Test
    public void codesThatAreUnknownOrEnteredTwiceAreRefused() {
        String code = inviteCode();
        // The unknown code is refused with an error code distinct from the repeat's below.
        // assertThrows shows that the refusal surfaces from blockingFirst as an ApiException, not
        // as an unsuccessful ApiResult.
        assertEquals("50002", assertThrows(ApiException.class, () -> invitee.userService.submitAdditionalInvitation(Collections.singletonMap("invitationCode", "NOPE")).blockingFirst()).getErrorCode());
        assertTrue(invitee.userService.submitAdditionalInvitation(Collections.singletonMap("invitationCode", code)).blockingFirst().isSuccessful());
        // The same valid code is refused the second time even though it succeeded the first time.
        assertEquals("50001", assertThrows(ApiException.class, () -> invitee.userService.submitAdditionalInvitation(Collections.singletonMap("invitationCode", code)).blockingFirst()).getErrorCode());
    }
}
