/*
 * Shows a selectable list of saved withdrawal addresses for one coin and asset type, both taken
 * from intent extras. The constructor sets up lazies: a Koin-supplied pager that loads the list
 * pages, keyed by chain name or coin type, and an adapter that receives the id of the address
 * passed as "coinAddress" and routes clicks, child clicks, selection and long presses to helper
 * listeners. onCreate lays out the list, observes WithdrawViewModel's withdrawId result and passes
 * the pager's page data to the base list screen. The add menu opens the address form, and an OK
 * result from it reloads the list.
 */
package io.bithumb.android.assets.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.base.SelectionCommonAdapter;

import app.assets.ui2.AddressItemClickListener;
import app.assets.ui2.AddressLongClickListener;
import app.assets.ui2.DeleteAddressCallback;
import app.assets.ui2.WithdrawAddressSelectListener;
import app.assets.ui2.WithdrawItemChildClickListener;
import app.asset.viewmodel.WithdrawAddressPager;
import app.asset.viewmodel.WithdrawViewModel;
import app.base2.StatefulListActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetAddressAdapter;
import io.bithumb.android.model.remote.AssetWithdrawAddress;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;


import kotlin.jvm.internal.Intrinsics;

public final class WithdrawAddressActivity extends StatefulListActivity<AssetWithdrawAddress> {
    /**
     * Holds one label, the delete text, filled in onCreate.
     */
    public String[] menuItems;
    public final Lazy presenterLazy;

    /**
     * Read from the intent on first use, which happens after construction.
     */
    public final Lazy coinTypeLazy = ViewUtils.intentExtra(this, "coinType");
    public final Lazy assetTypeLazy = ViewUtils.intentExtra(this, "assetType");
    /**
     * Extras that may be absent; coinAddress gives the adapter its id, and chainName keys the
     * pager.
     */
    public final Lazy coinAddressLazy = ViewUtils.intentExtraOrNull(this, "coinAddress", null);
    public final Lazy chainNameLazy = ViewUtils.intentExtraOrNull(this, "chainName", null);

    public final Lazy adapterLazy;
    /**
     * onCreate observes this view model's withdrawId result.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new Function0<WithdrawViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final WithdrawViewModel invoke() {
            WithdrawAddressActivity withdrawAddressActivity = WithdrawAddressActivity.this;
            return (WithdrawViewModel) app.util.KoinComponentExt.getViewModel(withdrawAddressActivity, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), null, null);
        }
    });

    public WithdrawAddressActivity() {
        // The presenter is created with the chain name, or the coin type when no chain name was passed.
        final Function0<org.koin.core.parameter.DefinitionParameters> function0 = new Function0<org.koin.core.parameter.DefinitionParameters>() {
            @Override // kotlin.jvm.functions.Function0
            public org.koin.core.parameter.DefinitionParameters invoke() {
                Object[] params = new Object[1];
                String chainName = (String) WithdrawAddressActivity.this.chainNameLazy.getValue();
                params[0] = chainName == null ? (String) WithdrawAddressActivity.this.coinTypeLazy.getValue() : chainName;
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(params);
            }
        };
        this.presenterLazy = kotlin.LazyKt.lazy(new Function0<WithdrawAddressPager>() {
            @Override // kotlin.jvm.functions.Function0
            public WithdrawAddressPager invoke() {
                // Koin receives the parameters function itself, so the chain/coin key is read only
                // when the pager is first created, by which time the intent is available.
                return (WithdrawAddressPager) app.util.KoinComponentExt.getViewModel(WithdrawAddressActivity.this, Reflection.getOrCreateKotlinClass(WithdrawAddressPager.class), null, function0);
            }
        });
        this.adapterLazy = kotlin.LazyKt.lazy(new Function0<AssetAddressAdapter>() {
            @Override // kotlin.jvm.functions.Function0
            public AssetAddressAdapter invoke() {
                AssetWithdrawAddress coinAddress = (AssetWithdrawAddress) WithdrawAddressActivity.this.coinAddressLazy.getValue();
                // Passes the given address's id to the adapter, or null when no "coinAddress"
                // extra was sent.
                AssetAddressAdapter adapter = new AssetAddressAdapter(coinAddress != null ? coinAddress.getId() : null);
                // The empty view is inflated against the recycler view, and the adapter shows it
                // when the list has no rows.
                adapter.setEmptyView(AdapterUtilsKt.getItemView(WithdrawAddressActivity.this.getRecyclerView(), R.layout.view_empty_common));
                adapter.setOnItemClickListener(new AddressItemClickListener(adapter));
                adapter.setOnItemChildClickListener(new WithdrawItemChildClickListener(WithdrawAddressActivity.this));
                // The select and long-press listeners each get their own AddressAdapterFactory
                // wrapping this activity, together with the adapter.
                adapter.selectListener = new WithdrawAddressSelectListener(new AddressAdapterFactory(WithdrawAddressActivity.this), adapter);
                adapter.setOnItemLongClickListener(new AddressLongClickListener(new AddressAdapterFactory(WithdrawAddressActivity.this), adapter));
                return adapter;
            }
        });
    }

    /** What the address list's select and long-press listeners hold: the screen they act on. */
    public static final class AddressAdapterFactory {
        public final WithdrawAddressActivity activity;

