/*
 * Fills the order detail countdown text for orders under appeal. When the fetched string arrives
 * and the activity's order is an appeal, tv_count_down shows c2c_appealing_phone_answer formatted
 * with that string. Non-appeal orders, or no order yet, leave the text unchanged. Errors reach
 * only the base handler, and onStart does nothing.
 */
package app.c2c.fastbuy;

import android.widget.TextView;

import app.base.BaseObserver;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

public final class OrderDetailObserver extends BaseObserver {
    public final BidsOrderDetailActivity activity;

    public OrderDetailObserver(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is a String, used only as the single format argument.
        CharSequence charSequence = (String) obj;
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // A null orderDetail is treated like a non-appeal order and changes nothing.
        if (c2COrderDetail != null && c2COrderDetail.isAppeal()) {
            TextView textView = (TextView) this.activity.findViewCached(R.id.tv_count_down);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_count_down");
            textView.setText(this.activity.getString(R.string.c2c_appealing_phone_answer, new Object[]{charSequence}));
        }
    }
}
