/*
 * Opens the photo viewer on the order's second enclosure URL when a view is clicked, with the same
 * checks and result as Enclosure2Viewer.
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
public final class Enclosure2ViewerAlt extends Lambda<Unit> implements Function1<View, Unit> {
    public final AsksOrderDetailActivity activity;

    public Enclosure2ViewerAlt(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        String str;
        C2COrderDetail orderDetail = this.activity.orderDetail;
        // If the order detail is missing or the enclosure URL is null, nothing happens; the
        // clicked view is not read.
        if (!(orderDetail == null || (str = orderDetail.getEnclosure2url()) == null)) {
            PhotoViewActivity.start(this.activity, str);
        }
        return Unit.INSTANCE;
    }
}
