/*
 * Submit callback for the redemption form. Once vvalidator reports a result, it reads the
 * redemption amount and sends a redeem request for the view model's project id and that quantity.
 * The request's progress, success and failure are fed into the view model's refreshLiveData. The
 * LiveData first receives a PendingResult, the subscriber then writes the success value or error
 * into it, and the pending result's cancel action holds the subscription.
 */
package app.staking.detail;

import app.util.ViewUtils;

import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapperN;
import app.user.account.CancelRequestHandler;
import app.user.account.LiveDataErrorConsumer3;
import app.user.account.LiveDataValueConsumer;
import app.user.account.StakingProfitListViewModel;
import io.bithumb.android.user.staking.StakingIncomeDetailActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RedemptionSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final StakingIncomeDetailActivity.ConfigureViewsAction this$0;

    public RedemptionSubmitAction(StakingIncomeDetailActivity.ConfigureViewsAction redemptionFragment) {
        super(1);
        this.this$0 = redemptionFragment;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // textInputRedemptionAmount must be set before submit; reaching here while it is unset
        // throws UninitializedPropertyAccessException.
        TextInputLayout redemptionAmountLayout = this.this$0.this$0.textInputRedemptionAmount;
        if (redemptionAmountLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textInputRedemptionAmount");
            throw null;
        }
        EditText editText = redemptionAmountLayout.getEditText();
        Editable text;
        String str;
        BigDecimal amount;
        // A missing or unparsable amount is sent as zero, which becomes "0" below.
        if (editText == null || (text = editText.getText()) == null || (str = text.toString()) == null
                || (amount = StringsKt.toBigDecimalOrNull(str)) == null) {
            amount = BigDecimal.ZERO;
        }
        StakingProfitListViewModel viewModel = (StakingProfitListViewModel) this.this$0.this$0.viewModel$delegate.getValue();
        // stripTrailingZeros plus toPlainString gives a plain decimal string: 1.500 becomes "1.5",
        // and 100 stays "100" rather than "1E+2".
        String quantity = amount.stripTrailingZeros().toPlainString();
        AccountRepository repository = viewModel.userDataSource;
        String projectId = viewModel.id;
        Objects.requireNonNull(repository);
        // A null project id throws before any request is built.
        if (projectId == null) {
            Intrinsics.checkNotNullParameter(projectId, "id");
            throw null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", projectId);
        params.put("quantity", quantity);
        // UnitResultMapperN maps the response to Unit, so only success or failure reaches the
        // LiveData.
        Observable request = repository.userService.redeemStaking(params).map(UnitResultMapperN.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(request, "userService.postStakingR\u2026mption(hashMapOf).map { }");
        Observable loadingRequest = BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers);
        MutableLiveData result = viewModel.refreshLiveData;
        PendingResult pendingResult = new PendingResult<>(null);
        // The pending state is published before subscribing, so observers see loading before any
        // result can arrive.
        ViewUtils.updateValue(result, pendingResult);
        Disposable disposable = loadingRequest.subscribe(new LiveDataValueConsumer<>(result), new LiveDataErrorConsumer3<>(result), Functions.EMPTY_ACTION);
        // The cancel action is attached after subscribe returns because it needs the Disposable;
        // CancelRequestHandler pairs it with the same LiveData.
        pendingResult.cancelAction = new CancelRequestHandler(disposable, result);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        return Unit.INSTANCE;
    }
}
