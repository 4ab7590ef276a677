package app.trade.lever;

import com.google.android.material.button.MaterialButton;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.lever.LeverBorrowHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The borrow history's end-date choice (LeverBorrowHistoryActivity): kept only when the current
 * start date forms a valid range with it, then shown on the button and set on the list's source,
 * which reloads. Otherwise the old end stays.
 */
public final class ToDateSelected implements Function1<Date, Unit> {
    public final LeverBorrowHistoryActivity activity;

    public ToDateSelected(LeverBorrowHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Date date) {
        Date startDate = activity.getViewModel().startDate;
        if (startDate == null) {
            throw new NullPointerException();
        }
        if (LeverBorrowHistoryActivity.validateDateRange(activity, startDate, date, false, 4)) {
            ((MaterialButton) activity.findCachedView(R.id.btn_date_to)).setText(activity.dateFormat.format(date));
            activity.getViewModel().setEndDate(date);
        }
        return Unit.INSTANCE;
    }
}
