/*
 * Handles a tap on a row of the markets list. It stores the tapped option's name in the shared
 * NameStore, then calls the owner's u with both flags false.
 */
package app.trading.options;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.web.navigation.trading.NameStore;
import io.bithumb.android.model.option.OptionsProfitLoss;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItemClickListener implements OnItemClickListener {
    public final OptionsMarketsFragment owner;

    public OptionItemClickListener(OptionsMarketsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both parameters are unused, but the null checks still throw if either arrives null.
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");

        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");

        // The position is used directly as an index into the paging adapter, so the row and the
        // adapter item must line up.
        OptionsProfitLoss item = (OptionsProfitLoss)this.owner.getPagingAdapter().getItem(position);
        ((NameStore)this.owner.marketStateLazy.getValue()).setName(item.getOptionName());
        this.owner.u(false, false);
    }
}
