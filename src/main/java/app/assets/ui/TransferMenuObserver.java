/*
 * Enables or dims the transfer action of LoanAssetsCoinDetailFragment, based on the list of
 * transferable coin types. Only entries whose coin type equals the fragment's current coin type
 * count. With at least one match, the text is drawn in full colour and is clickable; with none,
 * the text and the icon are faded and clicks are turned off. A null or empty list changes nothing,
 * so the action keeps its earlier state.
 */
package app.assets.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import app.base.BaseObserver;

import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransferMenuObserver extends BaseObserver<List<? extends AssetTransferCoinType>> {
    public final LoanAssetsCoinDetailFragment fragment;

    @Override
    public void b(Function0<Unit> job) {
    }

    @Override
    public void a(Throwable throwable) {
        if (throwable != null) {
            super.a(throwable);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void c(List<? extends AssetTransferCoinType> list) {
        List<? extends AssetTransferCoinType> data = list;
        boolean empty = data == null || data.isEmpty();
        if (!empty) {
            // Collects the matching entries. For example, coin type BTC with [BTC, ETH] gives one
            // match and enables the action, while [ETH] alone gives none and dims it.
            ArrayList arrayList = new ArrayList();
            for (AssetTransferCoinType t : data) {
                if (Intrinsics.areEqual(t.getCoinType(), this.fragment.getCoinType())) {
                    arrayList.add(t);
                }
            }
            Drawable drawable = this.fragment.getResources().getDrawable(R.drawable.ic_assets_menu_transfer, null);
            if (drawable != null) {
                // mutate gives this icon its own state, so the alpha set below does not carry over
                // to other drawables loaded from the same resource.
                Drawable mutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "ResourcesCompat.getDrawa…             )!!.mutate()");
                // setCompoundDrawables uses the drawable's bounds as they are, so they are set to
                // the minimum size first; empty bounds would draw nothing.
                mutate.setBounds(0, 0, mutate.getMinimumWidth(), mutate.getMinimumHeight());
                boolean isEmpty = arrayList.isEmpty();
                int i = R.color.color_assets_action;
                if (isEmpty) {
                    // An alpha of 50 out of 255 leaves about a fifth of the icon's opacity, while
                    // the text colour below is faded by half.
                    mutate.setAlpha(50);
                    TextView tvTransfer = LoanAssetsCoinDetailFragment.getTvTransfer(this.fragment);
                    Context requireContext = this.fragment.requireContext();
                    tvTransfer.setTextColor(ViewUtils.withAlpha(androidx.core.content.ContextCompat.getColor(requireContext, i), 0.5f));
                    LoanAssetsCoinDetailFragment.getTvTransfer(this.fragment).setClickable(false);
                } else {
                    TextView tvTransfer2 = LoanAssetsCoinDetailFragment.getTvTransfer(this.fragment);
                    Context requireContext2 = this.fragment.requireContext();
                    tvTransfer2.setTextColor(ViewUtils.withAlpha(androidx.core.content.ContextCompat.getColor(requireContext2, i), 1.0f));
                    LoanAssetsCoinDetailFragment.getTvTransfer(this.fragment).setClickable(true);
                }
                // The icon is placed above the text and is set in both branches, so its faded or
                // full look always matches the text.
                LoanAssetsCoinDetailFragment.getTvTransfer(this.fragment).setCompoundDrawables(null, mutate, null, null);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public TransferMenuObserver(LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment) {
        this.fragment = loanAssetsCoinDetailFragment;
    }
}
