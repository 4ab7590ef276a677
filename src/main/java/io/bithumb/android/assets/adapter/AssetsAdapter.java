/*
 * Binds wallet asset rows from Pairs of an AssetListBean and an AssetCoinConfig. Each row shows
 * the coin type, the full coin name, and the available and frozen counts. For taps, itemView is
 * passed to v.a together with an AssetsClickHandler built from this adapter and the item.
 * onItemClick starts as a do-nothing listener.
 */
package io.bithumb.android.assets.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.assets.adapter.AssetsClickHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.RoundingMode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p0.w.v;

import s0.i.a.c.k.a0;

public final class AssetsAdapter extends CommonAdapter {
    /**
     * Receives the tapped Pair; it defaults to AssetsNoopListener, so taps do nothing until a
     * caller replaces it.
     */
    public Function1<? super Pair<AssetListBean, AssetCoinConfig>, Unit> onItemClick;

    @Override
    public void convert(BaseViewHolder baseHolder, Object o) {
        CommonViewHolder helper = (CommonViewHolder) baseHolder;
        Pair item = (Pair) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");

        helper.setText(R.id.tv_coin_name, ((AssetListBean) item.getFirst()).getCoinType());
        helper.setText(R.id.tv_coin_all_name, ((AssetCoinConfig) item.getSecond()).getCoinName());
        // The available and frozen counts go through a0.Y0 with the same arguments: scale 8 and
        // RoundingMode.FLOOR.
        helper.setText(R.id.tv_coin_available, a0.Y0(((AssetListBean) item.getFirst()).getCount(), 8, RoundingMode.FLOOR, true, true));
        helper.setText(R.id.tv_coin_frozen, a0.Y0(((AssetListBean) item.getFirst()).getFrozen(), 8, RoundingMode.FLOOR, true, true));
        View itemView = helper.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "helper.itemView");
        // A new handler is built on each bind, so after recycling the row stays tied to its
        // current item.
        v.a(itemView, new AssetsClickHandler(this, item));
    }

    public AssetsAdapter() {
        super(R.layout.list_item_assets_wallet, null, 2);
        this.onItemClick = AssetsNoopListener.INSTANCE;
    }
}
