/*
 * Submits the bind-email form whenever it is invoked with a form result, without reading anything
 * from that result. It reads the email and mail code fields, sends them to the user service as a
 * bind-email ticket request, and publishes pending, success or error into the ticket verification
 * view model's ticketResult. The pending state is written before subscribing. The cancel hook is
 * attached once the subscription exists, and the subscription is then handed to the view model.
 */
package app.security;

import app.util.FormatUtils;
import app.util.BigDecimalUtils;
import io.bithumb.android.user.security.BindEmailActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.user.account.LiveDataErrorHandler;
import app.user.account.LoadingCancelAction;
import app.user.account.TicketVerifyViewModel;
import app.user.account.ValueForwarder4;
import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.common.widget.SmartHintInputEditText;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.user.R;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindEmailSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final BindEmailActivity.FormSetup owner;

    public BindEmailSubmitAction(BindEmailActivity.FormSetup chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult formSubmitAction) {
        if (formSubmitAction == null) {
            Intrinsics.checkNotNullParameter(formSubmitAction, "it");
            throw null;
        }
        TicketVerifyViewModel viewModel = this.owner.host.getTicketVerifyViewModel();
        androidx.appcompat.widget.AppCompatEditText emailEditText = (SmartHintInputEditText) this.owner.host.findCachedView(R.id.et_email);
        Intrinsics.checkNotNullExpressionValue(emailEditText, "et_email");
        // String.valueOf keeps a null Editable from throwing, but it turns a null into the
        // four-letter text "null" rather than an empty string.
        String valueOf = String.valueOf(emailEditText.getText());
        String mailCode = FormatUtils.getEditTextString((TextInputEditText) this.owner.host.findCachedView(R.id.et_mail_code), "et_mail_code");
        // The request body is a two-entry map keyed "email" and "emailCode". The call passes
        // through ApiResultKt.mapToData before the view model's schedulers are applied.
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(viewModel.userDataSource.userService.bindEmailTicket(kotlin.collections.MapsKt.mapOf(new Pair<>("email", valueOf),
                new Pair<>("emailCode", mailCode)))), viewModel.appSchedulers);
        LiveDataResult result = viewModel.ticketResult;
        PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
        // Pending is published before subscribing, so a reply that arrives synchronously cannot
        // later be overwritten by the loading state.
        app.util.ViewUtils.setValue(result, pending);
        Disposable disposable = observable.subscribe(new ValueForwarder4<>(result), new LiveDataErrorHandler<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // The cancel action needs the disposable, so it can only be built after subscribe returns.
        // It is set on the same pending object that is already published.
        pending.onCancel = new LoadingCancelAction(disposable, result);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Registering the subscription ties it to the view model rather than to this one-shot
        // action.
        viewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
