/*
 * Applies a leverage multiple picked from a list such as "3x". It puts that label on the loan
 * button, then sizes the order amount from the latest buy or sell availability, chosen by the
 * fragment's mode, and passes the amount to the percentage seek helper. Both text watchers are
 * detached for the whole update so these programmatic edits do not feed back into them, and they
 * are reattached at the end.
 */
package app.trade.lever;

import io.bithumb.android.model.remote.SymbolLeverAvailable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LeverMultipleSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LeverTradeFragment fragment;
    public final ArrayList multipleList;
    // This is the highest multiple offered. The selected multiple is scaled against it, so a
    // multiple of 1 uses none of the borrowable amount and this value uses all of it.
    public final int second;

    public LeverMultipleSelectAction(LeverTradeFragment leverTradeFragment, ArrayList arrayList, int i) {
        super(1);
        this.fragment = leverTradeFragment;
        this.multipleList = arrayList;
        this.second = i;
    }

    @Override
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        LeverTradeFragment.getAmountInput(this.fragment).removeTextChangedListener(this.fragment.loanWatcher);
        LeverTradeFragment.getAmountInput(this.fragment).removeTextChangedListener(this.fragment.percentageWatcher);
        Object obj = this.multipleList.get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj, "multipleList[it]");
        String str = (String) obj;
        LeverTradeFragment.getLoanButton(this.fragment).setText(str);
        LeverTradeFragment.getLoanButton(this.fragment).setSelected(true);
        LeverTradeFragment.getLoanButton(this.fragment).setChecked(true);
        // The number is the text before the first "x", so "3x" gives "3". Text that is not an
        // integer leaves the amount unchanged.
        String substring = str.substring(0, StringsKt.indexOf(str, "x", 0, false));
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Number multiple = StringsKt.toIntOrNull(substring);
        if (multiple != null) {
            int intValue2 = multiple.intValue();
            SymbolLeverAvailable symbolLeverAvailable = (SymbolLeverAvailable) (this.fragment.isBuyMode() ? this.fragment.getBuyAvailableViewModel() : this.fragment.getSellAvailableViewModel()).latestValue;
            // When no availability value has been received, the amount is left as it is, though
            // the button label has already changed.
            if (symbolLeverAvailable != null) {
                // Figures that do not parse count as zero instead of stopping the update.
                BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(symbolLeverAvailable.getAvailable());
                if (bigDecimal == null) {
                    bigDecimal = BigDecimal.ZERO;
                }
                BigDecimal availableBorrow = StringsKt.toBigDecimalOrNull(symbolLeverAvailable.getAvailableBorrow());
                if (availableBorrow == null) {
                    availableBorrow = BigDecimal.ZERO;
                }
                // available amount plus the borrowable amount scaled by (multiple - 1) / (max multiple - 1)
                BigDecimal multiply = BigDecimal.valueOf((long) (intValue2 - 1)).divide(BigDecimal.valueOf((long) (this.second - 1)), 8, RoundingMode.FLOOR).multiply(availableBorrow);
                Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
                BigDecimal add = multiply.add(bigDecimal);
                Intrinsics.checkNotNullExpressionValue(add, "this.add(other)");
                if (this.fragment.isBuyMode()) {
                    // The label reads 100% when there is an available balance and 0% otherwise.
                    // Both modes use this rule and differ only in the helper call.
                    if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                        LeverTradeFragment.getTradePercentageLayout(this.fragment).setText("100%");
                    } else {
                        LeverTradeFragment.getTradePercentageLayout(this.fragment).setText("0%");
                    }
                    this.fragment.getPercentageSeekHelper().applyBuyAmount(add);
                } else {
                    if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                        LeverTradeFragment.getTradePercentageLayout(this.fragment).setText("100%");
                    } else {
                        LeverTradeFragment.getTradePercentageLayout(this.fragment).setText("0%");
                    }
                    this.fragment.getPercentageSeekHelper().applySellAmount(add);
                }
            }
        }
        LeverTradeFragment.getAmountInput(this.fragment).addTextChangedListener(this.fragment.loanWatcher);
        LeverTradeFragment.getAmountInput(this.fragment).addTextChangedListener(this.fragment.percentageWatcher);
        return Unit.INSTANCE;
    }
}
