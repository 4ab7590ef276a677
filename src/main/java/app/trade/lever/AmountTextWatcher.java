/*
 * Keeps the leverage order form's total, quantity and percentage slider in step while the user
 * types into the total field. On each change it reads the shared OrderFormController from the
 * owning fragment and drops changes the form is not ready for. Otherwise it caps the typed value
 * against the form's balance and derives the other field at the current price. It then moves the
 * slider to the resulting value as a share of that balance.
 */
package app.trade.lever;

import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;
import app.trade.lever.form.OrderFormController;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

// 杠杆下单 - 成交额输入监听器
public final class AmountTextWatcher extends DecimalInputWatcher {
    public final LeverTradeFragment owner;

    public AmountTextWatcher(LeverTradeFragment owner, EditText et) {
        super(et);
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        OrderFormController form = owner.getPercentageSeekHelper();
        String str = String.valueOf(s);
        // Continues only when the listener is attached, the form is ready and the total field has
        // focus. Text equal to the stored total is skipped, so writing back the same total does
        // not recompute.
        if (!form.listenerAttached
                || !form.isReady
                || !form.totalEditText.isFocused()
                || Intrinsics.areEqual(form.totalText, str)) return;

        // 监听输入框文本变化
        form.totalText = str;
        BigDecimal value = kotlin.text.StringsKt.toBigDecimalOrNull(str);

        // Empty or non-numeric text counts as zero instead of aborting.
        if (value == null) value = BigDecimal.ZERO;

        BigDecimal result;
        if (form.isBuyByTotal) { // 以成交额计算买入数量
            // Example: balance 100 and typed 150 caps the total to 100. At price 4 the quantity
            // becomes 100 / 4 = 25, floored to 10 places, and the slider gets 100 / 100 * 100 =
            // 100.
            if (value.compareTo(form.getTotalBalance()) > 0) {
                result = form.getTotalBalance();
            } else {
                Intrinsics.checkNotNullExpressionValue(value, "totalBd");
                result = value;
            }

            form.setTotal(result);

            // With a zero price no quantity can be derived, so it stops after storing the total
            // and leaves the slider unchanged.
            if (form.getPrice().compareTo(BigDecimal.ZERO) == 0) return;

            BigDecimal quantity = form.totalAmount.divide(app.util.DecimalInputs.zeroToOne(form.getPrice()), 10, RoundingMode.FLOOR);
            Intrinsics.checkNotNullExpressionValue(quantity, "totalBigDecimal.divide(\n…OOR\n                    )");
            form.setAmount(quantity);
            result = form.totalAmount;
        } else { // 按价格换算数量
            // In this branch the typed value is divided by price to get a quantity, and that
            // quantity is compared with the balance. When it is larger, the total becomes balance
            // times price and the quantity becomes the balance.
            BigDecimal amountBd = value.divide(app.util.DecimalInputs.zeroToOne(form.getPrice()), 10, RoundingMode.FLOOR);
            if (amountBd.compareTo(form.getTotalBalance()) > 0) {
                BigDecimal totalR = form.getTotalBalance().multiply(form.getPrice());
                Intrinsics.checkNotNullExpressionValue(totalR, "totalBalance.multiply(priceBigDecimal)");
                form.setTotal(totalR);
                if (form.getPrice().compareTo(BigDecimal.ZERO) != 0) form.setAmount(form.getTotalBalance());
            } else {
                Intrinsics.checkNotNullExpressionValue(amountBd, "amountBd");
                form.setAmount(amountBd);
                if (form.getPrice().compareTo(BigDecimal.ZERO) != 0) {
                    Intrinsics.checkNotNullExpressionValue(value, "totalBd");
                    form.setTotal(value);
                }
            }

            if (form.getPrice().compareTo(BigDecimal.ZERO) == 0) return;
            result = form.amountValue;
        }

        // The slider position is the chosen value over the balance, floored to 10 places and
        // scaled to percent; for example, 25 of 50 gives 0.5 and so 50.
        result = result.divide(app.util.DecimalInputs.zeroToOne(form.getTotalBalance()), 10, RoundingMode.FLOOR);
        form.updateProgress(result.floatValue() * 100);
    }
}
