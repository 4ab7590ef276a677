/*
 * Binds each borrowed-asset record in the lever borrow summary to a row: coin id, available
 * amount, borrowed amount and interest, all formatted with the owner fragment's decimal format.
 * The repayment action is enabled in the primary colour while debt or interest is above zero.
 * Otherwise it is disabled and shown in the tertiary text colour.
 */
package io.bithumb.android.trading.lever;

import android.widget.TextView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.trade.lever.LeverBorrowFragment;

import io.bithumb.android.model.remote.LeverAssetBorrowed;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.util.List;


public final class TradeLeverBorrowSummaryFragment$adapter$2$value$1 extends CommonAdapter<LeverAssetBorrowed> {
    public final BorrowSummaryAdapterInitializer owner;

    @Override
    public void convert(CommonViewHolder helper, LeverAssetBorrowed item) {
        helper.setText(R.id.tv_borrow_coin_type, item.getCoinId());
        helper.setText(R.id.tv_borrow_assets_balance, LeverBorrowFragment.getDecimalFormat(owner.fragment).format(new BigDecimal(item.getAvailableAmount())));
        // Kept as a BigDecimal because the same value is tested again for the repayment state
        // below.
        BigDecimal debitAmount = new BigDecimal(item.getBorrowedAmount());
        helper.setText(R.id.tv_borrow_debit_amount, LeverBorrowFragment.getDecimalFormat(owner.fragment).format(debitAmount));

        BigDecimal interestPayable = new BigDecimal(item.getInterestAmount());
        helper.setText(R.id.tv_borrow_interest_payable
                , LeverBorrowFragment.getDecimalFormat(owner.fragment)
                        .format(interestPayable));

        // repayment is only possible while a debt or interest is outstanding
        TextView actionLeverRepayment = (TextView) helper
                .getView(R.id.action_lever_repayment);
        // compareTo ignores scale, so a zero written with any number of decimals counts as zero;
        // debt 0 with interest 0.5 still enables repayment.
        if (debitAmount.compareTo(BigDecimal.ZERO) <= 0 && interestPayable.compareTo(BigDecimal.ZERO) <= 0) {
            actionLeverRepayment.setEnabled(false);
            actionLeverRepayment.setTextColor(app.util.ViewUtils.getColor(getContext(), R.color.textColorTertiary));
        } else {
            actionLeverRepayment.setEnabled(true);
            actionLeverRepayment.setTextColor(app.util.ViewUtils.getColor(getContext(), R.color.colorPrimary));
        }

    }

    public TradeLeverBorrowSummaryFragment$adapter$2$value$1(BorrowSummaryAdapterInitializer owner, int layoutResId, List data) {
        super(layoutResId, data);
        this.owner = owner;
    }
}
