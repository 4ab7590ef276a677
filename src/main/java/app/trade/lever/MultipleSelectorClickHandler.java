/*
 * Click handler for the leverage-multiple button on the lever trade screen. It first hides the
 * keyboard and clears focus on the price, total and amount inputs. It then reads the symbol's
 * maximum leverage, and if that is at least 2 it builds labels from 2x up to that maximum. Finally
 * it opens an items popup anchored to the button, preselecting the label equal to the button's
 * text; picks go to LeverMultipleSelectAction. Below 2, no popup opens.
 */
package app.trade.lever;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import io.bithumb.android.common.widget.ItemsSelectorPopup;
import io.bithumb.android.trading.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultipleSelectorClickHandler
extends Lambda<Unit>
implements Function1<View, Unit> {
    public final LeverTradeFragment this$0;

    public MultipleSelectorClickHandler(LeverTradeFragment tradeFragment) {
        super(1);
        this.this$0 = tradeFragment;
    }

    @Override
    public Unit invoke(View it) {
        app.util.ViewUtils.hideKeyboard(LeverTradeFragment.getPriceInput(this.this$0));
        app.util.ViewUtils.hideKeyboard(LeverTradeFragment.getTotalInput(this.this$0));
        app.util.ViewUtils.hideKeyboard(LeverTradeFragment.getAmountInput(this.this$0));
        LeverTradeFragment.getPriceInput(this.this$0).clearFocus();
        LeverTradeFragment.getTotalInput(this.this$0).clearFocus();
        LeverTradeFragment.getAmountInput(this.this$0).clearFocus();
        LeverTradeFragment tradeFragment = this.this$0;
        // Unboxes the current value of the max-leverage holder; if no value is present, intValue
        // throws here.
        int maxMultiple = ((Number)tradeFragment.getSymbolPairViewModel().getMaxLeverage().getValue()).intValue();

        if (maxMultiple >= 2) {
            ArrayList<String> multiples = new ArrayList<String>();

            // The range is inclusive: a max of 5 yields 2x, 3x, 4x and 5x, and a max of 2 yields
            // only 2x. The outer check already guarantees at least one pass.
            if (2 <= maxMultiple) {
                int i = 2;
                while (true) {
                    multiples.add(i + "x");
                    if (i == maxMultiple) break;
                    ++i;
                }
            }
            Context popupContext = tradeFragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(popupContext, "requireContext()");
            Button button = tradeFragment.btnLoanLeverMultiple;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_loan_lever_multiple");
                throw null;
            }
            // The button's label is matched against the generated list. If it is absent, for
            // example after the max dropped below the shown multiple, indexOf gives -1 and that is
            // passed as the selection.
            Integer selectedIndex = multiples.indexOf(button.getText().toString());
            // The listener receives the same list and maximum that the popup displays, so
            // positions it reports line up with these labels.
            LeverMultipleSelectAction listener = new LeverMultipleSelectAction(this.this$0, multiples, maxMultiple);
            ItemsSelectorPopup popup = new ItemsSelectorPopup(popupContext, multiples, selectedIndex, listener);
            popup.setShowCheckIcon(false);
            Button button2 = tradeFragment.btnLoanLeverMultiple;
            if (button2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_loan_lever_multiple");
                throw null;
            }
            int w = button2.getMeasuredWidth();
            Context context = tradeFragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            // The popup is the button's measured width plus the pixels dp2pxOf returns for 16.
            // Measured width is 0 before the button's first layout pass.
            popup.setWidth(w + app.util.ViewUtils.dp2pxOf(context, 16.0f));
            Context context2 = tradeFragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
            int color = androidx.core.content.ContextCompat.getColor(context2, R.color.black_A38);
            ColorDrawable colorDrawable = new ColorDrawable(color);
            // background drawable of the popup
            popup.setBackground(colorDrawable);
            MaterialButton button3 = tradeFragment.btnLoanLeverMultiple;
            if (button3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_loan_lever_multiple");
                throw null;
            }
            popup.showPopupWindow(button3);
        }
        return Unit.INSTANCE;
    }
}
