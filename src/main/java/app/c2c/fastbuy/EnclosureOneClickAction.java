/*
 * Opens the first attachment image of the order shown in BidsOrderDetailActivity in
 * PhotoViewActivity when its view is clicked.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnclosureOneClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public EnclosureOneClickAction(BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(1);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public Unit invoke(View obj) {
        String enclosure1url;
        // The detail is read at click time, so a detail loaded after binding is used. If the
        // detail or its first attachment URL is null, the click does nothing.
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        if (!(c2COrderDetail == null || (enclosure1url = c2COrderDetail.getEnclosure1url()) == null)) {
            PhotoViewActivity.start(this.activity, enclosure1url);
        }
        return Unit.INSTANCE;
    }
}
