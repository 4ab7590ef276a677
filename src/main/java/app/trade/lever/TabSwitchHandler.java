/*
 * Callback taking a tab position that shows the order-history entry only for tab 0 and the
 * borrow-history entry only for tab 1; any other position hides both.
 */
package app.trade.lever;

import android.widget.LinearLayout;

import io.bithumb.android.trading.R;

import app.util.ViewUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TabSwitchHandler extends Lambda implements Function1 {
    public final LeverTradeFragment fragment;

    @Override
    public Object invoke(Object any) {
        int getTabPosition = ((Number)any).intValue();
        // Both entries are looked up through the fragment's cached view lookup, and a null result
        // throws before visibility changes.
        LinearLayout llAssetHistory = (LinearLayout) this.fragment.findViewCached(R.id.ll_action_open_lever_order_history);
        Intrinsics.checkNotNullExpressionValue(llAssetHistory, "ll_action_open_lever_order_history");
        // Visibility is set from a comparison for each entry, so switching tabs also hides the
        // entry that was shown before.
        ViewUtils.setVisible(llAssetHistory, getTabPosition == 0);

        llAssetHistory = (LinearLayout) this.fragment.findViewCached(R.id.ll_action_open_lever_borrow_history);
        Intrinsics.checkNotNullExpressionValue(llAssetHistory, "ll_action_open_lever_borrow_history");
        ViewUtils.setVisible(llAssetHistory, getTabPosition == 1);

        return Unit.INSTANCE;
    }

    public TabSwitchHandler(LeverTradeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
