/*
 * The balance text always goes through show, which writes the total, available and frozen views.
 * showBtInfo formats the three quantities from a BtInfo, showEmptyValues writes dashes, and
 * showHiddenValues writes asterisks and selects the eye icon. BtInfoObserver and
 * BtEyeToggleHandler are handed this activity to drive those methods. The unlock list is fed to
 * the StatefulListActivity base through observeListing, and both retry paths also reload the
 * balance. Views are looked up through findCachedView.
 */
package io.bithumb.android.user.pointcard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.loadmore.ListDividersKt;
import app.base2.StatefulListActivity;
import app.pointcard.ui.BtEyeToggleHandler;
import app.pointcard.ui.BtInfoObserver;
import app.session.SessionManager;
import app.user.account.CouponViewModel;
import app.user.account.UnlockRecordListViewModel;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import io.bithumb.android.model.remote.BtInfo;
import io.bithumb.android.model.remote.BtUnlockRecordBean;
import io.bithumb.android.user.R;

import java.math.RoundingMode;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * The user's BT: the balance (total, available, frozen), which can be hidden like the point-card
 * values (the "isHideBTValue" security preference), and the list of its unlocks. Reached from
 * the "my" page's BT row when signed in. The balance comes from CouponViewModel.btInfo, the
 * unlock pages from UnlockRecordListViewModel.
 */
public final class MyBtActivity extends StatefulListActivity<BtUnlockRecordBean> {
    public final Lazy adapter = LazyKt.lazy(UnlockRecordAdapter::new);
    /**
     * Its value is used as a SessionManager in onCreate to read the hide preference.
     */
    public final Lazy settingsLazy = LazyKt.lazy(new SettingsInjector(this, null, null));
    /**
     * Cast to CouponViewModel by getBtViewModel; it supplies btInfo and loadBtInfo.
     */
    public final Lazy btViewModel = LazyKt.lazy(new RecordViewModelInjector(this, null, null));
    public final Lazy recordsViewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this,
            Reflection.getOrCreateKotlinClass(UnlockRecordListViewModel.class), null, null));

    /** Whether the balance is masked; read from the preference when the screen is created. */
    public boolean hideBtValue;

    /** The last balance received, so the eye toggle can reveal it without a new request. */
    public BtInfo btInfo;

    /**
     * Created on the first findCachedView call; maps view ids to views.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public BaseQuickAdapter getListAdapter() {
        // The lazy creates the adapter once, so every call returns the same instance.
        return (UnlockRecordAdapter) adapter.getValue();
    }

    public final CouponViewModel getBtViewModel() {
        return (CouponViewModel) btViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bt);
        ViewUtils.setupToolbar(this, getString(R.string.user_my_bt), false, null, 6);
        // Read once here; a key that was never stored yields false, so the balance starts visible.
        hideBtValue = ((SessionManager) settingsLazy.getValue()).securityPrefs.prefs.getBoolean("isHideBTValue", false);
        // Masks the three fields and selects the eye before any balance has loaded.
        if (hideBtValue) {
            showHiddenValues();
        }
        // Vertical orientation (1), not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        getRecyclerView().addItemDecoration(ListDividersKt.createDividerDecoration(this));
        getBtViewModel().btInfo.observe(this, new BtInfoObserver(this));
        ViewUtils.onClick(findCachedView(R.id.iv_eye), new BtEyeToggleHandler(this));
        getBtViewModel().loadBtInfo();
        // Hands the unlock pages' state to the base class, which fills the list and handles its
        // loading and error states.
        observeListing(((UnlockRecordListViewModel) recordsViewModel.getValue()).getState());
    }

    /** A retry of the list also reloads the balance, so both recover together. */
    @Override
    public void onRetry() {
        super.onRetry();
        getBtViewModel().loadBtInfo();
    }

    @Override
    public void onRetryClick() {
        // The retry-button path reloads the balance too, matching onRetry.
        super.onRetryClick();
        getBtViewModel().loadBtInfo();
    }

    /**
     * A found view is cached and reused. An id whose view is absent is looked up again on every
     * call, because a cached null counts as a miss.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void showBtInfo(BtInfo info) {
        // Each quantity uses at most 8 decimals with FLOOR rounding, so 1.234567899 keeps the
        // digits 1.23456789 instead of rounding up.
        show(BigDecimalUtils.formatDecimal(info.getTotalQuantity(), 8, RoundingMode.FLOOR, true, true),
                BigDecimalUtils.formatDecimal(info.getAvailableQuantity(), 8, RoundingMode.FLOOR, true, true),
                BigDecimalUtils.formatDecimal(info.getFrozenQuantity(), 8, RoundingMode.FLOOR, true, true));
    }

    public final void showEmptyValues() {
        // Placeholder for a missing balance; it leaves the eye's selected state as it is.
        show("--", "--", "--");
    }

    public final void showHiddenValues() {
        ((ImageView) findCachedView(R.id.iv_eye)).setSelected(true);
        // Only this method selects the eye; showBtInfo and showEmptyValues do not clear it.
        show("********", "********", "********");
    }

    /**
     * The total is shown bare. The other two get their localized label and ": " in front, e.g. the
     * available label, then ": ********".
     */
    private void show(String total, String available, String frozen) {
        ((TextView) findCachedView(R.id.tv_bt_total)).setText(total);
        ((TextView) findCachedView(R.id.tv_available)).setText(getString(R.string.assets_available) + ": " + available);
        ((TextView) findCachedView(R.id.tv_frozen)).setText(getString(R.string.assets_frozen) + ": " + frozen);
    }
}
