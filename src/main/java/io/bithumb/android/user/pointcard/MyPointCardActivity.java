/*
 * Shows the user's point-card balance summary (total, available, frozen) above a paged list of
 * coupon transaction records. Collaborators come from Koin through lazy initializers: a
 * CouponViewModel (recordViewModel) feeds the summary and coupon-switch LiveData, and a
 * CouponRecordViewModel (assetViewModel) supplies the listing that observeListing binds to the
 * MyPointCardAdapter. onCreate sets the layout, applies the saved hide-value preference, wires
 * observers and click handlers, and then starts both loads. onResume and the retry callbacks
 * reload these. The summary text views are written only by showCouponInfo, showEmptyValues and
 * showHiddenValues, and every view lookup goes through findViewCached.
 */
package io.bithumb.android.user.pointcard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.base.CommonViewHolder;

import app.base.loadmore.ListDividersKt;
import app.base2.StatefulListActivity;
import app.session.SessionManager;
import app.user.account.CouponRecordViewModel;
import app.user.account.CouponViewModel;
import app.user.dialog.CouponChangeDialogBuilder;
import app.pointcard.ui.CouponEyeToggleHandler;
import app.pointcard.ui.CouponInfoObserver;
import app.pointcard.ui.CouponSwitchDialog;
import app.pointcard.ui.CouponSwitchObserver;
import app.pointcard.ui.CouponTypeChangeHandler;
import app.pointcard.ui.CouponTypeSheetHandler;
import app.pointcard.ui.EmptyClickHandler;

import io.bithumb.android.model.remote.CouponInfo;
import io.bithumb.android.model.remote.CouponRecordBean;
import io.bithumb.android.user.R;

import java.math.RoundingMode;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

