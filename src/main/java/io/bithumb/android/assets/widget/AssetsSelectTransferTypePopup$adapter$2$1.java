/*
 * Selection adapter for transfer types. b draws each AssetTransferType as an
 * AssetsHistorySelectItemView row, titled with its language text and checked by the selection flag
 * it receives. c is asked whether an item counts as selected, and reads owner while doing so.
 * owner holds the TransferTypeAdapterProvider given at construction.
 */
package io.bithumb.android.assets.widget;

import com.github.talriren.base.CommonViewHolder;
import com.github.talriren.base.SelectionCommonAdapter;

import app.assets.picker.TransferTypeAdapterProvider;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetTransferType;

import java.util.List;
import java.util.Objects;

import w0.x.c.Intrinsics;

public final class AssetsSelectTransferTypePopup$adapter$2$1 extends SelectionCommonAdapter {
    public final TransferTypeAdapterProvider owner;

    @Override
    public void b(CommonViewHolder commonViewHolder, Object obj, boolean z) {
        // Items arrive as Object and are cast, so an item that is not an AssetTransferType throws
        // ClassCastException here.
        AssetTransferType assetTransferType = (AssetTransferType) obj;
        if (commonViewHolder == null) {
            Intrinsics.i("helper");
            throw null;
        }
        if (assetTransferType == null) {
            Intrinsics.i("item");
            throw null;
        }
        // siv_type must be an AssetsHistorySelectItemView in the item layout, or this cast fails.
        AssetsHistorySelectItemView assetsHistorySelectItemView = (AssetsHistorySelectItemView) commonViewHolder.getView(R.id.siv_type);
        String language = assetTransferType.getLanguage();
        // A null language becomes an empty title, because setTitle rejects null.
        if (language == null) {
            language = "";
        }
        assetsHistorySelectItemView.setTitle(language);
        // The check mark follows the selection flag passed in, not a value stored on the item.
        assetsHistorySelectItemView.setChecked(z);
    }

    @Override
    public boolean c(CommonViewHolder commonViewHolder, Object obj) {
        // Same cast as in b, so c and b accept the same item type.
        AssetTransferType assetTransferType = (AssetTransferType) obj;
        if (commonViewHolder == null) {
            Intrinsics.i("helper");
            throw null;
        }
        if (assetTransferType == null) {
            Intrinsics.i("item");
            throw null;
        }
        String value = assetTransferType.getValue();
        Objects.requireNonNull(this.owner.owner);
        return value.equals(null);
    }

    public AssetsSelectTransferTypePopup$adapter$2$1(TransferTypeAdapterProvider transferTypeAdapterProvider, int i, List list) {
        // The layout id i goes to SelectionCommonAdapter and is used for every row.
        super(i, null);
        this.owner = transferTypeAdapterProvider;
    }
}
