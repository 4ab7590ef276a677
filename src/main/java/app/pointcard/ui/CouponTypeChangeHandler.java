/*
 * Callback run when a coupon record type is chosen. It copies the type's numeric value into the
 * record view model's cursor and triggers a refresh, and it skips the reload when the same type is
 * picked again.
 */
package app.pointcard.ui;

import app.user.account.CouponRecordViewModel;

import io.bithumb.android.model.CouponUseType;
import io.bithumb.android.user.pointcard.MyPointCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 记录类型改变
 */
public final class CouponTypeChangeHandler extends Lambda<Unit> implements Function1<CouponUseType, Unit> {

    public final PointCardPageHost host;

    public CouponTypeChangeHandler(PointCardPageHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(CouponUseType couponUseType) {
        // A null type fails Kotlin's non-null parameter check and throws, so callers must pass a
        // type.
        if (couponUseType == null) {
            Intrinsics.checkNotNullParameter(couponUseType, "it");
            throw null;
        }
        final MyPointCardActivity act = host.activity;
        int position = MyPointCardActivity.DEFAULT_POSITION;
        CouponRecordViewModel recordModel = act.getAssetViewModel();
        Integer orderValue = couponUseType.getType();
        // areEqual accepts null on either side; picking the current type again leaves the list
        // untouched.
        if (!Intrinsics.areEqual(recordModel.cursor, orderValue)) {
            recordModel.cursor = orderValue;
            recordModel.retryRefresh.invoke();
        }
        return Unit.INSTANCE;
    }
}
