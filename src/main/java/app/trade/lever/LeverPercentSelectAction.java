/*
 * Applies a preset percentage picked from a list. It shows the chosen label, passes the matching
 * percent to the seek helper and resets the loan button to its unselected default, with both text
 * watchers detached during these edits.
 */
package app.trade.lever;

import io.bithumb.android.trading.R;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LeverPercentSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LeverTradeFragment fragment;
    public final List listOf;

    public LeverPercentSelectAction(LeverTradeFragment leverTradeFragment, List list) {
        super(1);
        this.fragment = leverTradeFragment;
        this.listOf = list;
    }

    @Override
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        LeverTradeFragment.getAmountInput(this.fragment).removeTextChangedListener(this.fragment.percentageWatcher);
        LeverTradeFragment.getAmountInput(this.fragment).removeTextChangedListener(this.fragment.loanWatcher);
        LeverTradeFragment.getTradePercentageLayout(this.fragment).setText((CharSequence) this.listOf.get(intValue));
        // Index 0 gives 25, 1 gives 50 and 3 gives 100, so the label taken from listOf and the
        // applied percent come from the same index.
        this.fragment.getPercentageSeekHelper().applyPercent((intValue + 1) * 25);
        // The loan button drops any multiple label set earlier and shows its default text again,
        // unselected and unchecked.
        LeverTradeFragment.getLoanButton(this.fragment).setText(R.string.action_loan);
        LeverTradeFragment.getLoanButton(this.fragment).setSelected(false);
        LeverTradeFragment.getLoanButton(this.fragment).setChecked(false);
        LeverTradeFragment.getAmountInput(this.fragment).addTextChangedListener(this.fragment.loanWatcher);
        LeverTradeFragment.getAmountInput(this.fragment).addTextChangedListener(this.fragment.percentageWatcher);
        return Unit.INSTANCE;
    }
}
