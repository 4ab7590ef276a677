/*
 * Submits the anti-phishing form. It reads the code typed into the et_anti_fishing field and sends
 * it to the view model's user service. Progress is reported through the view model's event
 * LiveData. A PendingResult is published first. A success consumer or an error consumer then
 * reports the outcome. The subscription is handed to the view model, so its lifetime is tied to
 * the view model.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.text.Editable;
import app.account.remote.ApiResultUnitMapper;
import app.user.account.AntiFishingSuccessConsumer;
import app.user.account.CancelDisposableAction;
import app.user.account.ErrorLiveDataConsumer;
import app.user.account.UserSecurityViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AntiFishingSubmit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BuyCryptoChannelsHolder holder;

    @Override
    public Object invoke(Object t) {
        // The form result is never read; it only triggers the request. A null result fails the
        // Kotlin null check.
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) t;
        if (formSubmitAction == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formSubmitAction, "it");
            throw null;
        }
        UserSecurityViewModel2 userSecurity = (UserSecurityViewModel2) this.holder.activity.viewModelLiveData.getValue();
        TextInputEditText searchEditText = (TextInputEditText) this.holder.activity.findViewByIdCached(R.id.et_anti_fishing);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEditText, "et_anti_fishing");
        Editable text = searchEditText.getText();
        // A null Editable skips the request and ends in throwJavaNpe at the bottom, rather than
        // sending an empty code.
        if (text != null) {
            String antiFishing = text.toString();
            if (antiFishing == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(antiFishing, "antiFishing");
                throw null;
            }
            // The body is a single-entry map under the key antifishing. ApiResultUnitMapper maps
            // the response to Unit, so only success or failure reaches the consumers.
            io.reactivex.rxjava3.core.Observable request = userSecurity.userDataSource.userService.addAntiPhishingCode(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("antifishing", antiFishing))).map(ApiResultUnitMapper.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "userService\n            \u2026   )\n            .map { }");
            io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, userSecurity.appSchedulers);
            app.ui.livedata.LiveDataResult results = userSecurity.event;
            app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
            // The loading state is set before subscribing, so it comes ahead of any result, even
            // one delivered at once.
            app.util.ViewUtils.setValue(results, pending);
            // AntiFishingSuccessConsumer receives the results, the view model and the submitted
            // code. Errors go to the same results through ErrorLiveDataConsumer.
            io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new AntiFishingSuccessConsumer<>(results, userSecurity, antiFishing), new ErrorLiveDataConsumer<>(results), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            // This can only be assigned after subscribe returns, because the cancel action needs
            // the disposable. The action also gets the results LiveData.
            pending.onCancel = new CancelDisposableAction(disposable, results);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            userSecurity.addDisposable(disposable);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwJavaNpe();
        throw null;
    }

    public AntiFishingSubmit(BuyCryptoChannelsHolder holder) {
        super(1);
        this.holder = holder;
    }
}
