/*
 * Updates the transfer action on a coin's detail screen from the emitted list of transferable coin
 * types. If no entry matches the fragment's coin type, the icon and label are dimmed and the label
 * stops taking clicks. Otherwise they are shown at full strength and made clickable.
 */
package app.assets.ui;

import android.graphics.drawable.Drawable;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BaseObserver;

public final class TransferMenuSubscriber extends BaseObserver {
    public final AssetCoinDetailFragment fragment;

    public TransferMenuSubscriber(AssetCoinDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setRetryAction(kotlin.jvm.functions.Function0 action) {
    }

    @Override
    public void onNext(Object t) {
        Drawable d;
        List list = (List) t;
        // A null or empty list leaves the transfer action in its current state.
        if (list == null || list.isEmpty()) {
            return;
        }
        final Collection transferCoinTypes = new ArrayList();
        for (Object element : list) {
            // Each element is cast to AssetTransferCoinType, and only entries whose coin type
            // equals the fragment's are kept.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((AssetTransferCoinType) element).getCoinType(), fragment.getCoinType())) {
                transferCoinTypes.add(element);
            }
        }

        d = fragment.getResources().getDrawable(R.drawable.ic_assets_menu_transfer, null);
        if (d == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // mutate gives this drawable its own state, so the alpha set below does not change other
        // users of the same resource. Because the drawable is loaded afresh on each emission, a
        // dimmed alpha does not carry into the enabled branch.
        d = d.mutate();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d, "ResourcesCompat.getDrawa…             )!!.mutate()");
        // setCompoundDrawables uses the drawable's bounds as given, so they are set here to its
        // minimum size.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        if (transferCoinTypes.isEmpty()) {
            // Drawable alpha runs from 0 to 255, so 50 leaves the icon at about a fifth of full
            // opacity.
            d.setAlpha(50);
            AssetCoinDetailFragment.getTvTransfer(fragment).setTextColor(app.util.ViewUtils.withAlpha(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.color_assets_action), 0.5F));
            AssetCoinDetailFragment.getTvTransfer(fragment).setClickable(false);

        } else {
            AssetCoinDetailFragment.getTvTransfer(fragment).setTextColor(app.util.ViewUtils.withAlpha(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.color_assets_action), 1F));
            AssetCoinDetailFragment.getTvTransfer(fragment).setClickable(true);

        }
        // The icon goes in the top slot, above the label text.
        AssetCoinDetailFragment.getTvTransfer(fragment).setCompoundDrawables(null, d, null, null);
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(t);
    }
}
