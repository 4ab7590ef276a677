/*
 * Runs FavoritesViewModel and FavoriteRepository against a StandInServer that is started for each
 * test. A signed-in account's token goes on every request as a token header. Retrofit uses the
 * synchronous RxJava3 adapter and both schedulers are trampoline, so each server call finishes on
 * the calling thread. The add and remove checks idle the main looper before reading their
 * LiveData. setUp saves a session and tearDown clears it, while the signed-out tests clear it
 * first.
 */
package app.common.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.account.remote.TradeApi;
import app.account.remote.TransactionRepository;
import app.agreement.FavoriteRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.session.SessionManager;
import app.torvotro.notice.TradeFragment;
import app.ui.resource.Success;
import app.user.model.UserSession;

import com.tencent.mmkv.MMKV;

import io.bithumb.android.login.SignInActivity;
import io.bithumb.android.model.remote.FavoriteSymbol;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Favourites: added and removed through FavoritesViewModel and FavoriteRepository against the stand-in server;
 * signed out, the spot screen's star opens the sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {
    private StandInServer server;
    /**
     * A single SessionManager is given to every repository and view model in a test, so clearing
     * it signs them all out.
     */
    private SessionManager sessions;
    private TransactionRepository repository;
    /**
     * Trampoline schedulers run Rx work on the calling thread, so results land before the next
     * statement.
     */
    private SchedulerPair schedulers;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        StandInServer.Account account = server.addAccount("fan@example.com", "secret1");
        // The server issues the token at sign-in, and the interceptor below copies it onto each
        // request.
        String token = server.signIn(account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        // createSynchronous runs each call on subscription in the caller's thread.
        repository = new TransactionRepository(new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create(TradeApi.class));
        schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        // MMKV is initialised before SessionManager is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        sessions = new SessionManager(RuntimeEnvironment.getApplication());
        // The saved session carries the same token plus the account's counterId and email, so the
        // repositories see a signed-in user.
        sessions.saveUserSession(new UserSession("api-key", token, "sign-key", account.counterId, account.email));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the session saved in setUp before the server stops.
        sessions.clear();
        server.shutdown();
    }

    @Test
    public void addedFavouriteIsListedUntilRemoved() {
        FavoriteRepository favorites = new FavoriteRepository(repository, schedulers, sessions);
        FavoritesViewModel viewModel = new FavoritesViewModel(favorites, sessions);
        // The pair goes in as one BASE-QUOTE string, while isFavorite below takes the two coins
        // separately.
        viewModel.addFavorite("ETH-USDT");
        // Idling the main looper lets the result reach addLiveData before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.addLiveData.getValue() instanceof Success);
        assertTrue(favorites.isFavorite("ETH", "USDT"));

        // A second repository reads the list back from the server, so the add must have been
        // stored there and not only in the first repository.
        FavoriteRepository reloaded = new FavoriteRepository(repository, schedulers, sessions);
        reloaded.loadFavorites();
        assertEquals(Collections.singletonList(new FavoriteSymbol("ETH", "USDT")), reloaded.favorites.getValue());

        viewModel.removeFavorite("ETH-USDT");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.removeLiveData.getValue() instanceof Success);
        assertFalse(favorites.isFavorite("ETH", "USDT"));
        // reloaded still holds the earlier one-item list; release comes before the second load,
        // which is then expected to return an empty list.
        reloaded.release();
        reloaded.loadFavorites();
        assertTrue(reloaded.favorites.getValue().isEmpty());
    }

    @Test
    public void signedOutUserSendsNothing() {
        // With no session, neither call may post a result, so both LiveData stay null.
        sessions.clear();
        FavoritesViewModel viewModel = new FavoritesViewModel(new FavoriteRepository(repository, schedulers, sessions), sessions);
        viewModel.addFavorite("ETH-USDT");
        viewModel.removeFavorite("ETH-USDT");
        assertNull(viewModel.addLiveData.getValue());
        assertNull(viewModel.removeLiveData.getValue());
        // The server's received paths show that the favourite endpoint was never requested.
        assertFalse(server.receivedPaths().contains("spot/user/dictionary/collectHandle"));
    }

    @Test
    public void aSignedOutStarTapOnTheSpotScreenOpensTheSignIn() {
        sessions.clear();
        // A plain FragmentActivity hosts the spot TradeFragment, and commitNow adds it at once so
        // its view exists for the click.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        TradeFragment fragment = new TradeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.requireView().findViewById(io.bithumb.android.trading.R.id.iv_market_pair_favorite).performClick();
        // The started activity is read from the Robolectric shadow's queue of started intents.
        assertEquals(SignInActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(server.receivedPaths().contains("spot/user/dictionary/collectHandle"));
    }
}
