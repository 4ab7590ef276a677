/*
 * Click handler that opens the photo viewer for the enclosure1 URL of the asks order detail
 * activity's current order.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OpenPhotoAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final AsksOrderDetailActivity $this_run;

    public OpenPhotoAction(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.$this_run = asksOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        String enclosure1url;
        // Read at click time, so the most recently loaded order detail is used.
        C2COrderDetail orderDetail = this.$this_run.orderDetail;
        // Does nothing when no order detail is loaded yet or it has no enclosure1 URL.
        if (orderDetail != null && (enclosure1url = orderDetail.getEnclosure1url()) != null) {
            PhotoViewActivity.start(this.$this_run, enclosure1url);
        }
        return Unit.INSTANCE;
    }
}
