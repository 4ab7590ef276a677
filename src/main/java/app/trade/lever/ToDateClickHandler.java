/*
 * Click callback for the end-date button. It opens showDatePicker in end-date mode, preset to the
 * stored end date, and hands the pick to ToDateSelectedHandler.
 */
package app.trade.lever;

import java.util.Date;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ToDateClickHandler extends Lambda implements Function1 {
    public final OrderHistoryFragment fragment;

    public ToDateClickHandler(OrderHistoryFragment orderHistoryFragment) {
        super(1);
        this.fragment = orderHistoryFragment;
    }

    @Override
    public Object invoke(Object any) {
        OrderHistoryFragment host = this.fragment;
        int zero = OrderHistoryFragment.ZERO;

        Date endDate = host.getViewModel().endDate;
        // Throws when no end date is stored; the picker's bounds in this mode also read the stored
        // start date.
        if (endDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        OrderHistoryFragment.showDatePicker(host, false, endDate, new ToDateSelectedHandler(this));
        return Unit.INSTANCE;
    }
}
