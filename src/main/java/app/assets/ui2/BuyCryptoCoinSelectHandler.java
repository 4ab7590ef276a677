/*
 * Selection callback for the purchase history screen. It looks up the chosen index in the
 * activity's orders list, passes that entry to onChannelSelected and then sets tv_channel from the
 * activity's channel field. The value "otc" is shown as OTC; any other value is capitalized, so
 * "card" becomes "Card".
 */
package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BuyCryptoCoinSelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyCryptoHistoryTypeClick handler;

    public BuyCryptoCoinSelectHandler(BuyCryptoHistoryTypeClick $outer) {
        super(1);
        this.handler = $outer;
    }

    @Override
    public Unit invoke(Integer it) {
        BuyCryptoHistoryActivity activity = this.handler.activity;
        List orders = this.handler.activity.orders;
        // orders must hold Strings and be long enough for the index, or get or the cast throws.
        BuyCryptoHistoryActivity.onChannelSelected(activity, (String) orders.get(it));
        if (Intrinsics.areEqual(this.handler.activity.channel, "otc")) {
            TextView textView = (TextView) this.handler.activity._$_findCachedViewById(R.id.tv_channel);
            textView.setText("OTC");
            return Unit.INSTANCE;
        }
        TextView textView2 = (TextView) this.handler.activity._$_findCachedViewById(R.id.tv_channel);
        textView2.setText(kotlin.text.StringsKt.capitalize(this.handler.activity.channel));
        return Unit.INSTANCE;
    }
}
