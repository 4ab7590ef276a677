package app.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.account.remote.PaymentFileApi;
import app.account.remote.UserApi;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.session.SessionManager;
import app.ui.resource.Success;
import app.user.account.PaymentChannelViewModel;
import app.user.model.UserSession;

import com.google.gson.JsonArray;

import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;
import io.bithumb.android.user.receipt.PaymentsActivity;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Payment methods: bank cards added through PaymentChannelViewModel; on the payments screen the bank
 * card type is switched off and on again by its switch, its row opens the cards, where a card is made
 * the default and another deleted as a user taps them; a card added afterwards gets an id of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJobTest {
    private StandInServer server;
    private StandInServer.Account account;
    private SessionManager sessions;
    private PaymentChannelViewModel channels;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        account = server.addAccount("payee@example.com", "secret1");
        // These fields go on the account before signIn, so they are already in place for the
        // security fetch and every later request.
        account.extra.addProperty("kycType", "person");
        account.extra.addProperty("accountType", "person");
        account.extra.addProperty("kyc1", 3);
        account.extra.addProperty("kyc2", 3);
        String token = server.signIn(account);
        // Adds the session token to each request the view model's repositories send.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        // One synchronous Retrofit serves both the account and file-upload repositories.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build();
        // the screens run on the app's Koin (AppContext.startModules) with the signed-in session
        sessions = (SessionManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
        UserSecurityLoader security = (UserSecurityLoader) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null);
        // Blocks until the security loader's first emission, so the fetch is complete before the
        // view model is built.
        security.fetchUserSecurity().blockingFirst();
        channels = new PaymentChannelViewModel(new AccountRepository(retrofit.create(UserApi.class)),
                new FileUploadRepository(retrofit.create(PaymentFileApi.class)), security,
                new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()));
    }

    @After
    public void tearDown() throws Exception {
        sessions.clear();
        server.shutdown();
    }

    /** Advances the main looper in 50 ms steps (up to 5 s) until done: the app's requests answer on its io threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms looper time (5 s), with a 20 ms sleep for the io threads; it
        // returns silently on timeout and leaves failure to the caller's assertions.
        for (int i = 0; i < 100 && !app.server.Waits.holds(done); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Taps "yes" on the confirmation the tap opened, then waits for done. */
    private static void confirm(java.util.function.BooleanSupplier done) throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Assumes the latest dialog is the AlertDialog the preceding tap opened; its positive
        // button sends the change, and waitFor then polls until done holds.
        waitFor(done);
    }

    private void addCard(String number) {
        // With the synchronous Retrofit and trampoline schedulers, the add has finished and set
        // resultLive by the next line.
        channels.addPaymentChannel(new AddPaymentChannelBody(number, "Main branch", null,
                AddPaymentChannelBody.type_bank_card, "000000", 1), null);
        assertTrue(channels.resultLive.getValue() instanceof Success);
    }

    @Test
    public void bankCardsAreSwitchedOffAndOnMadeDefaultAndDeleted() throws Exception {
        addCard("6222000011112222");
        addCard("6222000033334444");

        PaymentsActivity payments = Robolectric.buildActivity(PaymentsActivity.class).setup().get();
        RecyclerView types = payments.findViewById(R.id.recycler_view);
        // Waits until three payment-type rows are bound; row 0 is the bank card type, whose server
        // status is paymentStatus1.
        waitFor(() -> types.getChildCount() == 3);
        CompoundButton bankSwitch = types.getChildAt(0).findViewById(R.id.sw_payment);
        // Both cards added above are bound, so the bank card type starts switched on.
        assertTrue("a bound type is on", bankSwitch.isChecked());

        // Tapping the frame around the switch asks for confirmation instead of toggling at once.
        // The views are looked up again on each check because rebinding can replace the child
        // view.
        types.getChildAt(0).findViewById(R.id.fl_payment).performClick();
        confirm(() -> !((CompoundButton) types.getChildAt(0).findViewById(R.id.sw_payment)).isChecked());
        assertFalse(((CompoundButton) types.getChildAt(0).findViewById(R.id.sw_payment)).isChecked());
        // The server keeps the bank card type's on/off state in paymentStatus1: 0 off, 1 on.
        assertEquals(0, account.extra.get("paymentStatus1").getAsInt());
        types.getChildAt(0).findViewById(R.id.fl_payment).performClick();
        confirm(() -> ((CompoundButton) types.getChildAt(0).findViewById(R.id.sw_payment)).isChecked());
        assertTrue(((CompoundButton) types.getChildAt(0).findViewById(R.id.sw_payment)).isChecked());
        assertEquals(1, account.extra.get("paymentStatus1").getAsInt());

        // the bank card row opens the cards
        types.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // PaymentChannelsActivity from that intent.
        Intent opened = Shadows.shadowOf(payments).getNextStartedActivity();
        PaymentChannelsActivity cards = Robolectric.buildActivity(PaymentChannelsActivity.class, opened).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        // Makes the second card the default; the change is confirmed once adapter item 1 reports
        // isDefault.
        list.getChildAt(1).findViewById(R.id.btn_set_as_default).performClick();
        confirm(() -> cards.getChannelAdapter().getData().get(1).isDefault());
        // This array is read again after the delete and the last add, so the test relies on the
        // server changing this same array in place.
        JsonArray stored = account.extra.getAsJsonArray("paymentChannels");
        // Status 1 marks the default card and 0 the other.
        assertEquals(1, stored.get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, stored.get(0).getAsJsonObject().get("status").getAsInt());

        // A long press on the first card opens the delete confirmation; once it is confirmed, only
        // the second card, P2, remains.
        list.getChildAt(0).performLongClick();
        confirm(() -> cards.getChannelAdapter().getData().size() == 1);
        assertEquals(1, stored.size());
        assertEquals("P2", stored.get(0).getAsJsonObject().get("id").getAsString());

        // a card added after the delete gets an id no other card had
        addCard("6222000055556666");
        // The first two cards were P1 and P2. An id taken from the card count would repeat P2
        // here, so the new card must be P3.
        assertEquals("P3", stored.get(1).getAsJsonObject().get("id").getAsString());
    }
}
