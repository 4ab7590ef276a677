/*
 * Applies the status chosen in the filter bottom sheet. It reads the label at the picked index and
 * maps it back to a TradeType by comparing it with each type's localized label. It then tells the
 * activity about the new filter and shows the label in the status text.
 */
package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;
import io.bithumb.android.model.TradeType;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeStatusSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TradeStatusFilterClickListener listener;
    public final List statusList;

    public TradeStatusSelectListener(TradeStatusFilterClickListener tradeStatusFilterClickListener, List list) {
        super(1);
        this.listener = tradeStatusFilterClickListener;
        this.statusList = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxes the index; a null Integer would throw here.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    // The index must be valid for statusList, otherwise get throws before any state changes.
    public final void invoke(final int i) {
        String str = (String) this.statusList.get(i);
        TradeType[] values = TradeType.values();
        int i2 = 0;
        TradeType tradeType = null;
        // Find the trade type whose label matches the selected entry
        while (true) {
            // Only the first two TradeType constants are compared; a label matching neither leaves
            // tradeType null.
            if (i2 >= 2) {
                break;
            }
            TradeType tradeType2 = values[i2];
            // Matching compares resolved string resources, so it depends on the list's labels
            // having been built from the same resources in the same locale.
            if (Intrinsics.areEqual(this.listener.activity.getString(tradeType2.getLaug()), str)) {
                tradeType = tradeType2;
                break;
            }
            i2++;
        }
        BuyCryptoHistoryActivity buyCryptoHistoryActivity = this.listener.activity;
        // A matched type passes its getType value to onOtcFilterChanged; no match passes null.
        if (tradeType != null) {
            BuyCryptoHistoryActivity.onOtcFilterChanged(buyCryptoHistoryActivity, tradeType.getType());
        } else {
            BuyCryptoHistoryActivity.onOtcFilterChanged(buyCryptoHistoryActivity, null);
        }
        TextView textView = (TextView) this.listener.activity.findCachedView(R.id.tv_status);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_status");
        // The label shown is set only after the filter change has been passed to the activity.
        textView.setText((CharSequence) this.statusList.get(i));
    }
}
