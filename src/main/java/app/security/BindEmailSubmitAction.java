package app.security;

import com.google.android.material.textfield.TextInputEditText;

import app.user.account.LiveDataErrorHandler;
import app.user.account.LoadingCancelAction;
import app.user.account.TicketVerifyViewModel;
import app.user.account.ValueForwarder4;
import d.c.a.c.Disposable;
import io.bithumb.android.common.widget.SmartHintInputEditText;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.user.R;
import app.ui.livedata.LiveDataResult;
import s0.h.c.d.PendingResult;
import w0.Pair;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Submits the email and email code to bind the account email. Results flow into the view model's
 * result LiveData.
 */
public final class BindEmailSubmitAction extends Lambda implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final ChainSelectOwner owner;

    public BindEmailSubmitAction(ChainSelectOwner chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult formSubmitAction) {
        if (formSubmitAction == null) {
            Intrinsics.i("it");
            throw null;
        }
        TicketVerifyViewModel viewModel = this.owner.activity.getTicketVerifyViewModel();
        p0.b.f.k emailEditText = (SmartHintInputEditText) this.owner.activity.findCachedView(R.id.et_email);
        Intrinsics.c(emailEditText, "et_email");
        // String.valueOf turns a null Editable into "null" rather than an empty string.
        String valueOf = String.valueOf(emailEditText.getText());
        String mailCode = s0.b.a.a.a.k((TextInputEditText) this.owner.activity.findCachedView(R.id.et_mail_code), "et_mail_code");
        // The map keys "email" and "emailCode" are the request field names. The loading flag is
        // tied to the stream's lifetime.
        d.c.a.b.f observable = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(viewModel.userDataSource.api.bindEmail(w0.t.g.J(new Pair<>("email", valueOf),
                new Pair<>("emailCode", mailCode)))), viewModel.loading);
        LiveDataResult result = viewModel.result;
        // A pending result is created first so that cancelling it can dispose the request.
        PendingResult pending = s0.b.a.a.a.w0(null, 1, result);
        Disposable disposable = observable.t(new ValueForwarder4<>(result), new LiveDataErrorHandler<>(result), d.c.a.f.b.a.c);
        // The cancel action needs the disposable, so it is assigned only after subscribe returns.
        pending.onCancel = new LoadingCancelAction(disposable, result);
        Intrinsics.c(disposable, "disposable");
        // Registered with the view model so the request is disposed when the model is cleared.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
