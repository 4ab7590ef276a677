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

import app.account.remote.AssetApi;
import app.account.remote.AssetsRepository;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.AssetRecordPager2;
import app.asset.viewmodel.LoanRecordPager;
import app.assets.ui.LoanAssetListFragment;
import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.setting.ServerUrlSetting;

import io.bithumb.android.assets.R;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The records screen's loan tab: a transfer into the loan account is listed there, and tapping it
 * opens its details sheet (amount with the incoming sign, the change type).
 */
@RunWith(RobolectricTestRunner.class)
public class LoanRecordDetailTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loanTabListsTheTransferInAndOpensItsDetails() {
        StandInServer.Account account = server.addAccount("loanrecords@example.com", "secret1");
        account.balances.put("BTC", "1");
        String token = server.signIn(account);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", token).build())).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerUrlSetting.baseUrl("https://global-api.exchange.example")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build();
        AssetsRepository repository = new AssetsRepository(retrofit.create(AssetApi.class));
        SchedulerPair schedulers = new SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline());
        org.koin.core.context.GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            BeanDefinition<AssetRecordPager2> spot = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetRecordPager2.class));
            spot.setDefinition((scope, params) -> new AssetRecordPager2(repository, schedulers));
            spot.kind = Kind.Factory;
            spot.getOptions().setOverride(true);
            BeanDefinition<LoanRecordPager> loan = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoanRecordPager.class));
            loan.setDefinition((scope, params) -> new LoanRecordPager(repository, schedulers));
            loan.kind = Kind.Factory;
            loan.getOptions().setOverride(true);
            BeanDefinition<AssetListViewModel> coins = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AssetListViewModel.class));
            coins.setDefinition((scope, params) -> new AssetListViewModel(repository, schedulers));
            coins.kind = Kind.Factory;
            coins.getOptions().setOverride(true);
            module.getDefinitions$koin_core().add(coins);
            module.getDefinitions$koin_core().add(spot);
            module.getDefinitions$koin_core().add(loan);
            return kotlin.Unit.INSTANCE;
        }));
        Map<String, String> transfer = new HashMap<>();
        transfer.put("coinType", "BTC");
        transfer.put("from", "spot");
        transfer.put("to", "lever");
        transfer.put("quantity", "0.4");
        repository.assetsService.postAssetsTransfer(transfer).blockingFirst();

        Intent intent = AssetsHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), "spot");
        AssetsHistoryActivity activity = Robolectric.buildActivity(AssetsHistoryActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp_assets_history)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        LoanAssetListFragment records = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoanAssetListFragment) records = (LoanAssetListFragment) f;
        }
        RecyclerView list = records.getRecyclerView();
        assertEquals(1, records.getPagingAdapter().getData().size());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = records.getChildFragmentManager().findFragmentByTag("loanAssetsHistoryDetailDialogFragment");
        String amount = ((TextView) detail.requireView().findViewById(R.id.tv_amount)).getText().toString();
        assertTrue(amount, amount.startsWith("+0.4"));
        assertEquals(activity.getString(R.string.loan_change_type_transferin),
                ((TextView) detail.requireView().findViewById(R.id.tv_type)).getText().toString());
    }
}
