/*
 * Chain picker callback for AddWithdrawAddressActivity. It stores the picked ChainNameBean as the
 * activity's selectedChain and shows the chain's name in the stlyt_address_type selector, so the
 * stored chain and the shown text stay the same.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChainClickListener extends Lambda<Unit> implements Function1<ChainNameBean, Unit> {
    public final AddWithdrawAddressActivity.ChainPickerFactory owner;

    public ChainClickListener(AddWithdrawAddressActivity.ChainPickerFactory editWithdrawAddressOwner) {
        super(1);
        this.owner = editWithdrawAddressOwner;
    }

    @Override
    public final Unit invoke(ChainNameBean chainNameBean) {
        // A null pick fails Kotlin's parameter null check with a NullPointerException, and nothing
        // is changed.
        if (chainNameBean != null) {
            AddWithdrawAddressActivity addWithdrawAddressActivity = this.owner.activity;
            addWithdrawAddressActivity.selectedChain = chainNameBean;
            ((SelectTextLayout) addWithdrawAddressActivity.getCachedView(R.id.stlyt_address_type)).setText(chainNameBean.getName());
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
