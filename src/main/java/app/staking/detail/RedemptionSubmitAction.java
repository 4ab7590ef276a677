package app.staking.detail;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapperN;
import app.user.account.CancelRequestHandler;
import app.staking.account.LiveDataErrorConsumer;
import app.staking.account.LiveDataSuccessConsumer;
import app.staking.account.StakingIncomeDetailViewModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

/**
 * Submits a staking redemption for the amount typed in the redemption field.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RedemptionSubmitAction extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.form.FormResult, w0.r> {
    public final RedemptionFragment this$0;

    public RedemptionSubmitAction(RedemptionFragment redemptionFragment) {
        super(1);
        this.this$0 = redemptionFragment;
    }

    @Override
    public w0.r invoke(com.afollestad.vvalidator.form.FormResult it) {
        if (it == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        TextInputLayout redemptionAmountLayout = this.this$0.this$0.textInputRedemptionAmount;
        if (redemptionAmountLayout == null) {
            w0.x.c.i.j("textInputRedemptionAmount");
            throw null;
        }
        EditText editText = redemptionAmountLayout.getEditText();
        Editable text;
        String str;
        BigDecimal amount;
        // Unreadable input falls back to zero, so the request is still sent with quantity "0".
        if (editText == null || (text = editText.getText()) == null || (str = text.toString()) == null
                || (amount = w0.b0.t.b.w0.m.o1.c.Y0(str)) == null) {
            amount = BigDecimal.ZERO;
        }
        StakingIncomeDetailViewModel viewModel = (StakingIncomeDetailViewModel) this.this$0.this$0.viewModel.getValue();
        // Quantity is sent in plain form without trailing zeros, e.g. 1.500 becomes "1.5" and 1E+3
        // becomes "1000".
        String quantity = s0.b.a.a.a.F(amount, "bigDecimal.stripTrailingZeros().toPlainString()");
        AccountRepository repository = viewModel.repository;
        String projectId = viewModel.projectId;
        Objects.requireNonNull(repository);
        if (projectId == null) {
            w0.x.c.i.i("id");
            throw null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", projectId);
        params.put("quantity", quantity);
        d.c.a.b.f request = repository.userService.postStakingRedemption(params).m(UnitResultMapperN.INSTANCE);
        w0.x.c.i.c(request, "userService.postStakingR\u2026mption(hashMapOf).map { }");
        // Wraps the request so the view model's loading flag tracks it.
        d.c.a.b.f loadingRequest = s0.i.a.c.k.a0.s(request, viewModel.loading);
        MutableLiveData result = viewModel.redemptionResult;
        s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, result);
        // Success and error both post to redemptionResult; the handler set afterwards lets a
        // pending result cancel this disposable.
        d.c.a.c.b disposable = loadingRequest.t(new LiveDataSuccessConsumer<>(result), new LiveDataErrorConsumer<>(result), d.c.a.f.b.a.c);
        pendingResult.b = new CancelRequestHandler(disposable, result);
        w0.x.c.i.c(disposable, "disposable");
        return w0.r.a;
    }
}
