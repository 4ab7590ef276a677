/*
 * Binds a repayment detail's tradable list to a RecyclerView when run. The data comes from a
 * RepaymentListPostAction that holds both the LeverRepaymentDialog and the detail. Each run
 * installs a vertical LinearLayoutManager, adds a divider decoration, builds the repayment adapter
 * and routes clicks on each row's go-to-trade button to TradableClickListener.
 */
package app.trade.lever;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.loadmore.ListDividersKt;

import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.lever.LeverRepaymentFragment$bindListData$adapter$1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentListSetup implements Runnable {
    public final RecyclerView recyclerView;
    public final RepaymentListPostAction dataHolder;

    public RepaymentListSetup(RecyclerView recyclerView, RepaymentListPostAction repaymentDataHolder) {
        this.recyclerView = recyclerView;
        this.dataHolder = repaymentDataHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RepaymentListPostAction repaymentDataHolder = this.dataHolder;
        LeverRepaymentDialog leverRepaymentDialog = repaymentDataHolder.this$0;
        RecyclerView recyclerView = this.recyclerView;
        List<LeverRepaymentDetail.Tradable> tradableList = repaymentDataHolder.$leverRepaymentDetail.getTradableList();
        int i = LeverRepaymentDialog.ZERO_VALUE;
        // A null dialog throws NullPointerException here, before the RecyclerView is modified.
        Objects.requireNonNull(leverRepaymentDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // Each run adds one more decoration, so running this twice on the same RecyclerView adds a
        // second divider decoration.
        recyclerView.addItemDecoration(ListDividersKt.createDividerDecoration(context));
        // The adapter receives the original list and also a new mutable copy from toMutableList,
        // so changes to the adapter's data do not alter the detail's list.
        LeverRepaymentFragment$bindListData$adapter$1 leverRepaymentFragment$bindListData$adapter$1 = new LeverRepaymentFragment$bindListData$adapter$1(leverRepaymentDialog, tradableList, R.layout.list_item_lever_repayment_suggest, kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) tradableList));
        // Only children registered by id here reach the item-child click listener set on the next
        // line.
        leverRepaymentFragment$bindListData$adapter$1.addChildClickViewIds(R.id.btn_action_go_to_trade);
        leverRepaymentFragment$bindListData$adapter$1.setOnItemChildClickListener(new TradableClickListener(leverRepaymentDialog, leverRepaymentFragment$bindListData$adapter$1));
        recyclerView.setAdapter(leverRepaymentFragment$bindListData$adapter$1);
    }
}
