/*
 * Binds each margin-asset bean to a wallet list row: coin short and full names, available and
 * frozen balances, and a click handler. Balances are floored to 8 decimals, or masked with
 * asterisks while hideAmounts is true. clickListener and hideAmounts are public and read at bind
 * time, so a change applies to rows bound after it.
 */
package io.bithumb.android.assets.adapter;

import android.view.View;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.assets.adapter.LeverAssetClickHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.LeverAssetListBean;

import java.math.RoundingMode;

import app.util.ViewUtils;
import app.util.BigDecimalUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LeverAssetsAdapter extends CommonAdapter<LeverAssetListBean> {
    /**
     * Starts as the shared no-op EmptyBeanListener, so the field always holds a function even when
     * no listener has been set.
     */
    public Function1<? super LeverAssetListBean, Unit> clickListener = EmptyBeanListener.INSTANCE;
    /**
     * When true, both balances show a fixed eight-asterisk mask instead of the numbers.
     */
    public boolean hideAmounts;

    public LeverAssetsAdapter() {
        super(R.layout.list_item_assets_wallet, null, 2);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, LeverAssetListBean leverAssetListBean) {
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "helper");
            throw null;
        } else if (leverAssetListBean != null) {
            commonViewHolder.setText((int) R.id.tv_coin_name, leverAssetListBean.getCoin());
            commonViewHolder.setText((int) R.id.tv_coin_all_name, leverAssetListBean.getCoinFull());
            if (this.hideAmounts) {
                commonViewHolder.setText((int) R.id.tv_coin_available, "********");
                commonViewHolder.setText((int) R.id.tv_coin_frozen, "********");
            } else {
                // Balances keep 8 decimals, rounded down, so 1.123456789 becomes 1.12345678.
                commonViewHolder.setText((int) R.id.tv_coin_available, BigDecimalUtils.format(leverAssetListBean.getAvailable(), 8, RoundingMode.FLOOR, true, true));
                commonViewHolder.setText((int) R.id.tv_coin_frozen, BigDecimalUtils.format(leverAssetListBean.getFrozen(), 8, RoundingMode.FLOOR, true, true));
            }
            View view = commonViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "helper.itemView");
            // A new handler is built on every bind from this adapter and the row's current bean,
            // so a recycled view never keeps the previous item.
            ViewUtils.setClickListener(view, new LeverAssetClickHandler(this, leverAssetListBean));
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
