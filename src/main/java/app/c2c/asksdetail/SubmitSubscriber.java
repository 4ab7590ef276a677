/*
 * Handles a request whose value is a Boolean. On success it stores that value in the fragment's
 * login state, then opens the asks dialog through the sell helper when both a selected order and a
 * total amount exist. On error it skips the state update but opens the dialog under the same
 * condition. The base class is built from lfm and lc.
 */
package app.c2c.asksdetail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import c2c.gate.C2cOrderGate;

import kotlin.jvm.functions.Function0;

public final class SubmitSubscriber extends ApiSubscriber {
    public final CoinAssetsFragment fragment;

    public SubmitSubscriber(FragmentManager fm, Context c, FragmentManager lfm, Context lc, CoinAssetsFragment fragment) {
        super(lfm, lc);
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Function0 retryAction) {
        super.onSubscribe(retryAction);
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);
        // Unchecked cast: a value that is not a Boolean throws ClassCastException, and null is
        // stored as is.
        Boolean it = (Boolean) value;
        fragment.getLoginState().setValue(it);
        // The total amount comes from AssetsSubscriber, on success or as the zero fallback after
        // an error. Without it, or without a selected order, no dialog opens.
        if (fragment.getSelectedOrder() != null && fragment.getTotalAmount() != null) {
            ((C2cOrderGate) fragment.getSellHelper().getValue()).showAsksDialog(
                    fragment.requireContext(), fragment.getChildFragmentManager(), fragment.getSelectedOrder(), fragment.getTotalAmount());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // An error still leads to the dialog, with the login state left unchanged.
        if (fragment.getSelectedOrder() != null && fragment.getTotalAmount() != null) {
            ((C2cOrderGate) fragment.getSellHelper().getValue()).showAsksDialog(
                    fragment.requireContext(), fragment.getChildFragmentManager(), fragment.getSelectedOrder(), fragment.getTotalAmount());
        }
    }
}
