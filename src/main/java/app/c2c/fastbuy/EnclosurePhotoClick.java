/*
 * Opens the third proof picture of the order on the detail screen in the photo viewer when that
 * picture is tapped.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.activity.PhotoViewActivity;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The completed order's third proof picture: opens it in the photo screen. */
public final class EnclosurePhotoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BidsOrderDetailActivity activity;

    public EnclosurePhotoClick(BidsOrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // Read at tap time, so the most recently loaded order is used; before any order loads, or
        // when it has no third picture, the tap does nothing.
        C2COrderDetail detail = this.activity.orderDetail;
        if (detail != null && detail.getEnclosure3url() != null) {
            PhotoViewActivity.start(this.activity, detail.getEnclosure3url());
        }
        return Unit.INSTANCE;
    }
}
