/*
 * Handles the result of a chain-name request for the withdraw-to-wallet screen. On success the
 * list is stored in the fragment's chainNames field and the address-type selector is reset. The
 * selector is then hidden when there is nothing to choose, or shown with the fee text reset
 * otherwise. A failure sets chainNames back to null.
 */
package app.assets.ui;

import android.view.View;
import android.widget.TextView;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;

import java.util.List;
import io.bithumb.android.model.remote.ChainNameBean;

public final class AddressTypeObserver extends BaseObserver {
    public final WithdrawToWalletFragment fragment;

    public AddressTypeObserver(WithdrawToWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        this.fragment.chainNames = null;
    }

    @Override
    public void onSuccess(Object t) {
        List<ChainNameBean> chainNames = (List) t;
        // The list is stored even when it is null or empty, before any view is touched.
        fragment.chainNames = chainNames;
        // The previous selection text is cleared on every successful result, so an earlier choice
        // never survives a new list.
        WithdrawToWalletFragment fragment2 = fragment;
        ((SelectTextLayout) fragment2.getChildViewById(R.id.stlyt_address_type)).setText("");
        boolean isEmpty = true;
        // Null and empty lists are treated alike: both leave isEmpty true and hide the selector
        // with GONE.
        if (chainNames != null && !chainNames.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            View stlyt_address_type = fragment.getChildViewById(R.id.stlyt_address_type);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stlyt_address_type, "stlyt_address_type");
            stlyt_address_type.setVisibility(8);
            return;
        }
        View stlyt_address_type2 = fragment.getChildViewById(R.id.stlyt_address_type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stlyt_address_type2, "stlyt_address_type");
        stlyt_address_type2.setVisibility(0);
        TextView tv_fee = (TextView) fragment.getChildViewById(R.id.tv_fee);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tv_fee, "tv_fee");
        // The fee text is reset to "--" each time a non-empty list arrives.
        tv_fee.setText("--");
    }

    /**
     * The start of the request changes no views.
     */
    @Override
    public void onStart(kotlin.jvm.functions.Function0 block) {
    }
}
