/*
 * A click action on the withdraw screen that uses the fragment's context to open one of two
 * navigation targets, depending on the user's kyc2 value.
 */
package app.assets.ui;

import android.view.View;

import app.user.model.UserKyc;
import app.web.navigation.Asset;
import app.android.client.web.navigation.CoinList;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class KycClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawFragment fragment;
    public final UserKyc userKyc;

    public KycClickAction(WithdrawFragment fragment, UserKyc userKyc) {
        super(1);
        this.fragment = fragment;
        this.userKyc = userKyc;
    }

    @Override
    public Unit invoke(View it) {
        // Only a kyc2 of exactly 1 opens the Asset target from walletRepository; every other
        // value, including 0, opens the CoinList target from coinConfigRepository.
        if (this.userKyc.kyc2 == 1) {
            ((Asset) this.fragment.walletRepository.getValue()).open(this.fragment.requireContext());
            return Unit.INSTANCE;
        } else {
            ((CoinList) this.fragment.coinConfigRepository.getValue()).open(this.fragment.requireContext());
            return Unit.INSTANCE;
        }
    }
}
