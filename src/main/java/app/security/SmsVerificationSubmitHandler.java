/*
 * Form-submit handler that runs one of two steps, chosen by the view model's ticketResult. If
 * ticketResult holds a Success, the ticket from it and the authenticator field's text go to
 * bindPhone. Otherwise the phone number and phone code are sent with the selected country's area
 * code to verifyPhone. That outcome is written into ticketResult, so once it is a Success the next
 * submit takes the bind step.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.user.account.BindPhoneViewModel;
import app.user.account.CancelDisposableAction;
import app.user.account.ErrorLiveDataConsumer;
import app.user.account.LiveDataValueConsumer2;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsVerificationSubmitHandler extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final TurnOnSmsFormInitializer this$0;

    public SmsVerificationSubmitHandler(TurnOnSmsFormInitializer turnOnSmsFormInitializer) {
        super(1);
        this.this$0 = turnOnSmsFormInitializer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult formSubmitAction) {
        String googleCode = null;
        TurnOnSMSVerificationActivity fm = this.this$0.activity;
        // Any value that is not a Success, including null or a PendingResult from an earlier
        // submit still in flight, leads to the verify-phone step.
        app.ui.resource.Resource<TicketBean> value = fm.getViewModel().ticketResult.getValue();
        if (value instanceof app.ui.resource.Success) {
            // a ticket is already there: bind with the authenticator code
            BindPhoneViewModel viewModel = fm.getViewModel();
            String ticket = ((TicketBean) ((app.ui.resource.Success) value).value).getTicket();
            TextInputLayout layout = (TextInputLayout) fm.findCachedView(R.id.text_input_google_authenticator);
            // googleCode stays null if the EditText or its text is missing, and null is then what
            // bindPhone receives.
            EditText editText = layout.getEditText();
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    googleCode = text.toString();
                }
            }
            viewModel.bindPhone(ticket, googleCode);
        } else {
            CountryInfo countryInfo = fm.countryInfo;
            // With no selected country, or a country without an area code, nothing is sent and the
            // submit has no effect.
            if (countryInfo != null) {
                String areaCode = countryInfo.getAreaCode();
                if (areaCode != null) {
                    BindPhoneViewModel viewModel = fm.getViewModel();
                    TextInputLayout phoneLayout = (TextInputLayout) fm.findCachedView(R.id.text_input_phone);
                    // Precondition: the phone layout and the code layout each have an EditText,
                    // since getEditText() is dereferenced directly.
                    String phone = phoneLayout.getEditText().getText().toString();
                    TextInputLayout codeLayout = (TextInputLayout) fm.findCachedView(R.id.text_input_phone_verify_code);
                    String phoneCode = codeLayout.getEditText().getText().toString();
                    // The request map holds exactly three entries, areaCode, phone and phoneCode.
                    // The call is wrapped by mapToData and then by applySchedulers with the view
                    // model's schedulers.
                    io.reactivex.rxjava3.core.Observable request = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(viewModel.userDataSource.userService.verifyPhone(kotlin.collections.MapsKt.mapOf(new Pair<>("areaCode",
                            areaCode), new Pair<>("phone", phone), new Pair<>("phoneCode", phoneCode)))), viewModel.schedulers);
                    app.ui.livedata.LiveDataResult result = viewModel.ticketResult;
                    app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                    // ticketResult is set to pending before subscribing, so observers see the
                    // waiting state before any success or error value arrives.
                    app.util.ViewUtils.setValue(result, pending);
                    // On success, LiveDataValueConsumer2 receives the value with ticketResult. On
                    // error, ErrorLiveDataConsumer does. The completion action is empty.
                    io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new LiveDataValueConsumer2<>(result), new ErrorLiveDataConsumer<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                    // onCancel can only be set after subscribe because it needs the Disposable. It
                    // gets that Disposable together with ticketResult.
                    pending.onCancel = new CancelDisposableAction(disposable, result);
                    // Registering the Disposable with the view model ties the request to the view
                    // model's set of subscriptions.
                    viewModel.addDisposable(disposable);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
