/*
 * Opens the photo viewer on the order's payment snapshot for the WECHATPAY pay type when a view is
 * clicked. It reads the activity's orderDetail at click time, not at construction, so it follows
 * any later reload of the order.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.PayType;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.OrderPayTypeSnapshot;

import java.util.Iterator;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class WechatPhotoViewer extends Lambda<Unit> implements Function1<View, Unit> {
    // Source of the current orderDetail and the context passed to PhotoViewActivity.start.
    public final AsksOrderDetailActivity activity;

    public WechatPhotoViewer(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        C2COrderDetail orderDetail = this.activity.orderDetail;
        Object obj = null;
        // A missing order detail becomes a null list, so the search below is skipped and the click
        // does nothing.
        Iterable<OrderPayTypeSnapshot> orderPaytypeSnapshot = orderDetail != null ? orderDetail.getOrderPaytypeSnapshot() : null;
        if (orderPaytypeSnapshot != null) {
            Iterator it = orderPaytypeSnapshot.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Each snapshot's type is compared by equality with the pay type's value; the
                // first match wins and later snapshots of the same type are ignored.
                if (Intrinsics.areEqual(PayType.WECHATPAY.getValue(), ((OrderPayTypeSnapshot) next).getType())) {
                    obj = next;
                    break;
                }
            }
            OrderPayTypeSnapshot orderPayTypeSnapshot = (OrderPayTypeSnapshot) obj;
            // With no match, or a match whose URL is null, the click has no effect and no viewer
            // opens.
            if (orderPayTypeSnapshot != null) {
                String url = orderPayTypeSnapshot.getUrl();
                if (url != null) {
                    PhotoViewActivity.start(this.activity, url);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
