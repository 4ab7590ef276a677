package io.bithumb.android.user.invite;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.AccountRepository;
import app.invite.InviteRecordFragment;
import app.server.KycEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.user.R;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The invite and commission screen against the stand-in server: it shows the account's invite
 * code, the number of accounts it invited, the top of the ranking (the account itself, its
 * commission in two decimals) and, on its first page, the invitee records.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteScreenTest {
    private StandInServer server;
    private StandInServer.Account host;
    private SessionManager sessions;

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        host = server.addAccount("host@example.com", "secret1");
        // the invitee signs up on another device: its own repository, signed in as the guest
        AccountRepository guest = StandInKoin.repository(server, server.signIn(server.addAccount("guest@example.com", "secret1")));
        guest.userService.submitAdditionalInvitation(Collections.singletonMap("invitationCode",
                KycEndpoints.invite(host).get("invitationCode").getAsString())).blockingFirst();
        // the app's Koin (AppContext.startModules): repository, schedulers, the screen's view models, share host
        sessions = org.koin.core.context.GlobalContext.get().getKoin().getRootScope().get(SessionManager.class);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(host), "sign-key", host.counterId, host.email));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    @Test
    public void theScreenShowsTheInviteCodeTheCountAndTheInvitees() throws Exception {
        InviteCommissionActivity activity = Robolectric.buildActivity(InviteCommissionActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findCachedView(R.id.tv_commission_no1)).length() > 0
                && ((TextView) activity.findCachedView(R.id.tv_invite_number)).length() > 0
                && ((TextView) activity.findCachedView(R.id.tv_invite_code)).length() > 0);

        assertEquals("I" + host.counterId, ((TextView) activity.findCachedView(R.id.tv_invite_code)).getText().toString());
        assertEquals("1", ((TextView) activity.findCachedView(R.id.tv_invite_number)).getText().toString());
        assertEquals("host@example.com", ((TextView) activity.findCachedView(R.id.tv_email_no1)).getText().toString());
        assertEquals("0.00 USDT", ((TextView) activity.findCachedView(R.id.tv_commission_no1)).getText().toString());
        InviteRecordFragment records = (InviteRecordFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteRecordFragment).findFirst().get();
        RecyclerView list = records.getRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("guest@example.com", ((io.bithumb.android.model.remote.InviteRecordBean) records.getViewModel().items.get(0)).getUserEmail());
        assertEquals(2, list.getAdapter().getItemCount()); // the header and one invitee
    }

    /** The ranking screen with a single inviter shows it in the first of its three top places. */
    @Test
    public void theRankingScreenShowsTheOnlyInviterFirst() throws Exception {
        InvitationRankingActivity ranking = Robolectric.buildActivity(InvitationRankingActivity.class).setup().get();
        TextView email = ranking.getListAdapter().getHeaderLayout().findViewById(R.id.tv_email_no1);
        waitFor(() -> email.length() > 0);
        assertEquals("host@example.com", email.getText().toString());
        assertEquals("0.00 USDT", ranking.getCommissionNoBackup1View().getText().toString());
    }

    @Test
    public void aFailedOverviewShowsTheErrorAndItsRetryLoadsAgain() throws Exception {
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        server.on("counter/user/invitationView", c -> calls.incrementAndGet() == 1
                ? StandInServer.fail("500", "busy") : StandInServer.ok(StandInServer.obj("commissionAmount", "1.5", "personNum", 3)));
        InviteCommissionActivity activity = Robolectric.buildActivity(InviteCommissionActivity.class).setup().get();
        StatefulView stateful = (StatefulView) activity.findCachedView(R.id.stateful_list);
        waitFor(() -> stateful.getState() == StatefulView.STATE_ERROR);
        assertEquals(StatefulView.STATE_ERROR, stateful.getState());

        stateful.getOnRetryListener().invoke(stateful);
        waitFor(() -> stateful.getState() == StatefulView.STATE_CONTENT);
        assertEquals(StatefulView.STATE_CONTENT, stateful.getState());
        assertEquals("3", ((TextView) activity.findCachedView(R.id.tv_invite_number)).getText().toString());
        assertEquals("1.50000000 USDT", ((TextView) activity.findCachedView(R.id.tv_commission_total)).getText().toString());
    }
}
