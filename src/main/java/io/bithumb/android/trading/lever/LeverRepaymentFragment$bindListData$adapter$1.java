/*
 * Binds the repayment dialog's tradable coins to list rows, showing each coin's name and expected
 * repayment. The amount uses the owning LeverRepaymentDialog's round-down format and is followed
 * by the dialog's coin, not the row's.
 */
package io.bithumb.android.trading.lever;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.trade.lever.LeverRepaymentDialog;

import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;


public final class LeverRepaymentFragment$bindListData$adapter$1 extends CommonAdapter<LeverRepaymentDetail.Tradable> {
    public final LeverRepaymentDialog owner;
    public final List items;

    @Override
    public void convert(CommonViewHolder holder, LeverRepaymentDetail.Tradable item) {
        holder.setText(R.id.tv_coin_name, item.getCoin());

        // A null or unparseable expectedRepay yields null here and is shown as a formatted zero
        // rather than failing the row.
        BigDecimal expectedRepay = kotlin.text.StringsKt.toBigDecimalOrNull(item.getExpectedRepay());
        holder.setText(R.id.tv_lever_repayment_expected_return, new StringBuilder()
                .append(((DecimalFormat) owner.roundDownFormat.getValue()).format(expectedRepay == null ? BigDecimal.ZERO : expectedRepay)).append(" ")
                .append(owner.getCoin())
                .toString());
    }

    public LeverRepaymentFragment$bindListData$adapter$1(LeverRepaymentDialog owner, List items, int layoutResId, List data) {
        super(layoutResId, data);
        this.owner = owner;
        this.items = items;
    }
}
