/*
 * Observer for an AppRelease value that enables or disables the fragment's place-order button from
 * isCanBkAuthUserLeverTrade. After a value or an error it removes itself from the account data's
 * c, so this instance handles no later emission there.
 */
package app.trade.lever;

import android.widget.Button;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.AppRelease;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseObserver extends BaseObserver /* <AppRelease> */ {
    public final LeverTradeWrapper wrapper;

    public ReleaseObserver(LeverTradeWrapper wrapper) {
        super();
        this.wrapper = wrapper;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            Intrinsics.i("throwable");
            throw null;
        }

        // The base error handling runs before the observer detaches.
        super.onError(throwable);

        LeverTradeFragment fragment = this.wrapper.fragment;
        fragment.getAccountData().c.removeObserver(this);
    }

    @Override
    public void onNext(Object any) {
        AppRelease release = (AppRelease)any;
        if (release == null) {
            Intrinsics.i("value");
            throw null;
        }

        boolean isCanBkAuthUserLeverTrade = release.isCanBkAuthUserLeverTrade();
        Button placeOrderButton = LeverTradeFragment.getPlaceOrderButton(
                this.wrapper.fragment
        );

        // The button reflects only the permission flag from the release value.
        placeOrderButton.setEnabled(isCanBkAuthUserLeverTrade);
        this.wrapper.fragment.getAccountData().c.removeObserver(this);
    }
}
