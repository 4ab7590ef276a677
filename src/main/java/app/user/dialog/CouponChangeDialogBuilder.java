package app.user.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import io.bithumb.android.model.CouponUseType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the coupon record-type bottom sheet of the point-card screen: the one sheet showing (at
 * most one) and the callback that gets the picked type.
 */
public final class CouponChangeDialogBuilder {
    public final Context context;
    public AppCompatDialog dialog;
    public Function1<? super CouponUseType, Unit> callback;

    public CouponChangeDialogBuilder(Context context) {
        this.context = context;
    }
}
