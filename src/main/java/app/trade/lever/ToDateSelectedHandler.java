/*
 * Receives the picked end date and validates it against the stored start date with isValidRange.
 * On success it writes the date to the end-date button label and to the view model. A rejected
 * pick leaves both unchanged, and only the toast from isValidRange appears.
 */
package app.trade.lever;

import io.bithumb.android.trading.R;

import com.google.android.material.button.MaterialButton;

import java.util.Date;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ToDateSelectedHandler extends Lambda implements Function1 {
    public final ToDateClickHandler clickHandler;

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

        Date startDate = fragment.getViewModel().startDate;
        // The start date must already be stored; a missing one throws before any check.
        if (startDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Start is passed first and the pick second, so a pick earlier than the start is rejected
        // with the start-after-end message.
        if (OrderHistoryFragment.isValidRange(fragment, startDate, date, false, 4)) {
            MaterialButton button = (MaterialButton) clickHandler.fragment.findViewByIdCached(R.id.btn_date_to);
            Intrinsics.checkNotNullExpressionValue(button, "btn_date_to");
            button.setText(clickHandler.fragment.dateFormat.format(date));

            // Stored after the label is set, so the shown end date and the view model's filter
            // match.
            clickHandler.fragment.getViewModel().setEndDate(date);
        }

        return Unit.INSTANCE;
    }

    public ToDateSelectedHandler(ToDateClickHandler toDateClickHandler) {
        super(1);
        this.clickHandler = toDateClickHandler;
    }
}
