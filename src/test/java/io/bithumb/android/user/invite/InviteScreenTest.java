package io.bithumb.android.user.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.AccountRepository;
import app.invite.InviteRecordFragment;
import app.server.KycEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.user.account.CommissionRecordViewModel;
import app.user.account.InviteRecordDataSource;
import app.user.account.InviteViewModel;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.user.R;

import java.time.Duration;
import java.util.Collections;

import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The invite and commission screen against the stand-in server: it shows the account's invite
 * code, the number of accounts it invited, the top of the ranking (the account itself, its
 * commission in two decimals) and, on its first page, the invitee records.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteScreenTest {
    private StandInServer server;
    private StandInServer.Account host;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        host = server.addAccount("host@example.com", "secret1");
        AccountRepository guest = StandInKoin.repository(server, server.signIn(server.addAccount("guest@example.com", "secret1")));
        guest.userService.submitAdditionalInvitation(Collections.singletonMap("invitationCode",
                KycEndpoints.invite(host).get("invitationCode").getAsString())).blockingFirst();
        AccountRepository repository = StandInKoin.repository(server, server.signIn(host));
        StandInKoin.load(repository,
                InviteViewModel.class, (Function2<Object, Object, Object>) (s, p) -> new InviteViewModel(repository, StandInKoin.schedulers()),
                InviteRecordDataSource.class, (Function2<Object, Object, Object>) (s, p) -> new InviteRecordDataSource(repository, StandInKoin.schedulers()),
                CommissionRecordViewModel.class, (Function2<Object, Object, Object>) (s, p) -> new CommissionRecordViewModel(repository, StandInKoin.schedulers()));
        GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            org.koin.core.definition.BeanDefinition<String> bean = new org.koin.core.definition.BeanDefinition<>(
                    org.koin.core.qualifier.QualifierKt.named("SHARE_INVITE_HOST_URL"), null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
            bean.setDefinition((s, p) -> server.baseUrl());
            bean.setKind(org.koin.core.definition.Kind.Single);
            bean.setOptions(new org.koin.core.definition.Options(false, true));
            module.getDefinitions$koin_core().add(bean);
            return kotlin.Unit.INSTANCE;
        }));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theScreenShowsTheInviteCodeTheCountAndTheInvitees() {
        InviteCommissionActivity activity = Robolectric.buildActivity(InviteCommissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("I" + host.counterId, ((TextView) activity.findCachedView(R.id.tv_invite_code)).getText().toString());
        assertEquals("1", ((TextView) activity.findCachedView(R.id.tv_invite_number)).getText().toString());
        assertEquals("host@example.com", ((TextView) activity.findCachedView(R.id.tv_email_no1)).getText().toString());
        assertEquals("0.00 USDT", ((TextView) activity.findCachedView(R.id.tv_commission_no1)).getText().toString());
        InviteRecordFragment records = (InviteRecordFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteRecordFragment).findFirst().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = records.getRecyclerView();
        assertEquals("guest@example.com", ((io.bithumb.android.model.remote.InviteRecordBean) records.getViewModel().items.get(0)).getUserEmail());
        assertEquals(2, list.getAdapter().getItemCount()); // the header and one invitee
    }

    @Test
    public void aFailedOverviewShowsTheErrorAndItsRetryLoadsAgain() {
        java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();
        server.on("counter/user/invitationView", c -> calls.incrementAndGet() == 1
                ? StandInServer.fail("500", "busy") : StandInServer.ok(StandInServer.obj("commissionAmount", "1.5", "personNum", 3)));
        InviteCommissionActivity activity = Robolectric.buildActivity(InviteCommissionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StatefulView stateful = (StatefulView) activity.findCachedView(R.id.stateful_list);
        assertEquals(StatefulView.STATE_ERROR, stateful.getState());

        stateful.getOnRetryListener().invoke(stateful);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(StatefulView.STATE_CONTENT, stateful.getState());
        assertEquals("3", ((TextView) activity.findCachedView(R.id.tv_invite_number)).getText().toString());
        assertEquals("1.50000000 USDT", ((TextView) activity.findCachedView(R.id.tv_commission_total)).getText().toString());
    }
}
