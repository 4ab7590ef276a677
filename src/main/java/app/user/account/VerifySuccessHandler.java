/*
 * Success consumer for TicketVerifyViewModel.submitVerification: writes the result as Success into
 * verifyResult, then calls loadUserSecurity(true) on the view model's UserSecurityLoader.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class VerifySuccessHandler<T> implements Consumer<T> {
    public final MutableLiveData liveData;
    public final TicketVerifyViewModel viewModel;

    public VerifySuccessHandler(MutableLiveData receiver, TicketVerifyViewModel receiver2) {
        this.liveData = receiver;
        this.viewModel = receiver2;
    }

    @Override
    public final void accept(T val) {
        MutableLiveData receiver = this.liveData;
        ViewUtils.updateValue(receiver, new Success<>(val));

        // The cast expects the Unit that the request's map step produces.
        Unit it = (Unit)val;
        this.viewModel.loadUserSecurityTask.loadUserSecurity(true);
    }
}
