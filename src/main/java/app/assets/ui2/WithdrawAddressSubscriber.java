/*
 * Drives the edit withdrawal address submission. onStart disables every input layout and shows the
 * confirm button's loading state. onSuccess gathers the form values, builds the request parameters
 * and starts the update through the view model's repository, tracking it in updateAddressResult.
 * onError runs the base handling and then passes the error to the activity's onSubmitError. The
 * value given to onSuccess is not read, so the request is built only from the activity's current
 * views and selected chain.
 */
package app.assets.ui2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AssetsRepository;
import app.account.remote.UnitResultMapperD;
import app.asset.viewmodel.CancelDisposableAction;
import app.asset.viewmodel.ErrorPostConsumer;
import app.asset.viewmodel.LiveDataSetter;
import app.asset.viewmodel.WithdrawViewModel;
import app.base.BaseObserver;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class WithdrawAddressSubscriber extends BaseObserver {
    public final EditWithdrawAddressActivity activity;

    public WithdrawAddressSubscriber(EditWithdrawAddressActivity editWithdrawAddressActivity) {
        this.activity = editWithdrawAddressActivity;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        super.onError(th);
        EditWithdrawAddressActivity.onSubmitError(this.activity, th);
    }

    @Override // app.base.BaseObserver
    public void onStart(Function0 function0) {
        // All six input layouts are disabled before the loading indicator starts, so the form
        // cannot be edited while the submission runs. Nothing in this class enables them again.
        EditWithdrawAddressActivity activity = this.activity;
        TextInputLayout tokenLayout = (TextInputLayout) activity.findCachedView(R.id.tilyt_token);
        Intrinsics.checkExpressionValueIsNotNull(tokenLayout, "tilyt_token");
        tokenLayout.setEnabled(false);
        TextInputLayout addressLayout = (TextInputLayout) activity.findCachedView(R.id.tilyt_address);
        Intrinsics.checkExpressionValueIsNotNull(addressLayout, "tilyt_address");
        addressLayout.setEnabled(false);
        TextInputLayout remarkLayout = (TextInputLayout) activity.findCachedView(R.id.tilyt_remark);
        Intrinsics.checkExpressionValueIsNotNull(remarkLayout, "tilyt_remark");
        remarkLayout.setEnabled(false);
        TextInputLayout googleAuthLayout = (TextInputLayout) activity.findCachedView(R.id.tilyt_google_authenticator);
        Intrinsics.checkExpressionValueIsNotNull(googleAuthLayout, "tilyt_google_authenticator");
        googleAuthLayout.setEnabled(false);
        TextInputLayout payPwdLayout = (TextInputLayout) activity.findCachedView(R.id.tilyt_pay_pwd);
        Intrinsics.checkExpressionValueIsNotNull(payPwdLayout, "tilyt_pay_pwd");
        payPwdLayout.setEnabled(false);
        TextInputLayout memoLayout = (TextInputLayout) activity.findCachedView(R.id.tilyt_memo);
        Intrinsics.checkExpressionValueIsNotNull(memoLayout, "tilyt_memo");
        memoLayout.setEnabled(false);
        ((ProgressButtonLayout) activity.findCachedView(R.id.pbtn_confirm_turn_off_google_auth)).showLoading();
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object o) {
        String coinType;
        // A selected chain's name takes precedence over the stored address's coin type. For
        // example, an address saved under one coin type but with a chain picked sends the chain
        // name as coinType.
        if (this.activity.selectedChain == null) {
            coinType = this.activity.getWithdrawAddress().getCoinType();
        } else {
            ChainNameBean chainNameBean = this.activity.selectedChain;
            if (chainNameBean != null) {
                coinType = String.valueOf(chainNameBean.getChainName());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        WithdrawViewModel presenter = this.activity.getPresenter();
        String id = this.activity.getWithdrawAddress().getId();
        // Each value is read from its edit text by getInputText and used as returned, with no
        // further trimming here.
        String inputText = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_address), "et_address");
        String inputText2 = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_remark), "et_remark");
        String inputText3 = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_memo), "et_memo");
        String inputText4 = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_pay_pwd), "et_pay_pwd");
        String inputText5 = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_google_authenticator), "et_google_authenticator");
        // Fails fast on a null id or coinType before any request is built.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(coinType, "coinType");
        AssetsRepository repository = presenter.repository;
        // requireNonNull throws a NullPointerException if the presenter has no repository.
        Objects.requireNonNull(repository);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("coinType", coinType);
        map.put("address", inputText);
        // The pay password goes through PasswordCodec.encryptPassword before it is put in the map,
        // while the authenticator code is sent as typed.
        map.put("capitalCode", app.util.PasswordCodec.encryptPassword(inputText4));
        map.put("googleCode", inputText5);
        // Remark and memo are optional and only sent when filled in
        if (inputText2.length() != 0) {
            map.put("mark", inputText2);
        }
        if (inputText3.length() != 0) {
            map.put("extendParam", inputText3);
        }
        Observable observable = repository.assetsService.updateWithdrawAddress(map).map(UnitResultMapperD.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "assetsService.updateWithdrawAddress(mapOf).map { }");
        Observable scheduled = BigDecimalUtils.applySchedulers(observable, presenter.schedulers);
        LiveDataResult result = presenter.updateAddressResult;
        // Loading is set before subscribing, so the result shows loading before any value or error
        // can reach it. The returned PendingResult is kept so a cancel action can be attached.
        PendingResult pending = app.util.ResourceLiveDataKt.setLoading(result);
        // The same result object receives values through LiveDataSetter and errors through
        // ErrorPostConsumer; completion runs an empty action.
        Disposable disposable = scheduled.subscribe(new LiveDataSetter<>(result), new ErrorPostConsumer<>(result), Functions.EMPTY_ACTION);
        // The cancel action can be attached only once subscribe has returned the disposable; it
        // pairs that disposable with the result.
        pending.cancelAction = new CancelDisposableAction(disposable, result);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "disposable");
        // Adds the disposable to the presenter alongside its other disposables, so the request is
        // not left untracked.
        presenter.addDisposable(disposable);
    }
}
