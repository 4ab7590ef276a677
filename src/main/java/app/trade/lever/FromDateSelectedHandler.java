/*
 * Receives the date picked as the start of the range and checks it against the stored end date.
 * Only when isValidRange accepts it does it update the start-date button label and the view
 * model's start date. A rejected pick leaves both unchanged, and isValidRange shows the toast.
 */
package app.trade.lever;

import android.widget.Button;

import io.bithumb.android.trading.R;

import java.util.Date;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FromDateSelectedHandler extends Lambda implements Function1 {
    public final FromDateClickHandler clickHandler;

    @Override
    public Object invoke(Object any) {
        Date date = (Date)any;
        // 检查参数是否合法
        if (date == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        OrderHistoryFragment fragment = clickHandler.fragment;
        int zero = OrderHistoryFragment.ZERO;

        Date endDate = fragment.getViewModel().endDate;
        // The end date must already be stored; a missing one throws.
        if (endDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Example: a stored end date in June with a pick in February gives a 4-month gap, so the
        // pick is rejected.
        if (OrderHistoryFragment.isValidRange(fragment, date, endDate, false, 4)) {
            Button button = (Button) clickHandler.fragment.findViewByIdCached(R.id.btn_date_from);
            Intrinsics.checkNotNullExpressionValue(button, "btn_date_from");
            // The label and the view model are written together, so the shown start date and the
            // stored filter stay in step.
            button.setText(clickHandler.fragment.dateFormat.format(date));
            clickHandler.fragment.getViewModel().setStartDate(date);
        }

        Unit result = Unit.INSTANCE;
        return result;
    }

    public FromDateSelectedHandler(FromDateClickHandler fromDateClickHandler) {
        super(1);
        this.clickHandler = fromDateClickHandler;
    }
}
