/*
 * Click handler for the trade-percentage selector on the lever trade screen. It hides the keyboard
 * and clears focus on the price, total and amount inputs. It then opens an items popup listing
 * 25%, 50%, 75% and 100%, anchored to the selector and slightly wider than it. The entry equal to
 * the selector's current text is preselected. Picks go to LeverPercentSelectAction, which receives
 * the same list so the reported positions match.
 */
package app.trade.lever;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import io.bithumb.android.common.widget.ItemsSelectorPopup;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.trading.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PercentageSelectorClickHandler
extends Lambda<Unit>
implements Function1<View, Unit> {
    public final LeverTradeFragment this$0;

    public PercentageSelectorClickHandler(LeverTradeFragment tradeFragment) {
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
        Objects.requireNonNull(tradeFragment);
        // The order of this fixed list defines the positions that both the popup and
        // LeverPercentSelectAction work with.
        List percentages = kotlin.collections.CollectionsKt.listOf(new String[]{"25%", "50%", "75%", "100%"});
        Context popupContext = tradeFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(popupContext, "requireContext()");

        SelectTextLayout selectTextLayout = tradeFragment.selectTradePercentage;
        if (selectTextLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("select_trade_percentage");
            throw null;
        }
        // Matching is by exact string: a selector showing "50%" preselects index 1, and any text
        // not in the list, such as "30%", gives -1.
        Integer selectedIndex = percentages.indexOf(String.valueOf(selectTextLayout.getText()));
        LeverPercentSelectAction listener = new LeverPercentSelectAction(this.this$0, percentages);
        ItemsSelectorPopup popup = new ItemsSelectorPopup(popupContext, percentages, selectedIndex, listener);
        // The same field is used here as a FrameLayout for its measured width, so the selector
        // type must extend FrameLayout.
        FrameLayout frameLayout = tradeFragment.selectTradePercentage;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("select_trade_percentage");
            throw null;
        }
        int w = frameLayout.getMeasuredWidth();
        Context context = tradeFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The width is the selector's measured width plus the pixels dp2pxOf returns for 16. The
        // measured width is 0 if the selector has not been laid out yet.
        popup.setWidth(w + app.util.ViewUtils.dp2pxOf(context, 16.0f));
        Context context2 = tradeFragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
        int color = androidx.core.content.ContextCompat.getColor(context2, R.color.black_A38);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        // background drawable of the popup
        popup.setBackground(colorDrawable);

        SelectTextLayout selectTextLayout2 = tradeFragment.selectTradePercentage;
        if (selectTextLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("select_trade_percentage");
            throw null;
        }
        // The anchor is read and null-checked again, like each earlier use of the field.
        popup.showPopupWindow(selectTextLayout2);
        return Unit.INSTANCE;
    }
}
