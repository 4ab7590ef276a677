/*
 * Click callback for the start-date button. It opens the fragment's date picker in start-date
 * mode, preset to the view model's stored start date, and passes a FromDateSelectedHandler to
 * receive the chosen date.
 */
package app.trade.lever;

import android.view.View;

import java.util.Date;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FromDateClickHandler extends Lambda implements Function1 {
    public final OrderHistoryFragment fragment;

    public FromDateClickHandler(OrderHistoryFragment orderHistoryFragment) {
        super(1);
        this.fragment = orderHistoryFragment;
    }

    @Override
    public Object invoke(Object any) {
        any = (View)any;

        OrderHistoryFragment host = this.fragment;
        int zero = OrderHistoryFragment.ZERO;

        Date startDate = host.getViewModel().startDate;
        // Fails with an exception when no start date is stored, instead of opening an unseeded
        // picker.
        if (startDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        OrderHistoryFragment.showDatePicker(host, true, startDate, new FromDateSelectedHandler(this));
        return Unit.INSTANCE;
    }
}
