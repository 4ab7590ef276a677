/*
 * Receives the chain names for the chosen withdrawal coin and stores them in
 * WithdrawActivity.chainNames. Each result clears the address type selector text. A non-empty list
 * shows the selector and resets the fee text to "--", while a null or empty list hides the
 * selector. On error the stored list is set to null.
 */
package app.assets.ui2;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.common.widget.SelectTextLayout;

import app.base.BaseObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class WithdrawAddressListSubscriber extends BaseObserver {
    public final WithdrawActivity activity;

    public WithdrawAddressListSubscriber(WithdrawActivity withdrawActivity) {
        super();
        this.activity = withdrawActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            // Setting null on failure keeps a previous result's chains from remaining stored.
            this.activity.chainNames = null;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onStart(Function0 function0) {
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        WithdrawActivity withdrawActivity = this.activity;
        withdrawActivity.chainNames = list;
        ((SelectTextLayout) withdrawActivity.findCachedViewById(R.id.stlyt_address_type)).setText("");
        if (list != null && !list.isEmpty()) {
            View view = (SelectTextLayout) this.activity.findCachedViewById(R.id.stlyt_address_type);
            Intrinsics.checkNotNullExpressionValue(view, "stlyt_address_type");
            // 0 is View.VISIBLE; the fee is reset to the "--" placeholder alongside the fresh
            // chain list.
            view.setVisibility(0);
            TextView feeView = (TextView) this.activity.findCachedViewById(R.id.tv_fee);
            Intrinsics.checkNotNullExpressionValue(feeView, "tv_fee");
            feeView.setText("--");
        } else {
            View view = (SelectTextLayout) this.activity.findCachedViewById(R.id.stlyt_address_type);
            Intrinsics.checkNotNullExpressionValue(view, "stlyt_address_type");
            // 8 is View.GONE, so the hidden selector takes no layout space; the fee text is left
            // as it was.
            view.setVisibility(8);
        }
    }
}
