package io.bithumb.android.user.staking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.remote.AccountRepository;
import app.di.definitions3.MyProjectPagedSourceDefinition;
import app.di.definitions3.ProjectPagedSourceFactory;
import app.di.definitions3.StakingDetailViewModelFactory;
import app.server.StakingEndpoints;
import app.server.StandInKoin;
import app.server.StandInServer;
import app.staking.detail.StakingListFragment;
import app.staking.detail.StakingMarketFragment;
import app.user.account.MyProjectPagedSource;
import app.user.account.ProjectPagedSource;
import app.user.account.StakingDetailViewModel;

import io.bithumb.android.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The staking screen against the stand-in server: the market tab shows the first open project in
 * its header and the other projects in the list below.
 */
@RunWith(RobolectricTestRunner.class)
public class StakingScreensTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StakingEndpoints.addProject(server, "p1", "ETH 30 days", "ETH", "1000", "1", "0.05");
        StakingEndpoints.addProject(server, "p2", "BTC 90 days", "BTC", "10", "0.01", "0.08");
        StandInServer.Account account = server.addAccount("staker@example.com", "secret1");
        account.balances.put("ETH", "100");
        AccountRepository repository = StandInKoin.repository(server, server.signIn(account));
        StandInKoin.load(repository,
                ProjectPagedSource.class, ProjectPagedSourceFactory.INSTANCE,
                MyProjectPagedSource.class, MyProjectPagedSourceDefinition.INSTANCE,
                StakingDetailViewModel.class, StakingDetailViewModelFactory.INSTANCE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void marketTabShowsTheFirstProjectAboveTheOthers() throws Exception {
        StakingActivity activity = Robolectric.buildActivity(StakingActivity.class).setup().get();
        idle();
        StakingMarketFragment market = (StakingMarketFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.navigation_staking_market));
        assertEquals("ETH 30 days", ((TextView) market.requireView().findViewById(R.id.tv_name)).getText().toString());
        StakingListFragment all = null;
        for (Fragment child : market.getChildFragmentManager().getFragments()) {
            if (child instanceof StakingListFragment && all == null) all = (StakingListFragment) child;
        }
        assertEquals(1, all.getAdapter().getData().size());
        assertEquals("p2", all.getAdapter().getItem(0).getFirst().getId());
    }
}
