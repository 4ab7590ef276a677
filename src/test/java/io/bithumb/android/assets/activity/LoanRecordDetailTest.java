/*
 * Checks the records screen's loan tab: a spot-to-lever transfer is sent through the app's
 * AssetsRepository, then the tab must list it and open its detail sheet. The test is
 * self-contained: it builds the account, session and transfer itself, opens AssetsHistoryActivity
 * on its spot intent, switches the pager, polls the paging adapter until the request answers, lays
 * out the list and clicks the first row. The Koin root scope supplies the SessionManager and the
 * repository, so both share the app's configuration with the screen under test.
 */
package io.bithumb.android.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account.remote.AssetsRepository;
import app.assets.ui.LoanAssetListFragment;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.assets.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/**
 * The records screen's loan tab: a transfer into the loan account is listed there, and tapping it
 * opens its details sheet (amount with the incoming sign, the change type).
 */
@RunWith(RobolectricTestRunner.class)
public class LoanRecordDetailTest {
    /**
     * Created fresh in setUp for each test and shut down in tearDown.
     */
    private StandInServer server;
    /**
     * Only set inside the test, so it stays null if the test fails before reaching Koin; tearDown
     * checks for that.
     */
    private SessionManager sessions;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void tearDown() throws Exception {
        if (sessions != null) sessions.clear();
        server.shutdown();
    }

    @Test
    public void loanTabListsTheTransferInAndOpensItsDetails() throws Exception {
        StandInServer.Account account = server.addAccount("loanrecords@example.com", "secret1");
        // A 1 BTC spot balance covers the 0.4 BTC transfer below.
        account.balances.put("BTC", "1");
        // the app's Koin (AppContext.startModules): AssetsRepository, schedulers, the records' pagers
        org.koin.core.scope.Scope koin = org.koin.core.context.GlobalContext.get().getKoin().getRootScope();
        // The session is saved before the repository is used, so the transfer request goes out as
        // this account.
        sessions = koin.get(SessionManager.class);
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", account.counterId, account.email));
        AssetsRepository repository = koin.get(AssetsRepository.class);
        Map<String, String> transfer = new HashMap<>();
        transfer.put("coinType", "BTC");
        transfer.put("from", "spot");
        transfer.put("to", "lever");
        transfer.put("quantity", "0.4");
        // blockingFirst waits for the transfer's answer, so the record exists on the server before
        // the screen asks for it.
        repository.assetsService.postAssetsTransfer(transfer).blockingFirst();

        Intent intent = AssetsHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), "spot");
        // The pager starts on its first tab, so the loan tab only exists once item 1 is selected
        // and the looper has run.
        AssetsHistoryActivity activity = Robolectric.buildActivity(AssetsHistoryActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_assets_history)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The loan fragment is found by type among the activity's fragments, since the pager adds
        // it without a known tag.
        LoanAssetListFragment records = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoanAssetListFragment) records = (LoanAssetListFragment) f;
        }
        RecyclerView list = records.getRecyclerView();
        LoanAssetListFragment loan = records;
        // advances the main looper in 50 ms steps (up to 5 s): the app's request answers on its io thread
        for (int i = 0; i < 100 && loan.getPagingAdapter().getData().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Exactly one record: the transfer made above and nothing else.
        assertEquals(1, records.getPagingAdapter().getData().size());
        // The list must be measured and laid out by hand (1000 by 2000 px) so it creates row
        // views; without it getChildAt(0) has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details sheet is a child fragment of the loan list, so it is looked up in that
        // list's child fragment manager by its tag.
        Fragment detail = records.getChildFragmentManager().findFragmentByTag("loanAssetsHistoryDetailDialogFragment");
        String amount = ((TextView) detail.requireView().findViewById(R.id.tv_amount)).getText().toString();
        // The amount begins with a plus sign because the transfer came into the loan account; the
        // full text is the message if it fails.
        assertTrue(amount, amount.startsWith("+0.4"));
        // The change type is compared with the app's own string resource, so the check holds in
        // any locale.
        assertEquals(activity.getString(R.string.loan_change_type_transferin),
                ((TextView) detail.requireView().findViewById(R.id.tv_type)).getText().toString());
    }
}
