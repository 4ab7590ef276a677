/*
 * Fills in the BidsOrderFragment's asset panel when a C2CUserAssetBean arrives. It shows the total
 * (available plus frozen), then the available amount and the frozen amount, each formatted with
 * floor rounding. Errors go to the base observer's handling.
 */
package app.c2c.fastbuy;

import android.widget.TextView;

import app.base.BaseObserver;
import app.c2c.NumberFormatter;
import io.bithumb.android.model.remote.C2CUserAssetBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AssetSubscriber extends BaseObserver {
    public final /* synthetic */BidsOrderFragment fragment;

    public AssetSubscriber(BidsOrderFragment bidsOrderFragment) {
        this.fragment = bidsOrderFragment;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        super.onError(th);
    }

    @Override
    public void onSubscribe(Function0 function0) {
    }

    @Override
    public void onSuccess(Object obj) {
        C2CUserAssetBean c2CUserAssetBean = (C2CUserAssetBean) obj;
        TextView textView = this.fragment.tvTotalAssets;
        // The three views are checked in order. The first one not yet set throws, and any view
        // before it has already been updated.
        if (textView != null) {
            NumberFormatter numberFormatter = NumberFormatter.instance;
            // The total is fcount plus ffrozen. For example, 1.5 available and 0.25 frozen gives
            // exactly 1.75, which FLOOR rounding in the formatter can only lower.
            BigDecimal add = c2CUserAssetBean.getFcount().add(c2CUserAssetBean.getFfrozen());
            Intrinsics.checkNotNullExpressionValue(add, "it.fcount.add(it.ffrozen)");
            textView.setText(numberFormatter.formatQuantity(add, RoundingMode.FLOOR, true, true));
            TextView textView2 = this.fragment.tvAssetAvailable;
            if (textView2 != null) {
                textView2.setText(numberFormatter.formatQuantity(c2CUserAssetBean.getFcount(), RoundingMode.FLOOR, true, true));
                TextView textView3 = this.fragment.tvAssetFrozen;
                if (textView3 != null) {
                    textView3.setText(numberFormatter.formatQuantity(c2CUserAssetBean.getFfrozen(), RoundingMode.FLOOR, true, true));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvAssetFrozen");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvAssetAvailable");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTotalAssets");
            throw null;
        }
    }
}
