/*
 * Feeds the withdraw screen's chain-name list into WithdrawFragment. The list is written to the
 * fragment's chainNames field, which this observer and the fragment share. The address-type
 * selector is then cleared, and it is shown or hidden depending on whether the list has entries.
 * The error override sets chainNames to null, so after a failure the fragment keeps no list from
 * an earlier load.
 */
package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;

import app.base.BaseObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.bithumb.android.model.remote.ChainNameBean;

public final class AddressTypeObserver2 extends BaseObserver<List<ChainNameBean>> {
    public final WithdrawFragment fragment;

    @Override
    public void b(Function0<Unit> job) {
    }

    @Override
    public void c(List<ChainNameBean> list) {
        List<ChainNameBean> data = list;
        // The list is stored before any check, so an empty or null list also replaces the previous
        // one.
        this.fragment.chainNames = data;
        ((SelectTextLayout) this.fragment.findCachedView(R.id.stlyt_address_type)).setText("");
        boolean isNullOrEmpty = data == null || data.isEmpty();
        if (isNullOrEmpty) {
            SelectTextLayout stlyt_address_type = (SelectTextLayout) this.fragment.findCachedView(R.id.stlyt_address_type);
            Intrinsics.checkNotNullExpressionValue(stlyt_address_type, "stlyt_address_type");
            // 8 is View.GONE, so with no chain names the selector takes no space; the fee text is
            // left as it was.
            stlyt_address_type.setVisibility(8);
            return;
        }
        SelectTextLayout stlyt_address_type2 = (SelectTextLayout) this.fragment.findCachedView(R.id.stlyt_address_type);
        Intrinsics.checkNotNullExpressionValue(stlyt_address_type2, "stlyt_address_type");
        stlyt_address_type2.setVisibility(0);
        TextView tv_fee = (TextView) this.fragment.findCachedView(R.id.tv_fee);
        Intrinsics.checkNotNullExpressionValue(tv_fee, "tv_fee");
        // The fee is reset to "--" together with the cleared selector text, so neither keeps a
        // value that belonged to the earlier list.
        tv_fee.setText("--");
    }

    @Override
    public void a(Throwable throwable) {
        if (throwable != null) {
            super.a(throwable);
            // Runs only after the base handling, and leaves chainNames null rather than empty.
            this.fragment.chainNames = null;
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    public AddressTypeObserver2(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }
}
