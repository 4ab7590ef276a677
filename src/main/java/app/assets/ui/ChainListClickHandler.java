/*
 * Click handler on the withdraw-to-wallet screen that opens the chain-name picker with the
 * fragment's current chainNames list. While that list is null, the click does nothing.
 */
package app.assets.ui;

import android.view.View;

import app.assets.picker.ChainNamePickerDialog;

import io.bithumb.android.model.remote.ChainNameBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChainListClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ WithdrawToWalletFragment fragment;

    public ChainListClickHandler(WithdrawToWalletFragment withdrawToWalletFragment) {
        super(1);
        this.fragment = withdrawToWalletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        if (this.fragment.chainNames != null) {
            // The picker is taken from chainSelector on every click.
            ChainNamePickerDialog value = (ChainNamePickerDialog) this.fragment.chainSelector.getValue();
            List<ChainNameBean> chainNames = this.fragment.chainNames;
            // The list is read again after the outer check; if it is null at this point, throwNpe
            // throws.
            if (chainNames != null) {
                value.showChainNames(chainNames);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
