/*
 * Click handler that opens the second attachment of the loaded order by passing its URL to
 * PhotoViewActivity.start.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnclosureTwoClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final BidsOrderDetailActivity activity;

    public EnclosureTwoClickHandler(BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(1);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // Nothing opens when the detail has not loaded or has no second attachment URL. Unit is
        // returned either way.
        if (c2COrderDetail != null) {
            String enclosure2url = c2COrderDetail.getEnclosure2url();
            if (enclosure2url != null) {
                PhotoViewActivity.start(this.activity, enclosure2url);
            }
        }
        return Unit.INSTANCE;
    }
}
