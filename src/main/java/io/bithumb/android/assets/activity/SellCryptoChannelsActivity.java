/*
 * The activity lists C2C ad channels for selling a coin, using the list activity's recycler view
 * and listing observation. The intent extras coinId, priceUnit, amount and an optional coinAsset
 * feed both the Koin parameters for the C2cAdPager view model and the adapter's construction. On
 * create, a logged-in user whose kyc2 is not 3 gets a KYC reload, and then the pager's listing is
 * observed. Session, KYC loader, view model and adapter are all resolved lazily on first access.
 */
package io.bithumb.android.assets.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.base.SelectionCommonAdapter;

import app.agreement.KycInfoLoader;
import app.assets.ui2.ChannelChildClickListener;
import app.assets.ui2.ChannelItemClickListener;
import app.asset.viewmodel.C2cAdPager;
import app.base2.StatefulListActivity;
import app.session.SessionManager;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.SellCryptoChannelAdapter;
import io.bithumb.android.model.TradeType;
import io.bithumb.android.model.remote.C2CAdBean;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import app.util.ViewUtils;



public final class SellCryptoChannelsActivity extends StatefulListActivity<C2CAdBean> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Both the session manager and KYC loader come from the Koin root scope with no qualifier or
     * parameters.
     */
    public final Lazy userManager$delegate = kotlin.LazyKt.lazy(new UserManagerProvider(this, null, null));
    public final Lazy refreshController$delegate = kotlin.LazyKt.lazy(new RefreshControllerProvider(this, null, null));
    public final Lazy coinId$delegate = ViewUtils.intentExtra(this, "coinId");
    public final Lazy priceUnit$delegate = ViewUtils.intentExtra(this, "priceUnit");
    public final Lazy amount$delegate = ViewUtils.intentExtra(this, "amount");
    /**
     * coinAsset is optional and falls back to null when the extra is absent; the adapter receives
     * whatever this yields.
     */
    public final Lazy coinAsset$delegate = ViewUtils.intentExtraOrNull(this, "coinAsset", null);
    public final Lazy channelViewModel$delegate;
    public final Lazy channelAdapter$delegate;

    /**
     * The parameter and adapter lambdas refer to the activity instance, so these Lazy fields are
     * assigned in the constructor.
     */
    public SellCryptoChannelsActivity() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class ChannelRepoProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            @Override
            public DefinitionParameters invoke() {
                // Koin hands these values to the C2cAdPager definition by position: coin id, price
                // unit, the BUY trade type, amount and null. Reordering them changes what the
                // definition receives.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(SellCryptoChannelsActivity.getCoinId(SellCryptoChannelsActivity.this),
                        (String) SellCryptoChannelsActivity.this.priceUnit$delegate.getValue(), TradeType.BUY.getType(),
                        SellCryptoChannelsActivity.getAmount(SellCryptoChannelsActivity.this), null);
            }

            public ChannelRepoProvider() {
                super(0);
            }
        }
        ChannelRepoProvider parameters = new ChannelRepoProvider();
        // The parameters lambda runs only when the view model is first created, so the intent
        // extras are read at that moment.
        channelViewModel$delegate = kotlin.LazyKt.lazy(new ChannelViewModelProvider(this, null, parameters));
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class ChannelAdapterProvider extends app.assets.ui2.SellChannelsOwner {
            @Override
            public SellCryptoChannelAdapter invoke() {
                // Login state is read once, when the adapter is built, and does not follow later
                // login changes.
                SellCryptoChannelAdapter adapter = new SellCryptoChannelAdapter(SellCryptoChannelsActivity.getCoinAsset(SellCryptoChannelsActivity.this),
                        SellCryptoChannelsActivity.this.getUserManager().isLoggedIn(),
                        SellCryptoChannelsActivity.getAmount(SellCryptoChannelsActivity.this));
                // The empty view is inflated against the recycler view, so getRecyclerView must
                // already be available when the adapter is first requested.
                adapter.setEmptyView(AdapterUtilsKt.getItemView(SellCryptoChannelsActivity.this.getRecyclerView(),
                        R.layout.view_empty_common));
                // The item click listener receives the adapter itself; child clicks get a listener
                // bound only to this provider.
                adapter.setOnItemClickListener(new ChannelItemClickListener(this, adapter));
                adapter.setOnItemChildClickListener(new ChannelChildClickListener(this));
                return adapter;
            }

            public ChannelAdapterProvider() {
                super(SellCryptoChannelsActivity.this);
            }
        }
        channelAdapter$delegate = kotlin.LazyKt.lazy(new ChannelAdapterProvider());
    }

    public static final String getAmount(SellCryptoChannelsActivity activity) {
        return (String) activity.amount$delegate.getValue();
    }

    public static final BigDecimal getCoinAsset(SellCryptoChannelsActivity activity) {
        return (BigDecimal) activity.coinAsset$delegate.getValue();
    }

    public static final String getCoinId(SellCryptoChannelsActivity activity) {
        return (String) activity.coinId$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_activity_buy_crypto_channels);
        ViewUtils.setupToolbar(this, getString(R.string.title_channels), false, null, 6);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        // With clipping to children and padding disabled, items can draw outside their bounds and
        // into the padding.
        getRecyclerView().setClipChildren(false);
        getRecyclerView().setClipToPadding(false);
        // Only a logged-in user whose kyc2 differs from 3 triggers loadKyc(true); otherwise no KYC
        // request is made.
        if (getUserManager().isLoggedIn() && getUserManager().getKycInfo().kyc2 != 3) {
            ((KycInfoLoader) refreshController$delegate.getValue()).loadKyc(true);
        }
        // Reading the view model here creates it through the parameters lambda before its listing
        // is observed.
        observeListing(((C2cAdPager) channelViewModel$delegate.getValue()).getListing());
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The first call builds the adapter through ChannelAdapterProvider; later calls return the
        // same instance.
        return (SelectionCommonAdapter) channelAdapter$delegate.getValue();
    }

    public final SessionManager getUserManager() {
        // The first call resolves the session manager from Koin; later calls reuse it.
        return (SessionManager) userManager$delegate.getValue();
    }
}
