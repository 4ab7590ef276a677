/*
 * Subscriber for the coupon switch request from MyPointCardActivity. On success it inverts the
 * sw_coupon switch, so in this flow the switch changes only after the request succeeds. On failure
 * it shows a toast with a message taken from the error. Start and base handling are left to
 * ApiSubscriber.
 */
package app.pointcard.ui;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import app.base.ApiSubscriber;

import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 网络请求
 */
public final class CouponSwitchObserver extends ApiSubscriber {

    public final MyPointCardActivity activity;

    public CouponSwitchObserver(FragmentManager fragmentManagerCompat, Context context, FragmentManager fragmentManagerCompat2, Context context2, MyPointCardActivity activity) {
        super(fragmentManagerCompat2, context2);
        this.activity = activity;
    }

    @Override
    public void onStart(Function0 refreshDone) {
        super.onStart(refreshDone);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        ViewUtils.showToast(activity, BigDecimalUtils.getErrorMessage(throwable, null, 1));
    }

    @Override
    public void onNext(Object result) {
        super.onNext(result);
        SwitchCompat switchCompat = (SwitchCompat) activity.findViewCached(R.id.sw_coupon);
        Intrinsics.checkNotNullExpressionValue(switchCompat, "sw_coupon");
        SwitchCompat switchCompat2 = (SwitchCompat) activity.findViewCached(R.id.sw_coupon);
        Intrinsics.checkNotNullExpressionValue(switchCompat2, "sw_coupon");
        // Inverts whatever the switch shows now instead of reading the response; for example, a
        // switch that was checked before the request becomes unchecked after success.
        switchCompat.setChecked(!switchCompat2.isChecked());
    }
}
