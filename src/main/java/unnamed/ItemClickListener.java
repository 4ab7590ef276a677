/*
 * Handles taps on a LeverTradeFragment's order-book lists: mode 0 reads the tapped row from
 * buyBookAdapter, mode 1 from sellBookAdapter, and both pass the row's first Pair element to
 * LeverTradeFragment.fillPrice. The adapter argument must be non-null but is not the one read; the
 * row always comes from the fragment's own adapter at the tapped position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.trade.lever.LeverTradeFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements OnItemClickListener {
    public final int mode;
    public final Object owner;

    public ItemClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        int i2 = this.mode;
        if (i2 == 0) {
            // A null adapter or view fails Kotlin's parameter null check, which throws before any
            // row is read.
            if (baseQuickAdapter == null) {
                Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                throw null;
            } else if (view != null) {
                Object item = ((LeverTradeFragment) this.owner).buyBookAdapter.getItem(i);
                // A null row at the position throws through throwNpe; a row that is not a Pair, or
                // whose first element is not a CharSequence, fails its cast instead.
                if (item != null) {
                    Pair pair = (Pair) item;
                    LeverTradeFragment.fillPrice((LeverTradeFragment) this.owner, (CharSequence) pair.getFirst());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                throw null;
            }
        } else if (i2 == 1) {
            if (baseQuickAdapter == null) {
                Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                throw null;
            } else if (view != null) {
                // Same checks as mode 0, but the row comes from sellBookAdapter.
                Object item2 = ((LeverTradeFragment) this.owner).sellBookAdapter.getItem(i);
                if (item2 != null) {
                    Pair pair2 = (Pair) item2;
                    LeverTradeFragment.fillPrice((LeverTradeFragment) this.owner, (CharSequence) pair2.getFirst());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                throw null;
            }
        } else {
            // Any other mode throws a NullPointerException.
            throw null;
        }
    }
}
