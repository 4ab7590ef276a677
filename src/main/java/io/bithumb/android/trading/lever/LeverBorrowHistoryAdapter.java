/*
 * Binds each borrow history record to a list row: coin, time, three amounts and an action type
 * label. The time is formatted as local date and time, and the three amounts go through one
 * eight-decimal format that is built on first use and then shared.
 */
package io.bithumb.android.trading.lever;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.LeverAssetBorrowedChange;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;


public final class LeverBorrowHistoryAdapter extends CommonAdapter<LeverAssetBorrowedChange> {

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Created once per adapter, when convert first asks for it, then reused for every row and
     * every amount.
     */
    public final Lazy amountFormatLazy = kotlin.LazyKt.lazy(AmountFormatCreator.INSTANCE);

    public final DecimalFormat getAmountFormat() {
        Lazy lazy = this.amountFormatLazy;
        return (DecimalFormat) lazy.getValue();
    }

    @Override
    public void convert(CommonViewHolder helper, LeverAssetBorrowedChange item) {
        // new Date(long) reads the record time as epoch milliseconds; the pattern uses the
        // device's default locale and time zone.
        BaseViewHolder holder = helper.setText(R.id.tv_coin_type, item.getCoin()).setText(R.id.tv_time, this.timeFormat.format(new Date(item.getTime())));
        int viewId = R.id.tv_borrow_number;
        DecimalFormat amountFormat = this.getAmountFormat();
        BigDecimal value = new BigDecimal(item.getAmount());
        BaseViewHolder nextHolder = holder.setText(viewId, amountFormat.format(value));
        viewId = R.id.tv_residual_borrowing;
        amountFormat = this.getAmountFormat();
        value = new BigDecimal(item.getBorrowedRemain());
        nextHolder = nextHolder.setText(viewId, amountFormat.format(value));
        viewId = R.id.tv_residual_interest;
        amountFormat = this.getAmountFormat();
        value = new BigDecimal(item.getInterestRemain());
        nextHolder.setText(viewId, amountFormat.format(value));
        // formType returns null for a code that matches no action type, and that row then shows
        // "--" instead of a label.
        LoanAssetHistoryActionType type = LoanAssetHistoryActionType.Companion.formType(item.getType());
        if (type != null) {
            helper.setText(R.id.tv_borrow_type, type.getValue());
        } else {
            helper.setText(R.id.tv_borrow_type, "--");
        }
    }

    public LeverBorrowHistoryAdapter() {
        super(R.layout.list_item_lever_borrow_history, null, 2);
    }
}
