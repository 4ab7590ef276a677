package app.receipt.payment;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.user.account.ErrorToLiveDataAction;
import app.user.account.PaymentChannelIdSetter;
import app.user.account.SecurityCodeViewModel;
import app.account.remote.ApiResultSink;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

/**
 * Runs when a payment-channel delete is confirmed: it sends a delete request for that channel's
 * id.
 */
public final class PaymentChannelDeleteListener implements DialogInterface.OnClickListener {
    public final PaymentChannelsActivity activity;
    public final PaymentChannel channel;

    public PaymentChannelDeleteListener(PaymentChannelsActivity activity, PaymentChannel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentChannelsActivity channelsActivity = this.activity;
        MutableLiveData refreshEvent = PaymentChannelsActivity.bankCardRefreshEvent;
        SecurityCodeViewModel viewModel = channelsActivity.getPaymentViewModel();
        String paymentChannelId = this.channel.getId();
        // A channel with a null id throws here, and no request is sent.
        if (paymentChannelId != null) {
            // The result is reset before the request so that observers see a fresh state.
            viewModel.phoneCodeResult.setValue(new s0.h.c.d.b<>(null, 1));
            d.c.a.b.f request = viewModel.userDataSource.userService
                    .deletePaymentChannel(s0.i.a.c.k.a0.S3(new w0.j<>("id", paymentChannelId)))
                    .m(ApiResultSink.INSTANCE);
            w0.x.c.i.c(request, "userService\n            \u2026Id))\n            .map { }");
            // The subscription is held by the view model so it is disposed with it; errors go to
            // LiveData, and on success the deleted id is recorded.
            viewModel.addDisposable(d.c.a.g.b.f(s0.i.a.c.k.a0.s(request, viewModel.appSchedulers), new ErrorToLiveDataAction(viewModel),
                    null, new PaymentChannelIdSetter(viewModel, paymentChannelId), 2));
        } else {
            w0.x.c.i.i("paymentChannelId");
            throw null;
        }
    }
}
