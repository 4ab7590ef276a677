/*
 * Toggles masking of coupon values on the point card screen when the eye icon is clicked. The
 * icon's selected state stands for hidden mode. Each click flips it, stores the new mode under
 * isHideCouponValue in the session's preferences, copies it into the activity's hideCouponValue
 * flag (which CouponInfoObserver also reads), and redraws.
 */
package app.pointcard.ui;

import android.view.View;
import android.widget.ImageView;

import app.session.SessionManager;

import io.bithumb.android.model.remote.CouponInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 眼睛
 */
public final class CouponEyeToggleHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final MyPointCardActivity activity;

    public CouponEyeToggleHandler(MyPointCardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        ImageView ivEye = (ImageView) activity.findViewCached(R.id.iv_eye);
        Intrinsics.checkNotNullExpressionValue(ivEye, "iv_eye");
        // A selected icon means values are currently hidden, so this branch reveals them and
        // clears the selection.
        if (ivEye.isSelected()) {
            ((SessionManager) activity.settings.getValue()).localStore.preferences.putBoolean("isHideCouponValue", false);
            activity.hideCouponValue = false;
            ImageView ivEye1 = (ImageView) activity.findViewCached(R.id.iv_eye);
            Intrinsics.checkNotNullExpressionValue(ivEye1, "iv_eye");
            ivEye1.setSelected(false);
            CouponInfo couponInfo = activity.couponInfo;
            // Until CouponInfoObserver stores a result, couponInfo is null and the reveal shows
            // empty placeholders instead.
            if (couponInfo != null) {
                activity.showCouponInfo(couponInfo);
            } else {
                activity.showEmptyValues();
            }
        } else {
            ((SessionManager) activity.settings.getValue()).localStore.preferences.putBoolean("isHideCouponValue", true);
            activity.hideCouponValue = true;
            activity.showHiddenValues();
        }
        return Unit.INSTANCE;
    }
}
