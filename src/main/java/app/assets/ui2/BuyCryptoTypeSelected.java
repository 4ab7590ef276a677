package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The buy-history channel picker's choice from the server's channel list (the screen's orders):
 * the picked channel's list is shown and its label set, as the other pickers of that screen do.
 * Written from its caller, BuyCryptoHistoryTypeClick (no copy existed).
 */
public final class BuyCryptoTypeSelected extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyCryptoHistoryTypeClick click;

    public BuyCryptoTypeSelected(BuyCryptoHistoryTypeClick click) {
        super(1);
        this.click = click;
    }

    @Override
    public Unit invoke(Integer index) {
        List<String> orders = this.click.activity.orders;
        if (orders != null) {
            select(this.click.activity, orders.get(index.intValue()));
        }
        return Unit.INSTANCE;
    }

    /** Switches the screen to the channel and shows its label ("otc" as "OTC"). */
    static void select(BuyCryptoHistoryActivity activity, String channel) {
        BuyCryptoHistoryActivity.onChannelSelected(activity, channel);
        TextView label = (TextView) activity.findCachedView(R.id.tv_channel);
        label.setText(Intrinsics.areEqual(channel, "otc") ? "OTC" : kotlin.text.StringsKt.capitalize(channel));
    }
}
