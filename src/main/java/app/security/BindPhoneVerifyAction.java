/*
 * Requests a phone verification code for binding a phone number on the SMS verification screen. It
 * takes the area code from the activity's selected country and the number from the phone input,
 * and asks AccountRepository to send a BINDING_PHONE code. It maps the response to Unit and
 * publishes pending, success or error into the bind-phone view model's result. If no country has
 * been chosen, or the country has no area code, it returns without sending anything or touching
 * result.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AccountRepository;
import app.user.account.ApiResultToUnitMapper;
import app.user.account.BindPhoneViewModel;
import app.user.account.CancelOnStopAction;
import app.user.account.ErrorToLiveDataConsumer;
import app.user.account.RefreshSuccessConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindPhoneVerifyAction extends Lambda<Unit> implements Function0<Unit> {
    public final TurnOnSMSVerificationActivity owner;

    public BindPhoneVerifyAction(TurnOnSMSVerificationActivity turnOnSMSVerificationActivity) {
        super(0);
        this.owner = turnOnSMSVerificationActivity;
    }

    @Override
    public final Unit invoke() {
        TurnOnSMSVerificationActivity activity = this.owner;
        CountryInfo countryInfo = activity.countryInfo;
        // countryInfo is set by CountryPickResultHandler. Until a country is picked, this action
        // does nothing at all.
        if (countryInfo != null) {
            String areaCode = countryInfo.getAreaCode();
            if (areaCode != null) {
                BindPhoneViewModel viewModel = activity.getBindPhoneViewModel();
                TextInputLayout textInputLayout = (TextInputLayout) activity.findCachedView(R.id.text_input_phone);
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone");
                EditText editText = textInputLayout.getEditText();
                // The phone layout must wrap an EditText. Without one, the action fails with a
                // NullPointerException instead of sending an empty number.
                if (editText == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                String phone = editText.getText().toString();
                if (phone == null) {
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    throw null;
                }
                // The null and 8 after the phone are passed to sendPhoneVCodeWithDefaults
                // unchanged. The map replaces the response value with Unit, so subscribers only
                // learn that the send succeeded.
                io.reactivex.rxjava3.core.Observable mapped = AccountRepository.sendPhoneVCodeWithDefaults(viewModel.userDataSource, LoggedVCodeType.BINDING_PHONE, areaCode, phone, null, 8).map(ApiResultToUnitMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(mapped, "userDataSource\n         \u2026hone)\n            .map {}");
                io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(mapped, viewModel.loading);
                LiveDataResult result = viewModel.result;
                PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                // Pending goes out before the subscription, so a fast reply cannot be overwritten
                // by the loading state.
                app.util.ViewUtils.setValue(result, pending);
                // The success consumer receives the view model as well as result, while the error
                // consumer receives result alone.
                Disposable disposable = observable.subscribe(new RefreshSuccessConsumer<>(result, viewModel), new ErrorToLiveDataConsumer<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                // This is attached after subscribe because the cancel action needs the disposable.
                pending.onCancel = new CancelOnStopAction(disposable, result);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                viewModel.addDisposable(disposable);
            }
        }
        return Unit.INSTANCE;
    }
}
