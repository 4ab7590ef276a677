package app.receipt.payment;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.DefaultChannelResultMapper;
import app.receipt.viewmodel.DefaultChannelIdSetter;
import app.user.account.PaymentErrorSetter;
import app.user.account.SecurityCodeViewModel;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import w0.Unit;
import w0.x.c.Intrinsics;

/**
 * Confirm handler for the "change default collection account" dialog; sends the chosen channel's
 * id to the server and records it as default on success.
 */
public final class SetDefaultChannelListener implements DialogInterface.OnClickListener {
    public final PaymentChannelsActivity activity;
    public final PaymentChannel channel;

    public SetDefaultChannelListener(PaymentChannelsActivity paymentChannelsActivity, PaymentChannel paymentChannel) {
        this.activity = paymentChannelsActivity;
        this.channel = paymentChannel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentChannelsActivity paymentChannelsActivity = this.activity;
        MutableLiveData<Unit> mutableLiveData = PaymentChannelsActivity.bankCardRefreshEvent;
        SecurityCodeViewModel paymentViewModel = paymentChannelsActivity.getPaymentViewModel();
        String id = this.channel.getId();
        // A channel without an id cannot be sent, so a null id ends in the null-parameter failure
        // below instead of a request.
        if (id != null) {
            // Resets the result holder before the request so observers see a fresh, empty result
            // for this attempt.
            paymentViewModel.googleCodeResult.setValue(new s0.h.c.d.b<>(null, 1));
            d.c.a.b.f request = paymentViewModel.userDataSource.userService.changeCollectionAccount(s0.i.a.c.k.a0.S3(new w0.j<>("id", id))).m(DefaultChannelResultMapper.INSTANCE);
            Intrinsics.c(request, "userService\n            …Id))\n            .map { }");
            // The subscription is kept by the view model so it is disposed with it; errors go to
            // the error setter, success stores the id.
            paymentViewModel.addDisposable(d.c.a.g.b.f(s0.i.a.c.k.a0.s(request, paymentViewModel.appSchedulers), new PaymentErrorSetter(paymentViewModel), null, new DefaultChannelIdSetter(paymentViewModel, id), 2));
            return;
        }
        Intrinsics.i("paymentChannelId");
        throw null;
    }
}
