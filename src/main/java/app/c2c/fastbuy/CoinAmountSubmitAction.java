/*
 * Click handler that submits the coin amount typed in the quick-buy dialog. It ignores an empty
 * field and any text that parses to zero or fails to parse. Otherwise it passes the order's id,
 * the field's text and the order's platform to the view model's submitAmount.
 */
package app.c2c.fastbuy;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/**
 * 快速买单：提交数量。
 */
public final class CoinAmountSubmitAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyDialogFragment buyDialogFragment;

    public CoinAmountSubmitAction(BuyDialogFragment buyDialogFragment) {
        super(1);
        this.buyDialogFragment = buyDialogFragment;
    }

    @Override
    public Unit invoke(View view) {
        TextInputEditText et_coin_amount = (TextInputEditText) buyDialogFragment.findView(R.id.et_coin_amount);
        if (et_coin_amount.length() <= 0) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(et_coin_amount, "et_coin_amount");
        // A value such as "0" or "0.00" is dropped here. Text that is not a number makes
        // toDoubleOrNull give null, which is dropped as well.
        Double amount = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(et_coin_amount.getText()));
        // The parsed double only decides whether to submit; the amount sent is the field text read
        // again from the view, so "1.50" is not turned into a double first.
        if (amount != null && amount != 0.0) {
            buyDialogFragment.getViewModel().submitAmount(
                    buyDialogFragment.getOrderBean().getId(),
                    com.shared.util.outline.Outlines.textOf(
                            (TextInputEditText) buyDialogFragment.findView(R.id.et_coin_amount),
                            "et_coin_amount"),
                    buyDialogFragment.getOrderBean().getPlatform()
            );
        }
        return Unit.INSTANCE;
    }
}
