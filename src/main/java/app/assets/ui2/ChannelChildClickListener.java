/*
 * Handles taps on child views inside the sell channel list: only the channel hint view reacts,
 * opening the deposit screen for spot assets and the coin id the channels activity holds.
 */
package app.assets.ui2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.assets.activity.SellCryptoChannelsActivity;
import io.bithumb.android.model.AssetType;

public final class ChannelChildClickListener implements OnItemChildClickListener {
    public final SellChannelsOwner owner;

    public ChannelChildClickListener(SellChannelsOwner editWithdrawAddressOwner) {
        this.owner = editWithdrawAddressOwner;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // A null adapter or view ends in a throw before any id check.
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "adapter");
            throw null;
        } else if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (view.getId() == R.id.tv_channel_hint) {
            // The activity and the coin id both come from the owner, so the deposit screen opens
            // for the same coin the channel list was shown for.
            DepositActivity.start(this.owner.activity, AssetType.SPOT.getValue(), SellCryptoChannelsActivity.getCoinId(this.owner.activity));
        }
    }
}
