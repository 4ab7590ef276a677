/*
 * Click handler for a view that depends on whether the user is logged in. A logged-in user gets
 * the borrow-history activity, opened for the first coin of the fragment's current pair. Otherwise
 * the fragment's navigator is launched with the fragment's context.
 */
package app.trade.lever;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.trading.lever.LeverBorrowHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BorrowHistoryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverTradeFragment fragment;

    public BorrowHistoryClickHandler(LeverTradeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (this.fragment.getAuthManager().isLoggedIn()) {
            Context requireContext = this.fragment.requireContext();
            // The first element of the current pair goes to the activity as the "coin" extra.
            String coin = this.fragment.getCurrentPair().getFirst();
            Intent intent = new Intent(requireContext, LeverBorrowHistoryActivity.class);
            intent.putExtra("coin", coin);
            requireContext.startActivity(intent);
        } else {
            // No history activity is started on this branch.
            this.fragment.getNavigator().launch(this.fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
