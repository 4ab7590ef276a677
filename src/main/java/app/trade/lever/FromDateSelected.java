package app.trade.lever;

import android.widget.Button;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.lever.LeverBorrowHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The borrow history's start-date choice (LeverBorrowHistoryActivity): kept only when it forms a
 * valid range with the current end date (not after it, at most three months before), then shown
 * on the button and set on the list's source, which reloads. Otherwise the old start stays.
 */
public final class FromDateSelected implements Function1<Date, Unit> {
    public final LeverBorrowHistoryActivity activity;

    public FromDateSelected(LeverBorrowHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Date date) {
        Date endDate = activity.getViewModel().endDate;
        if (endDate == null) {
            throw new NullPointerException();
        }
        if (LeverBorrowHistoryActivity.validateDateRange(activity, date, endDate, false, 4)) {
            ((Button) activity.findCachedView(R.id.btn_date_from)).setText(activity.dateFormat.format(date));
            activity.getViewModel().setStartDate(date);
        }
        return Unit.INSTANCE;
    }
}
