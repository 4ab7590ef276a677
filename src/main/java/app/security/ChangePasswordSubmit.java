/*
 * Submits the change-password form. It reads the old password, the new password and the mail
 * verification code from three input fields. It encodes both passwords with PasswordCodec and
 * calls modifyLoginPassword on the view model's user service. Progress goes to the view model's
 * ticketResults LiveData: a PendingResult is set first, then LiveDataValueConsumer2 or
 * ErrorPostConsumer2 reports the outcome. The pending result's cancel action holds the disposable,
 * and the view model keeps the subscription. If any of the three fields has a null Editable, the
 * method ends in throwJavaNpe before a request is built.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.text.Editable;
import app.account.remote.UserApi;
import app.user.account.CancelTaskAction;
import app.user.account.ErrorPostConsumer2;
import app.user.account.LiveDataValueConsumer2;
import app.user.account.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.ChangePasswordActivity;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChangePasswordSubmit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewPasswordFormInitializer listener;

    @Override
    public Object invoke(Object t) {
        // Only the arrival of the form result matters; its contents are not read. A null result
        // fails the Kotlin null check.
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) t;
        if (formSubmitAction == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formSubmitAction, "it");
            throw null;
        }
        ChangePasswordActivity activity = this.listener.activity;
        int i = ChangePasswordActivity.REQUEST_CODE_DEFAULT;
        ResetPasswordViewModel viewModel = activity.getViewModel();
        // The fields are read in the order old password, new password, mail code. Each nested if
        // handles one of them having a null Editable.
        TextInputEditText searchEditText = (TextInputEditText) activity.findViewByIdCached(R.id.et_old_password);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEditText, "et_old_password");
        Editable text = searchEditText.getText();
        if (text != null) {
            String oldPwd = text.toString();
            TextInputEditText searchEditText2 = (TextInputEditText) activity.findViewByIdCached(R.id.et_new_password);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEditText2, "et_new_password");
            Editable text2 = searchEditText2.getText();
            if (text2 != null) {
                String newPwd = text2.toString();
                TextInputEditText searchEditText3 = (TextInputEditText) activity.findViewByIdCached(R.id.et_mail_code);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEditText3, "et_mail_code");
                Editable text3 = searchEditText3.getText();
                if (text3 != null) {
                    String emailVCode = text3.toString();
                    // A failing check reports the parameter names oldPassword, newPassword and
                    // emailVCode, not the local variable names.
                    if (oldPwd == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPwd, "oldPassword");
                        throw null;
                    }
                    if (newPwd == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPwd, "newPassword");
                        throw null;
                    }
                    if (emailVCode == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailVCode, "emailVCode");
                        throw null;
                    }
                    UserApi userService = viewModel.userDataSource.userService;
                    // Both passwords are encoded before they are sent
                    kotlin.Pair[] pairs = new kotlin.Pair[3];
                    // The keys oldPwd, newPwd and vcode make up the request body. The verification
                    // code goes out as typed, without PasswordCodec.
                    pairs[0] = new kotlin.Pair<>("oldPwd", app.util.PasswordCodec.encryptPassword(oldPwd));
                    pairs[1] = new kotlin.Pair<>("newPwd", app.util.PasswordCodec.encryptPassword(newPwd));
                    pairs[2] = new kotlin.Pair<>("vcode", emailVCode);
                    // The service call passes through ApiResultKt.mapToData and then through
                    // BigDecimalUtils.applySchedulers with the view model's schedulers. Only after
                    // that is it subscribed.
                    io.reactivex.rxjava3.core.Observable request = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(userService.modifyLoginPassword(kotlin.collections.MapsKt.mapOf(pairs))), viewModel.appSchedulers);
                    app.ui.livedata.LiveDataResult results = viewModel.ticketResults;
                    app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                    // The pending state is published before subscribing, so observers of
                    // ticketResults see loading before any result.
                    app.util.ViewUtils.setValue(results, pending);
                    io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new LiveDataValueConsumer2<>(results), new ErrorPostConsumer2<>(results), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                    // This is set only after subscribe returns, because CancelTaskAction needs the
                    // disposable. It also receives ticketResults.
                    pending.onCancel = new CancelTaskAction(disposable, results);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    // Registering with the view model ties the request's lifetime to the view
                    // model.
                    viewModel.addDisposable(disposable);
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwJavaNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwJavaNpe();
        throw null;
    }

    public ChangePasswordSubmit(NewPasswordFormInitializer listener) {
        super(1);
        this.listener = listener;
    }
}
