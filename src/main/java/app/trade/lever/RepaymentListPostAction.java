/*
 * Runs with a view from the repayment dialog. When that view is a RecyclerView, it posts a
 * RepaymentListSetup for it, so the list setup runs on a later pass of the view's message queue
 * rather than right away.
 */
package app.trade.lever;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.model.remote.LeverRepaymentDetail;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RepaymentListPostAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverRepaymentDialog fragment;
    public final LeverRepaymentDetail leverRepaymentDetail;
    /** The names RepaymentListSetup reads the dialog and the detail by. */
    public final LeverRepaymentDialog this$0;
    public final LeverRepaymentDetail $leverRepaymentDetail;

    public RepaymentListPostAction(LeverRepaymentDialog fragment, LeverRepaymentDetail leverRepaymentDetail) {
        super(1);
        this.fragment = fragment;
        this.leverRepaymentDetail = leverRepaymentDetail;
        this.this$0 = fragment;
        this.$leverRepaymentDetail = leverRepaymentDetail;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        // A null view is rejected by throwing, as the non-null check on the parameter "it"
        // requires.
        if (view2 == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Views of any other type are ignored, and the call still returns Unit.
        RecyclerView recyclerView = (RecyclerView) (!(view2 instanceof RecyclerView) ? null : view2);
        if (recyclerView != null) {
            recyclerView.post(new RepaymentListSetup(recyclerView, this));
        }
        return Unit.INSTANCE;
    }
}
