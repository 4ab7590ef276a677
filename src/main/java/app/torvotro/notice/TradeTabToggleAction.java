/*
 * Switches the order-book layout of the trade fragment between three tab values. Tab 0 shows both
 * sell and buy lists and both dividers. Tab 1 shows only the buy list and the bottom divider, and
 * tab 2 shows only the sell list and the top divider. Each tab first scrolls both lists to the
 * top, then sets visibility, then tints every child of the selector row with the matching sell or
 * buy color. Any other value returns without touching the views.
 */
package app.torvotro.notice;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.trading.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeTabToggleAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final /* synthetic */ TradeFragment tabsHolder;

    public TradeTabToggleAction(TradeFragment tabsHolder) {
        super(1);
        this.tabsHolder = tabsHolder;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing means a null tab value throws a NullPointerException before any branch runs.
        int selectTab = num.intValue();
        TradeFragment tabsHolder = this.tabsHolder;
        // The nested checks send 0 to the outer else, 1 to the middle else and 2 to the innermost
        // block, and every other number returns early. For example, 3 fails all three tests and
        // changes nothing.
        if (selectTab != 0) {
            if (selectTab != 1) {
                if (selectTab != 2) {
                    return Unit.INSTANCE;
                }
                TradeFragment fragment = tabsHolder;

                RecyclerView rvSell = fragment.rvSell;
                // rvSell and rvBuy are tested one at a time. If either is unset,
                // throwUninitializedPropertyAccessException names it, and in this branch that
                // happens after rvSell may already have been scrolled.
                if (rvSell != null) {
                    // Both lists are reset to position 0 before the visibility changes, so
                    // whichever list is shown next starts at its top.
                    rvSell.scrollToPosition(0);
                    RecyclerView rvBuy = fragment.rvBuy;
                    if (rvBuy != null) {
                        rvBuy.scrollToPosition(0);
                        // The sell-only layout keeps the sell list and the top divider visible and
                        // hides the buy list and the bottom divider with GONE, so the hidden views
                        // take no space.
                        fragment.rvSell.setVisibility(View.VISIBLE);
                        fragment.rvBuy.setVisibility(View.GONE);
                        View view = fragment.dividerCenterTop;

                        view.setVisibility(View.VISIBLE);
                        View view1 = fragment.dividerCenterBottom;

                        view1.setVisibility(View.GONE);
                        ViewGroup viewGroup = fragment.llBuySellLookSelect;

                        int childCount = viewGroup.getChildCount();
                        View childAt;
                        // the helper tints the child and returns the next index
                        for (int i = 0; i < childCount; i = app.util.ChildTints.tintAndAdvance(fragment.requireContext(), R.attr.colorSell, childAt, i, 1)) {
                            childAt = viewGroup.getChildAt(i);
                        }
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                    throw null;
                }
            } else {
                TradeFragment tradeFragment = tabsHolder;
                RecyclerView rvSell = tradeFragment.rvSell;
                if (rvSell != null) {
                    rvSell.scrollToPosition(0);
                    RecyclerView rvBuy = tradeFragment.rvBuy;
                    if (rvBuy != null) {
                        rvBuy.scrollToPosition(0);
                        // Both lists are handled as ViewGroup here, and RecyclerView is a
                        // ViewGroup, so the same fields set visibility. The buy-only layout is the
                        // exact mirror of tab 2.
                        ViewGroup viewGroup1 = tradeFragment.rvSell;
                        viewGroup1.setVisibility(View.GONE);
                        ViewGroup viewGroup2 = tradeFragment.rvBuy;
                        viewGroup2.setVisibility(View.VISIBLE);
                        tradeFragment.dividerCenterTop.setVisibility(View.GONE);
                        tradeFragment.dividerCenterBottom.setVisibility(View.VISIBLE);
                        ViewGroup llBuySellLookSelect = tradeFragment.llBuySellLookSelect;
                        // The selector row must be set, or
                        // throwUninitializedPropertyAccessException names it after the lists have
                        // already changed visibility.
                        if (llBuySellLookSelect != null) {
                            int childCount = llBuySellLookSelect.getChildCount();
                            View childAt;
                            // Every selector child gets the buy color in this tab.
                            for (int i = 0; i < childCount; i = app.util.ChildTints.tintAndAdvance(tradeFragment.requireContext(), R.attr.colorBuy, childAt, i, 1)) {
                                childAt = llBuySellLookSelect.getChildAt(i);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("llBuySellLookSelect");
                            throw null;
                        }
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                    throw null;
                }
            }
        } else {
            TradeFragment tradeFragment = tabsHolder;
            RecyclerView rvSell = tradeFragment.rvSell;
            if (rvSell != null) {
                rvSell.scrollToPosition(0);
                RecyclerView rvBuy = tradeFragment.rvBuy;
                if (rvBuy != null) {
                    rvBuy.scrollToPosition(0);
                    ViewGroup viewGroup = tradeFragment.rvSell;
                    // The combined view shows both lists and both dividers at once.
                    viewGroup.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup1 = tradeFragment.rvBuy;
                    viewGroup1.setVisibility(View.VISIBLE);
                    tradeFragment.dividerCenterTop.setVisibility(View.VISIBLE);
                    tradeFragment.dividerCenterBottom.setVisibility(View.VISIBLE);
                    ViewGroup llBuySellLookSelect = tradeFragment.llBuySellLookSelect;
                    if (llBuySellLookSelect != null) {
                        int childCount = llBuySellLookSelect.getChildCount();
                        View childAt;
                        // The color depends on the index, with indices below 2 getting the sell
                        // color and the rest getting the buy color. For example, a row of four
                        // children tints 0 and 1 in the sell color and 2 and 3 in the buy color.
                        for (int i = 0; i < childCount; i = app.util.ChildTints.tintAndAdvance(tradeFragment.requireContext(), i < 2 ? R.attr.colorSell : R.attr.colorBuy, childAt, i, 1)) {
                            childAt = llBuySellLookSelect.getChildAt(i);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llBuySellLookSelect");
                        throw null;
                    }
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                throw null;
            }
        }
    }
}