        public AddressAdapterFactory(WithdrawAddressActivity activity) {
            this.activity = activity;
        }
    }

    /** The activity that the address list's row controls start screens from. */
    public final WithdrawAddressActivity getActivity() {
        return this;
    }

    public final WithdrawAddressPager getPresenter() {
        return (WithdrawAddressPager) this.presenterLazy.getValue();
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; 1000 is the request code the add menu uses. An OK result for either
        // code calls refresh(true) to reload the list.
        if (i2 == -1 && (i == 1000 || i == 1001)) {
            getPresenter().refresh(true);
        }
    }

    @Override
    public SelectionCommonAdapter<AssetWithdrawAddress> createAdapter() {
        // Returns the same lazy adapter instance on every call.
        return (SelectionCommonAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.assets_activity_withdraw_address);
        ViewUtils.setupToolbar(this, getString(R.string.title_withdraw_address), false, null, 6);
        // 1 is vertical orientation, and false means not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        // With clipping off, rows may draw outside their bounds and into the list's padding.
        getRecyclerView().setClipChildren(false);
        getRecyclerView().setClipToPadding(false);
        String string = getString(R.string.assets_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.assets_delete)");
        this.menuItems = new String[]{string};
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<String>> liveDataResult = ((WithdrawViewModel) this.viewModelLazy.getValue()).withdrawId;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Observed with this activity as lifecycle owner.
        liveDataResult.observe(this, new DeleteAddressCallback(supportFragmentManager, this, supportFragmentManager, this, this));
        WithdrawAddressPager presenter = getPresenter();
        // Passes the pager's page data to the base list screen to observe.
        observePageData(presenter.getPageData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null menu throws through checkNotNullParameter; otherwise the add menu is inflated,
        // and returning true shows it.
        if (menu != null) {
            getMenuInflater().inflate(R.menu.menu_add, menu);
            return true;
        }
        Intrinsics.checkNotNullParameter(null, "menu");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        // Only the add item acts here; every item, the add item included, still goes on to super.
        if (valueOf != null && valueOf.intValue() == R.id.menu_add) {
            String str = (String) this.assetTypeLazy.getValue();
            String str2 = (String) this.coinTypeLazy.getValue();
            // assetType is required, and a null value throws instead of opening the form; coinType
            // is passed even when it is null.
            if (str != null) {
                Intent intent = new Intent(this, AddWithdrawAddressActivity.class);
                intent.putExtra("assetType", str);
                intent.putExtra("coinType", str2);
                // Request code 1000 lets onActivityResult reload the list when the form returns
                // OK.
                startActivityForResult(intent, 1000);
            } else {
                Intrinsics.checkNotNullParameter(null, "assetType");
                throw null;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean isFilterable() {
        // Tells the base list screen that this list is not filterable.
        return false;
    }
}
