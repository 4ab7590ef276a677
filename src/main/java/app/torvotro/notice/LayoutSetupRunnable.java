/*
 * Finishes the trade screen's order-book setup once its views exist. If the operating panel has a
 * measured height, the orders panel gets the same height. Each order-book adapter without a height
 * override then gets a row height derived from the sell list's height. After that the runnable
 * installs empty views for asks and bids and attaches both adapters to their lists. It also makes
 * a tap on any order-book row copy that row's first value into the trade price.
 */
package app.torvotro.notice;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.views.OrderBookAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutSetupRunnable implements Runnable {
    public final TradeFragment fragment;

    public LayoutSetupRunnable(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int height;
        // A fragment already detached by the time this runs has no context, so the whole setup is
        // skipped.
        if (this.fragment.getContext() == null) {
            return;
        }
        // A view field that has not been assigned throws an uninitialized-property exception here
        // and below, rather than being skipped.
        LinearLayout linearLayout2 = this.fragment.layoutTradeControlOperating;
        if (linearLayout2 != null) {
            height = linearLayout2.getHeight();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutTradeControlOperating");
            throw null;
        }
        // A zero height, for example before layout, skips only the sizing; empty views, adapters
        // and click listeners are still installed.
        if (height > 0) {
            LinearLayout linearLayout3 = this.fragment.layoutTradeControlOrders;
            if (linearLayout3 != null) {
                linearLayout3.getLayoutParams().height = height;
                LinearLayout linearLayout4 = this.fragment.layoutTradeControlOrders;
                if (linearLayout4 != null) {
                    linearLayout4.requestLayout();
                    RecyclerView recyclerView = this.fragment.rvSell;
                    if (recyclerView != null) {
                        // The sell list's height sets the row height of both the sell and the buy
                        // adapter.
                        int height2 = recyclerView.getHeight();
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Six rows share the list height, separated by five 1dp gaps.
                        int rowHeight = (height2 - (app.util.ViewUtils.dp2pxOf(requireContext, 1.0f) * 5)) / 6;
                        // Example: a 606px list on a screen where 1dp is 3px gives (606 − 15) / 6
                        // = 98px rows, with the remainder lost to integer division.
                        OrderBookAdapter orderBookAdapter = this.fragment.getSellingOrder();
                        // An adapter whose heightOverride is already set keeps its own row height.
                        if (orderBookAdapter.heightOverride == null) {
                            orderBookAdapter.setHeight(rowHeight);
                        }
                        OrderBookAdapter orderBookAdapter2 = this.fragment.getBuyingOrder();
                        if (orderBookAdapter2.heightOverride == null) {
                            orderBookAdapter2.setHeight(rowHeight);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvSell");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutTradeControlOrders");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutTradeControlOrders");
                throw null;
            }
        }
        // A separate TextView is built for each adapter because one view instance can be attached
        // to only a single parent.
        TextView textView = new TextView(this.fragment.requireContext());
        textView.setText(R.string.message_empty_asks);
        textView.setGravity(17);
        // The size is in sp, the unit setTextSize uses for a bare float.
        textView.setTextSize(12.0f);
        this.fragment.getSellingOrder().setEmptyView(textView);
        TextView textView2 = new TextView(this.fragment.requireContext());
        textView2.setGravity(17);
        textView2.setTextSize(12.0f);
        textView2.setText(R.string.message_empty_bids);
        this.fragment.getBuyingOrder().setEmptyView(textView2);
        TradeFragment tradeFragment = this.fragment;
        RecyclerView recyclerView2 = tradeFragment.rvSell;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(tradeFragment.getSellingOrder());
            TradeFragment tradeFragment2 = this.fragment;
            RecyclerView recyclerView3 = tradeFragment2.rvBuy;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(tradeFragment2.getBuyingOrder());
                final TradeFragment tradeFragment3 = this.fragment;
                // Tapping an ask row sets the fragment's trade price to the first string of that
                // row's pair.
                tradeFragment3.getSellingOrder().setOnItemClickListener(new OnItemClickListener() {
                    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i3) {
                        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                        kotlin.Pair<String, String> item = tradeFragment3.getSellingOrder().getItem(i3);
                        tradeFragment3.setTradePrice(item.getFirst());
                    }
                });
                final TradeFragment tradeFragment4 = this.fragment;
                // Bid rows behave the same way, so a tap on either side of the book sets the trade
                // price.
                tradeFragment4.getBuyingOrder().setOnItemClickListener(new OnItemClickListener() {
                    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
                    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i3) {
                        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                        kotlin.Pair<String, String> item = tradeFragment4.getBuyingOrder().getItem(i3);
                        tradeFragment4.setTradePrice(item.getFirst());
                    }
                });
                // The chosen pair is observed by the base (TradingFragment.onViewCreated), which
                // hands each pair to onSymbolChanged.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rvBuy");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvSell");
        throw null;
    }
}
