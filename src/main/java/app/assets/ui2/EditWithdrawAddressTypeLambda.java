/*
 * Callback for choosing a chain. Through the owner it reaches the edit-address activity, stores
 * the chosen ChainNameBean as selectedChain and shows its name in the address-type field. A null
 * choice throws before either is changed.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditWithdrawAddressTypeLambda extends Lambda<Unit> implements Function1<ChainNameBean, Unit> {
    public final EditWithdrawAddressOwner owner;

    public EditWithdrawAddressTypeLambda(EditWithdrawAddressOwner editWithdrawAddressOwner) {
        super(1);
        this.owner = editWithdrawAddressOwner;
    }

    @Override
    public Unit invoke(ChainNameBean chainNameBean) {
        if (chainNameBean != null) {
            EditWithdrawAddressActivity access$getActivity$p = this.owner.activity;
            // The stored chain is updated before the label, so the field always shows the name of
            // the chain that was just saved.
            access$getActivity$p.selectedChain = chainNameBean;
            ((SelectTextLayout) access$getActivity$p.findCachedView(R.id.stlyt_address_type)).setText(chainNameBean.getName());
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
