/*
 * Binds spot-wallet rows, where each item pairs an asset balance with its coin config. convert
 * writes the coin symbol and full name. It then shows either an eight-asterisk mask or the
 * available and frozen amounts, formatted to eight FLOOR-rounded digits, and attaches a throttled
 * click handler built from the adapter and the pair. maskBalances is read only at bind time, so
 * changing it affects rows only when they are bound again. onItemClick starts as a no-op and is
 * also exposed through the onCoinClick accessors.
 */
package io.bithumb.android.assets.adapter;

import android.view.View;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.assets.adapter.SpotAssetClickHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.RoundingMode;

import app.util.ViewUtils;



import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpotAssetsAdapter extends CommonAdapter<Pair<? extends AssetListBean, ? extends AssetCoinConfig>> {

    /**
     * Default for onItemClick: it rejects a null pair and otherwise does nothing.
     */
    public static final class DefaultAssetAction extends Lambda<Unit> implements Function1<Pair<? extends AssetListBean, ? extends AssetCoinConfig>, Unit> {

        public static final DefaultAssetAction INSTANCE = new DefaultAssetAction();

        public DefaultAssetAction() {
            super(1);
        }

        @Override
        public Unit invoke(Pair<? extends AssetListBean, ? extends AssetCoinConfig> pair) {
            if (pair == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * When true, convert hides both amounts; setMaskBalances only stores the flag and does not
     * refresh rows already on screen.
     */
    public boolean maskBalances;
    public Function1<? super Pair<AssetListBean, AssetCoinConfig>, Unit> onItemClick = DefaultAssetAction.INSTANCE;

    public SpotAssetsAdapter() {
        super(R.layout.list_item_assets_wallet, null, 2);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, Pair<? extends AssetListBean, ? extends AssetCoinConfig> pair) {
        if (commonViewHolder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "helper");
            throw null;
        }
        if (pair == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        commonViewHolder.setText(R.id.tv_coin_name, pair.getFirst().getCoinType());
        commonViewHolder.setText(R.id.tv_coin_all_name, pair.getSecond().getCoinName());
        // A fixed eight-character mask, used whatever the length of the real number.
        String str = "********";
        if (this.maskBalances) {
            commonViewHolder.setText(R.id.tv_coin_available, str);
            commonViewHolder.setText(R.id.tv_coin_frozen, str);
        } else {
            CommonViewHolder commonViewHolder2 = commonViewHolder;
            // Available count and frozen amount use the same formatting: 8 digits with FLOOR
            // rounding.
            commonViewHolder2.setText(R.id.tv_coin_available, app.util.BigDecimalUtils.formatDecimal(pair.getFirst().getCount(), 8, RoundingMode.FLOOR, true, true));
            commonViewHolder2.setText(R.id.tv_coin_frozen, app.util.BigDecimalUtils.formatDecimal(pair.getFirst().getFrozen(), 8, RoundingMode.FLOOR, true, true));
        }
        View view = commonViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "helper.itemView");
        // Rebuilt on every bind with the current pair, so a recycled row reports the asset it now
        // shows.
        ViewUtils.setOnThrottledClickListener(view, new SpotAssetClickHandler(this, pair));
    }

    /** The mask flag and the row click, under the names SpotAssetsFragment uses. */
    public boolean isMaskBalances() {
        return this.maskBalances;
    }

    public void setMaskBalances(boolean mask) {
        this.maskBalances = mask;
    }

    /**
     * These accessors read and write onItemClick; there is no separate onCoinClick field.
     */
    public Function1<? super Pair<AssetListBean, AssetCoinConfig>, Unit> getOnCoinClick() {
        return this.onItemClick;
    }

    public void setOnCoinClick(Function1<? super Pair<AssetListBean, AssetCoinConfig>, Unit> onCoinClick) {
        this.onItemClick = onCoinClick;
    }
}
