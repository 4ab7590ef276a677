package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.DepositAddressBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the address type picked on the deposit screen (the class was missing; DepositActivity
 * gives it to its address-type picker): the type's name, its address with the QR code and the
 * deposit warning, and its memo when it has one.
 */
public final class DepositAddressBinder extends Lambda<Unit> implements Function1<DepositAddressBean, Unit> {
    public final DepositActivity activity;

    public DepositAddressBinder(DepositActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(DepositAddressBean address) {
        String name = address.getChainName() != null ? address.getChainName() : address.getName();
        ((SelectTextLayout) activity.findCachedView(R.id.stlyt_address_type)).setText(name);
        ((TextView) activity.findCachedView(R.id.et_address)).setText(address.getAddress());
        if (address.getExtendParam() != null && address.getExtendParam().length() != 0) {
            ((TextView) activity.findCachedView(R.id.et_memo)).setText(address.getExtendParam());
        }
        activity.findCachedView(R.id.llyt_qr_code).setVisibility(android.view.View.VISIBLE);
        // The warning (what may be sent, the picked chain's minimum) shows with the QR code.
        String coin = activity.currentCoinType;
        TextView warnHint = (TextView) activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
        warnHint.setText(android.text.Html.fromHtml(activity.getString(R.string.assets_deposit_coin_warn_hint, coin, coin,
                address.getMinDepositCount(), coin, address.getMinDepositCount(), coin, address.getConfirmation())));
        warnHint.setVisibility(android.view.View.VISIBLE);
        DepositActivity.fetchDepositAddress(activity, address.getAddress(), app.util.ViewUtils.dpToPx(activity, 180.0F));
        return Unit.INSTANCE;
    }
}
