/*
 * Updates the withdraw page once the asset list arrives. For a non-empty list, the first entry's
 * count goes to a formatting helper with 8 and RoundingMode.FLOOR, followed by a space and the
 * page's coin type, and the result is written into the tv_available text. The same raw count is
 * stored as the page's minAmount.
 */
package app.assets.ui;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.RoundingMode;
import java.util.List;

import w0.x.c.Intrinsics;

public final class AssetAvailableObserver extends BaseObserver {
    public AssetAvailableObserver(WithdrawFragment2 withdrawFragment2) {
        this.fragment = withdrawFragment2;
    }

    public final WithdrawFragment2 fragment;

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.i("throwable");
            throw null;
        }
        super.onError(th);
    }

    @Override // app.base.BaseObserver
    public void onStart(w0.x.b.a function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        List list = (List) obj;
        // A null or empty list leaves both the text and minAmount as they were.
        if (!(list == null || list.isEmpty())) {
            TextView textView = (TextView) this.fragment.findCachedView(R.id.tv_available);
            s0.b.a.a.a.o0(s0.b.a.a.a.O(textView, "tv_available")
                    .append(s0.i.a.c.k.a0.Y0(((AssetListBean) list.get(0)).getCount(), 8, RoundingMode.FLOOR, true, false))
                    .append(' '), this.fragment.coinType, textView);
            this.fragment.minAmount = ((AssetListBean) list.get(0)).getCount();
        }
    }
}
