/*
 * Opens the photo viewer on the order's first enclosure URL when a view is clicked, reading the
 * activity's orderDetail at click time.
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
public final class Enclosure1Viewer extends Lambda<Unit> implements Function1<View, Unit> {
    public final AsksOrderDetailActivity activity;

    public Enclosure1Viewer(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        String str;
        C2COrderDetail orderDetail = this.activity.orderDetail;
        // A missing order detail or a null enclosure URL makes the click do nothing; the clicked
        // view itself is never used.
        if (!(orderDetail == null || (str = orderDetail.getEnclosure1url()) == null)) {
            PhotoViewActivity.start(this.activity, str);
        }
        return Unit.INSTANCE;
    }
}
