/*
 * Drives the add-withdraw-address form as an observer of an earlier step. When that step starts,
 * six input layouts are disabled and the confirm button shows loading. On success, the form's
 * texts are gathered into a request map, submitted through the view model's repository, and the
 * outcome is routed into addAddressResult. On error, the throwable goes to the activity's static
 * restoreInputs. The activity owns the views and the selected chain, and this observer only reads
 * them, so whatever the fields hold when onSuccess runs is what gets sent.
 */
package app.assets.ui2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import java.util.HashMap;

import app.account.remote.ApiResultDiscarder;
import app.account.remote.AssetsRepository;
import app.asset.viewmodel.DisposeOnCancel;
import app.asset.viewmodel.ErrorPostConsumer3;
import app.asset.viewmodel.SuccessPostConsumer;
import app.asset.viewmodel.WithdrawViewModel;
import app.base.BaseObserver;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.FormatUtils;
import app.util.BigDecimalUtils;

public final class AddWithdrawAddressObserver extends BaseObserver {
    public final AddWithdrawAddressActivity activity;

    public AddWithdrawAddressObserver(AddWithdrawAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Runs after the base class has handled the error, handing the same throwable to the
        // activity.
        AddWithdrawAddressActivity.restoreInputs(this.activity, throwable);
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 disposable) {
        // The layouts stay disabled while the request is prepared; onSuccess later reads the
        // values back from the edit texts inside them.
        TextInputLayout tilyt_token = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_token);
        tilyt_token.setEnabled(false);
        TextInputLayout tilyt_address = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_address);
        tilyt_address.setEnabled(false);
        TextInputLayout tilyt_remark = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_remark);
        tilyt_remark.setEnabled(false);
        TextInputLayout tilyt_google_authenticator = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_google_authenticator);
        tilyt_google_authenticator.setEnabled(false);
        TextInputLayout tilyt_pay_pwd = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_pay_pwd);
        tilyt_pay_pwd.setEnabled(false);
        TextInputLayout tilyt_memo = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_memo);
        tilyt_memo.setEnabled(false);
        ((ProgressButtonLayout) this.activity.findCachedView(R.id.pbtn_confirm_turn_off_google_auth)).showLoading();
    }

    @Override
    public void onSuccess(Object action) {
        String coinType;
        // A selected chain's name takes priority over coinTypeCode. With no chain selected,
        // coinTypeCode must be non-null, or a NullPointerException is thrown before any request is
        // built.
        if (this.activity.selectedChain == null) {
            coinType = this.activity.coinTypeCode;
            if (coinType == null) {
                throw new NullPointerException();
            }
        } else {
            // String.valueOf turns a null chain name into the text "null" rather than failing.
            coinType = String.valueOf(this.activity.selectedChain.getChainName());
        }
        WithdrawViewModel viewModel = this.activity.getAddressViewModel();
        // Each field is read through FormatUtils.getInputText, and the second argument repeats the
        // view's id name.
        String address = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_address), "et_address");
        String remark = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_remark), "et_remark");
        String memo = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_memo), "et_memo");
        String payPwd = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_pay_pwd), "et_pay_pwd");
        String code = FormatUtils.getInputText((TextInputEditText) this.activity.findCachedView(R.id.et_google_authenticator),
                "et_google_authenticator");
        AssetsRepository repository = viewModel.repository;
        HashMap<String, String> map = new HashMap<>();
        map.put("coinType", coinType);
        map.put("address", address);
        // Only the pay password is transformed, through PasswordCodec.encryptPassword; the
        // authenticator code is sent as typed.
        map.put("capitalCode", app.util.PasswordCodec.encryptPassword(payPwd));
        map.put("googleCode", code);
        // Remark and memo are optional: an empty string leaves the key mark or extendParam out of
        // the map. coinType, address, capitalCode and googleCode are put on every call, even when
        // empty.
        if (remark.length() != 0) {
            map.put("mark", remark);
        }
        if (memo.length() != 0) {
            map.put("extendParam", memo);
        }
        io.reactivex.rxjava3.core.Observable request = repository.service.addWithdrawAddress(map).map(ApiResultDiscarder.INSTANCE);
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, viewModel.schedulerProvider);
        LiveDataResult result = viewModel.addAddressResult;
        // setLoading marks addAddressResult as loading and returns a PendingResult. Its
        // cancelAction can only be filled in after subscribe returns, because the disposable it
        // wraps does not exist before then.
        PendingResult pending = app.util.ResourceLiveDataKt.setLoading(result);
        io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new SuccessPostConsumer<>(result), new ErrorPostConsumer3<>(result),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        pending.cancelAction = new DisposeOnCancel(disposable, result);
        // The same disposable is held both by the pending result's cancel action and by the view
        // model.
        viewModel.addDisposable(disposable);
    }
}
