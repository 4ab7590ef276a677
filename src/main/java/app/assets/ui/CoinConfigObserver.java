/*
 * Sets the deposit and withdraw actions of a coin detail page from the list of coin configs. The
 * first config whose coin type equals the page's coin type decides each action separately. A
 * status of 0 dims that action's icon to alpha 50 and its text color to half opacity, and makes
 * the text unclickable. Any other status shows both at full strength and clickable. When no config
 * matches, both actions are dimmed and disabled.
 */
package app.assets.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CoinConfigObserver extends BaseObserver {
    public CoinConfigObserver(AssetCoinDetailFragment assetCoinDetailFragment) {
        this.fragment = assetCoinDetailFragment;
    }

    public final AssetCoinDetailFragment fragment;

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
    }

    @Override // app.base.BaseObserver
    public void onStart(kotlin.jvm.functions.Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        AssetCoinConfig matched;
        // The result is cast straight to a List, so a null result fails here. If coin types
        // repeat, the first match wins and the search stops.
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                matched = null;
                break;
            }
            AssetCoinConfig next = (AssetCoinConfig) it.next();
            String coinType = next.getCoinType();
            if (Intrinsics.areEqual(coinType, this.fragment.getCoinType())) {
                matched = next;
                break;
            }
        }
        AssetCoinConfig config = matched;
        if (config != null) {
            // A null drawable here or below ends in a NullPointerException instead of leaving the
            // action unchanged.
            Drawable drawable = this.fragment.getResources().getDrawable(R.drawable.ic_assets_deposit, null);
            if (drawable != null) {
                // mutate gives this icon its own state, so setting its alpha does not dim other
                // places that load the same drawable.
                Drawable mutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "ResourcesCompat.getDrawa…             )!!.mutate()");
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first; otherwise the icon would draw at zero size.
                mutate.setBounds(0, 0, mutate.getMinimumWidth(), mutate.getMinimumHeight());
                if (config.getDepositeStatus() == 0) {
                    // Alpha 50 out of 255 is about a fifth of full opacity, while the text is kept
                    // at half.
                    mutate.setAlpha(50);
                    TextView tvDeposit = AssetCoinDetailFragment.getTvDeposit(this.fragment);
                    // The text color is rebuilt from color_assets_action on each call, so both
                    // branches start from the same base color.
                    tvDeposit.setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 0.5f));
                    AssetCoinDetailFragment.getTvDeposit(this.fragment).setClickable(false);
                } else {
                    TextView tvDeposit2 = AssetCoinDetailFragment.getTvDeposit(this.fragment);
                    tvDeposit2.setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 1.0f));
                    AssetCoinDetailFragment.getTvDeposit(this.fragment).setClickable(true);
                }
                // The second slot of setCompoundDrawables is the top, so the icon sits above the
                // label.
                AssetCoinDetailFragment.getTvDeposit(this.fragment).setCompoundDrawables(null, mutate, null, null);
                Drawable drawable2 = this.fragment.getResources().getDrawable(R.drawable.ic_assets_withdraw, null);
                if (drawable2 != null) {
                    Drawable mutate2 = drawable2.mutate();
                    Intrinsics.checkNotNullExpressionValue(mutate2, "ResourcesCompat.getDrawa…             )!!.mutate()");
                    mutate2.setBounds(0, 0, mutate2.getMinimumWidth(), mutate2.getMinimumHeight());
                    // Withdraw is judged on its own status, so deposit can be open while withdraw
                    // is closed, or the reverse.
                    if (config.getWithdrawStatus() == 0) {
                        mutate2.setAlpha(50);
                        TextView tvWithdraw = AssetCoinDetailFragment.getTvWithdraw(this.fragment);
                        tvWithdraw.setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 0.5f));
                        AssetCoinDetailFragment.getTvWithdraw(this.fragment).setClickable(false);
                    } else {
                        TextView tvWithdraw2 = AssetCoinDetailFragment.getTvWithdraw(this.fragment);
                        tvWithdraw2.setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 1.0f));
                        AssetCoinDetailFragment.getTvWithdraw(this.fragment).setClickable(true);
                    }
                    AssetCoinDetailFragment.getTvWithdraw(this.fragment).setCompoundDrawables(null, mutate2, null, null);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // There is no config for this coin, so both actions get the disabled look whatever their
        // status might be.
        Drawable drawable3 = this.fragment.getResources().getDrawable(R.drawable.ic_assets_deposit, null);
        if (drawable3 != null) {
            Drawable mutate3 = drawable3.mutate();
            Intrinsics.checkNotNullExpressionValue(mutate3, "ResourcesCompat.getDrawa…             )!!.mutate()");
            mutate3.setBounds(0, 0, mutate3.getMinimumWidth(), mutate3.getMinimumHeight());
            mutate3.setAlpha(50);
            TextView tvDeposit3 = AssetCoinDetailFragment.getTvDeposit(this.fragment);
            tvDeposit3.setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 0.5f));
            AssetCoinDetailFragment.getTvDeposit(this.fragment).setClickable(false);
            AssetCoinDetailFragment.getTvDeposit(this.fragment).setCompoundDrawables(null, mutate3, null, null);
            Drawable drawable4 = this.fragment.getResources().getDrawable(R.drawable.ic_assets_withdraw, null);
            if (drawable4 != null) {
                Drawable mutate4 = drawable4.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate4, "ResourcesCompat.getDrawa…             )!!.mutate()");
                mutate4.setBounds(0, 0, mutate4.getMinimumWidth(), mutate4.getMinimumHeight());
                mutate4.setAlpha(50);
                TextView tvWithdraw3 = AssetCoinDetailFragment.getTvWithdraw(this.fragment);
                tvWithdraw3.setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 0.5f));
                AssetCoinDetailFragment.getTvWithdraw(this.fragment).setClickable(false);
                AssetCoinDetailFragment.getTvWithdraw(this.fragment).setCompoundDrawables(null, mutate4, null, null);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
