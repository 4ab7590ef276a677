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

import p0.w.v;

import s0.i.a.c.k.a0;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.c.i;

/**
 * Lists the stored withdrawal addresses for one coin, with add, delete, selection and long-click
 * handling.
 */
public final class WithdrawAddressActivity extends StatefulListActivity<AssetWithdrawAddress> {
    public String[] menuItems;
    public final Lazy presenterLazy;

    public final Lazy coinTypeLazy = v.k(this, "coinType");
    public final Lazy assetTypeLazy = v.k(this, "assetType");
    /**
     * Optional. When present, its id is handed to the adapter; otherwise the adapter gets null.
     */
    public final Lazy coinAddressLazy = v.m(this, "coinAddress", null);
    public final Lazy chainNameLazy = v.m(this, "chainName", null);

    public final Lazy adapterLazy;
    public final Lazy viewModelLazy = a0.C3(new Function0<WithdrawViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final WithdrawViewModel invoke() {
            WithdrawAddressActivity withdrawAddressActivity = WithdrawAddressActivity.this;
            return c.Y(withdrawAddressActivity, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), null, null);
        }
    });

    public WithdrawAddressActivity() {
        // The presenter is created with the chain name, or the coin type when no chain name was passed.
        final Function0<b1.b.c.l.a> function0 = new Function0<b1.b.c.l.a>() {
            @Override // kotlin.jvm.functions.Function0
            public b1.b.c.l.a invoke() {
                Object[] params = new Object[1];
                String chainName = (String) WithdrawAddressActivity.this.chainNameLazy.getValue();
                params[0] = chainName == null ? (String) WithdrawAddressActivity.this.coinTypeLazy.getValue() : chainName;
                return c.x0(params);
            }
        };
        this.presenterLazy = a0.C3(new Function0<WithdrawAddressPager>() {
            @Override // kotlin.jvm.functions.Function0
            public WithdrawAddressPager invoke() {
                return c.Y(WithdrawAddressActivity.this, Reflection.getOrCreateKotlinClass(WithdrawAddressPager.class), null, function0);
            }
        });
        // Built on the first createAdapter call. It asks for the recycler view to inflate the
        // empty view, so that first call must come after the list view exists.
        this.adapterLazy = a0.C3(new Function0<AssetAddressAdapter>() {
            @Override // kotlin.jvm.functions.Function0
            public AssetAddressAdapter invoke() {
                AssetWithdrawAddress coinAddress = (AssetWithdrawAddress) WithdrawAddressActivity.this.coinAddressLazy.getValue();
                AssetAddressAdapter adapter = new AssetAddressAdapter(coinAddress != null ? coinAddress.getId() : null);
                adapter.setEmptyView(AdapterUtilsKt.getItemView(WithdrawAddressActivity.this.getRecyclerView(), R.layout.view_empty_common));
                adapter.setOnItemClickListener(new AddressItemClickListener(adapter));
                adapter.setOnItemChildClickListener(new WithdrawItemChildClickListener(this));
                adapter.selectListener = new WithdrawAddressSelectListener(this, adapter);
                adapter.setOnItemLongClickListener(new AddressLongClickListener(this, adapter));
                return adapter;
            }
        });
    }

    public final WithdrawAddressPager getPresenter() {
        return (WithdrawAddressPager) this.presenterLazy.getValue();
    }

    @Override // androidx.fragment.app.FragmentActivity
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK (-1) reloads the list, and only for request 1000 (the add screen started
        // from the menu) or 1001. Cancelled or other results leave the list as it is.
        if (i2 == -1 && (i == 1000 || i == 1001)) {
            getPresenter().refresh(true);
        }
    }

    @Override
    public SelectionCommonAdapter<AssetWithdrawAddress> createAdapter() {
        return (SelectionCommonAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.assets_activity_withdraw_address);
        v.E0(this, getString(R.string.title_withdraw_address), false, null, 6);
        // Vertical and not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Clipping is turned off so item content may draw beyond its bounds and into the list
        // padding.
        getRecyclerView().setClipChildren(false);
        getRecyclerView().setClipToPadding(false);
        String string = getString(R.string.assets_delete);
        i.c(string, "getString(R.string.assets_delete)");
        this.menuItems = new String[]{string};
        s0.h.c.b.b.c<s0.h.c.d.e<String>> liveDataResult = ((WithdrawViewModel) this.viewModelLazy.getValue()).withdrawId;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        i.c(supportFragmentManager, "supportFragmentManager");
        // Results of the view model's withdrawId data are handled by the delete callback for as
        // long as this activity is active.
        liveDataResult.observe(this, new DeleteAddressCallback(supportFragmentManager, this, supportFragmentManager, this, this));
        WithdrawAddressPager presenter = getPresenter();
        // Page data from the presenter feeds the list. The presenter is created here on first use,
        // with the chain name or coin type.
        observePageData(presenter.getPageData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null menu inflates nothing and the method does not return normally.
        if (menu != null) {
            getMenuInflater().inflate(R.menu.menu_add, menu);
            return true;
        }
        i.i("menu");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.menu_add) {
            String str = (String) this.assetTypeLazy.getValue();
            String str2 = (String) this.coinTypeLazy.getValue();
            // The asset type extra is required: without it nothing is started and the method does
            // not return normally. The coin type is passed on even when null.
            if (str != null) {
                Intent intent = new Intent(this, AddWithdrawAddressActivity.class);
                intent.putExtra("assetType", str);
                intent.putExtra("coinType", str2);
                startActivityForResult(intent, 1000);
            } else {
                i.i("assetType");
                throw null;
            }
        }
        // The superclass is called even after the add item is handled, and its answer is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean isFilterable() {
        // Filtering is disabled for this list.
        return false;
    }
}
