/*
 * Handles the coupon-info request for MyPointCardActivity. A result is cached in couponInfo and
 * drawn unless hideCouponValue is set, and the sw_coupon switch is set from the result's open
 * state. An error shows empty placeholders unless values are hidden.
 */
package app.pointcard.ui;

import androidx.appcompat.widget.SwitchCompat;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.CouponInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 网络请求
 */
public final class CouponInfoObserver extends BaseObserver {

    public final MyPointCardActivity activity;

    public CouponInfoObserver(MyPointCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart(Function0 refreshDone) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (!activity.hideCouponValue) {
            activity.showEmptyValues();
        }
    }

    @Override
    public void onNext(Object result) {
        CouponInfo couponInfo = (CouponInfo) result;
        activity.couponInfo = couponInfo;
        if (!activity.hideCouponValue) {
            activity.showCouponInfo(couponInfo);
        }
        SwitchCompat switchCompat = (SwitchCompat) activity.findViewCached(R.id.sw_coupon);
        Intrinsics.checkNotNullExpressionValue(switchCompat, "sw_coupon");
        // The switch is synced whatever hideCouponValue says, since masking only affects the shown
        // amounts; its checked state here comes from the result, not from a user click.
        switchCompat.setChecked(couponInfo.isCouponOpen());
    }
}