public final class MyPointCardActivity extends StatefulListActivity<CouponRecordBean> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * 优惠券交易记录列表
     */
    public final Lazy adapter = kotlin.LazyKt.lazy(new AdapterInitializer());

    /**
     * Built on first access by DialogBuilderInitializer: a CouponChangeDialogBuilder whose
     * callback is a CouponTypeChangeHandler.
     */
    public final Lazy popupHelper = kotlin.LazyKt.lazy(new DialogBuilderInitializer());

    /**
     * Created on the first findViewCached call; maps layout ids to the views found for them.
     */
    public HashMap viewCache;

    /**
     * 返回优惠券列表
     */
    @Override
    public BaseQuickAdapter getListAdapter() {
        // The first call runs AdapterInitializer, which also attaches the empty view; every later
        // call returns that same adapter.
        return (MyPointCardAdapter) this.adapter.getValue();
    }

    /**
     * recordViewModel resolves to a CouponViewModel, which drives the summary and the coupon
     * switch. assetViewModel resolves to a CouponRecordViewModel, which supplies the paged
     * records. Each is fetched from Koin on first use.
     */
    public final Lazy recordViewModel = kotlin.LazyKt.lazy(new RecordViewModelInjector(this,
            null, null));
    public final Lazy assetViewModel = kotlin.LazyKt.lazy(new AssetViewModelInjector(this,
            null, null));
    /**
     * SessionManager from Koin's root scope; onCreate reads the hide-value preference from it.
     */
    public final Lazy settings = kotlin.LazyKt.lazy(new SettingsInjector(this,
            null, null));

    /** Binds the record pages to the list (BaseListingView.observeListing). */
    public final void setListAdapter(LiveData<app.ui.paging.MarketsSnapshot<CouponRecordBean>> listing) {
        observeListing(listing);
    }

    public final CouponViewModel getRecordViewModel() {
        return (CouponViewModel) this.recordViewModel.getValue();
    }

    public final CouponRecordViewModel getAssetViewModel() {
        return (CouponRecordViewModel) this.assetViewModel.getValue();
    }

    /**
     * Resolves a WebActivityStarter from Koin's root scope the first time it is read.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(new PointCardInjector(this,
            null, null));

    /**
     * 隐藏优惠券价值
     */
    public boolean hideCouponValue;

    /**
     * 优惠券信息
     */
    public CouponInfo couponInfo;

    /**
     * The order matters here: the layout must exist before any findViewCached call, and the
     * summary load and list binding come last, after their observers and the RecyclerView are set
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, or findViewById would find nothing.
        this.setContentView(R.layout.activity_my_point_card);
        ViewUtils.setupToolbar(this, this.getString(R.string.user_my_point_card), false, null, 6);
        // The default of false means the amounts are shown unless hiding was turned on earlier.
        this.hideCouponValue = ((SessionManager) this.settings.getValue())
                .securityPrefs.prefs.getBoolean("isHideCouponValue", false);
        if (this.hideCouponValue) {
            this.showHiddenValues();
        }

        // Orientation 1 is vertical, and the list is not reversed.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.getRecyclerView().addItemDecoration(ListDividersKt.createDividerDecoration(this));
        // Observing with the activity as lifecycle owner limits delivery to while it is active and
        // drops the observer when it is destroyed.
        this.getRecordViewModel().couponLiveData.observe(this,
                new CouponInfoObserver(this));
        LiveData switchCouponLiveData = this.getRecordViewModel().switchCouponLiveData;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        switchCouponLiveData.observe(this,
                new CouponSwitchObserver(supportFragmentManager, this, supportFragmentManager, this, this));
        ImageView ivEye = (ImageView) this.findViewCached(R.id.iv_eye);
        ViewUtils.onClick(ivEye, new CouponEyeToggleHandler(this));
        RelativeLayout rlytSwitch = (RelativeLayout) this.findViewCached(R.id.rlyt_switch);
        ViewUtils.onClick(rlytSwitch, new CouponSwitchDialog(this));
        ImageView ivSelect = (ImageView) this.findViewCached(R.id.iv_select);
        ViewUtils.onClick(ivSelect, new CouponTypeSheetHandler(this));
        Button btnBuy = (Button) this.findViewCached(R.id.btn_buy);
        ViewUtils.onClick(btnBuy, EmptyClickHandler.INSTANCE);
        // Both loads start here; onResume repeats them only after the listing has succeeded once.
        this.getRecordViewModel().loadCoupons();
        this.setListAdapter(this.getAssetViewModel().getLiveData());
    }

    @Override
    public void onResume() {
        super.onResume();
        app.ui.paging.MarketsSnapshot value = (app.ui.paging.MarketsSnapshot) this.getAssetViewModel()
                .getLiveData().getValue();
        // Refreshes only once a listing snapshot exists in SUCCESS state. With no snapshot yet, or
        // any other state, the loads already started in onCreate or by a retry are left to finish.
        if (value != null && value.state == app.ui.paging.MarketsSnapshot.State.SUCCESS)
        {
            this.getRecordViewModel().loadCoupons();
            this.getAssetViewModel().loadData(true);
        }
    }

    public void onEmpty() {
    }

    @Override
    public void onRetry() {
        // The base class handles its own retry, and the coupon summary is reloaded here as well,
        // because it comes from a separate view model.
        super.onRetry();
        this.getRecordViewModel().loadCoupons();
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        this.getRecordViewModel().loadCoupons();
    }

    /**
     * On the first call for an id, findViewById runs and its result is stored. A stored null reads
     * back as a miss, so a view that is absent is simply looked up again on the next call.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View viewCached = (View) this.viewCache.get(resId);
        if (viewCached == null) {
            viewCached = this.findViewById(resId);
            this.viewCache.put(resId, viewCached);
        }

        return viewCached;
    }

    /**
     * 隐藏配额详情
     */
    public final void showHiddenValues() {
        // Marks the eye icon selected and masks all three amounts. Available and frozen keep their
        // labels, giving the available label followed by ": ********".
        ImageView ivEye = (ImageView) this.findViewCached(R.id.iv_eye);
        ivEye.setSelected(true);

        TextView tvCouponTotal = (TextView) this.findViewCached(R.id.tv_coupon_total);
        tvCouponTotal.setText("********");

        TextView tvAvailable = (TextView) this.findViewCached(R.id.tv_available);
        tvAvailable.setText(
                new StringBuilder()
                        .append(this.getString(R.string.assets_available)).append(": ********")
                .toString());
        TextView tvFrozen = (TextView) this.findViewCached(R.id.tv_frozen);
        tvFrozen.setText(
                new StringBuilder()
                        .append(this.getString(R.string.assets_frozen)).append(": ********")
                .toString());
    }

    /**
     * 显示配额详情-空
     */
    public final void showEmptyValues() {
        // Fills the same three fields as showHiddenValues but with "--", and leaves the eye icon's
        // selected state as it is.
        TextView tvCouponTotal = (TextView) this.findViewCached(R.id.tv_coupon_total);
        tvCouponTotal.setText("--");

        TextView tvAvailable = (TextView) this.findViewCached(R.id.tv_available);
        tvAvailable.setText(
                new StringBuilder()
                        .append(this.getString(R.string.assets_available)).append(": --")
                .toString());
        TextView tvFrozen = (TextView) this.findViewCached(R.id.tv_frozen);
        tvFrozen.setText(
                new StringBuilder()
                        .append(this.getString(R.string.assets_frozen)).append(": --")
                .toString());
    }

    /**
     * 显示配额详情
     */
    public final void showCouponInfo(CouponInfo coupon) {
        // Each quantity goes through BigDecimalUtils.formatDecimal with 8 and RoundingMode.FLOOR,
        // the same settings the record rows use. The coupon must be non-null, because its getters
        // are called directly.
        TextView tvCouponTotal = (TextView) this.findViewCached(R.id.tv_coupon_total);
        tvCouponTotal.setText(
                BigDecimalUtils.formatDecimal(coupon.getTotalQuantity(), 8, RoundingMode.FLOOR, true, true));

        TextView tvAvailable = (TextView)
                this.findViewCached(R.id.tv_available);
        tvAvailable.setText(
                new StringBuilder()
                        .append(this.getString(R.string.assets_available)).append(": ")
                .append(BigDecimalUtils.formatDecimal(coupon.getAvailableQuantity(), 8, RoundingMode.FLOOR, true, true))
                .toString());

        TextView tvFrozen = (TextView) this.findViewCached(R.id.tv_frozen);
        tvFrozen.setText(
                new StringBuilder()
                        .append(this.getString(R.string.assets_frozen)).append(": ")
                .append(BigDecimalUtils.formatDecimal(coupon.getFrozenQuantity(), 8, RoundingMode.FLOOR, true, true))
                .toString());
    }


    /**
     * Lazy factory for the record adapter. It builds a MyPointCardAdapter and sets
     * view_empty_common, inflated against the activity's RecyclerView, as the view shown when the
     * list has no rows.
     */
    private final class AdapterInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            BaseQuickAdapter<CouponRecordBean, CommonViewHolder> adapter = new MyPointCardAdapter();
            StatefulListActivity activity = MyPointCardActivity.this;
            int position = MyPointCardActivity.DEFAULT_POSITION;
            adapter.setEmptyView(AdapterUtilsKt.getItemView(activity.getRecyclerView(), R.layout.view_empty_common));
            return adapter;
        }

        AdapterInitializer() {
            super(0);
        }
    }

    /**
     * Lazy factory for popupHelper; its base PointCardPageHost is constructed with the enclosing
     * activity.
     */
    private final class DialogBuilderInitializer extends app.pointcard.ui.PointCardPageHost {
        @Override
        public Object invoke() {
            CouponChangeDialogBuilder builder = new CouponChangeDialogBuilder(MyPointCardActivity.this);
            // The handler receives this initializer, so a coupon-type choice made in the dialog
            // reaches the handler together with the page host that holds the activity.
            builder.callback = new CouponTypeChangeHandler(this);
            return builder;
        }

        DialogBuilderInitializer() {
            super(MyPointCardActivity.this);
        }
    }
}
