/*
 * Selection callback for the purchase history screen. It maps the chosen index to an entry of the
 * channel list captured at construction, passes that entry to onChannelSelected and then sets
 * tv_channel from the activity's channel field. The value "otc" is shown as OTC; other values are
 * shown capitalized.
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

public final class ChannelSelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyCryptoHistoryTypeClick handler;
    /**
     * Channel list fixed when the handler is built; every selection index must fall inside it.
     */
    public final List $channels;

    public ChannelSelectHandler(BuyCryptoHistoryTypeClick $outer, List channels) {
        super(1);
        this.handler = $outer;
        this.$channels = channels;
    }

    @Override
    public Unit invoke(Integer it) {
        BuyCryptoHistoryActivity.onChannelSelected(this.handler.activity, (String) this.$channels.get(it));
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
