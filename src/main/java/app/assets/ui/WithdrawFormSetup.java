/*
 * Form builder run on the withdraw page: it attaches validation rules to the token, amount, pay
 * password and authenticator fields and binds the submit button. On submit it reads the fields and
 * sends a withdraw request through the view model's repository. It reports loading, success or
 * error through the view model's withdrawResult LiveData. Two rule objects receive this setup
 * instance and read the page through this$0.
 */
package app.assets.ui;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AssetsRepository;
import app.account.remote.UnitResultMapperG;
import app.asset.viewmodel.DisposeOnCancel;
import app.asset.viewmodel.ErrorPostConsumer3;
import app.asset.viewmodel.SuccessPostConsumer;
import app.asset.viewmodel.WithdrawViewModel;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.FormatUtils;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.ChainNameBean;

import java.util.HashMap;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawFormSetup extends Lambda implements Function1 {

	@Override
	public Object invoke(Object form) {
		com.afollestad.vvalidator.form.Form receiver = (com.afollestad.vvalidator.form.Form) form;

		TextInputLayout tokenLayout = (TextInputLayout)fragment.findCachedView(R.id.tilyt_token);
		// The token and amount fields get shared singleton rules; the password and code fields get
		// rules built around this instance.
		receiver.inputLayout(tokenLayout, null, false, FormEmptyError.INSTANCE);
		TextInputLayout minAmountLayout = (TextInputLayout)fragment.findCachedView(R.id.tilyt_min_amount);
		receiver.inputLayout(minAmountLayout, null, false, FormEmptyErrorAction2.INSTANCE);
		TextInputLayout payPwdLayout = (TextInputLayout)fragment.findCachedView(R.id.tilyt_pay_pwd);
		receiver.inputLayout(payPwdLayout, null, false, new MinLengthValidator(this));
		TextInputLayout googleLayout = (TextInputLayout)fragment.findCachedView(R.id.tilyt_google_authenticator);
		receiver.inputLayout(googleLayout, null, false, new FormDescLengthFormatter(this));
		Button submitButton = (Button)fragment.findCachedView(R.id.btn_submit);
		// The submit callback reads the values when the button fires, not at setup, so later edits
		// and a later chain selection are used.
		receiver.submitWith(submitButton, new Function1() {
			@Override
			public Object invoke(Object result) {
				String coinType = fragment.coinType;
				// These guards stop the request silently: an empty coin type or any empty field
				// sends nothing and shows no error here.
				if (coinType == null || coinType.length() == 0) {
					return Unit.INSTANCE;
				}
				CharSequence minAmountText = ((TextInputEditText) fragment.findCachedView(R.id.et_min_amount)).getText();
				if (minAmountText == null || minAmountText.length() == 0) {
					return Unit.INSTANCE;
				}
				CharSequence payPwdText = ((TextInputEditText) fragment.findCachedView(R.id.et_pay_pwd)).getText();
				if (payPwdText == null || payPwdText.length() == 0) {
					return Unit.INSTANCE;
				}
				CharSequence googleText = ((TextInputEditText) fragment.findCachedView(R.id.et_google_authenticator)).getText();
				if (googleText == null || googleText.length() == 0) {
					return Unit.INSTANCE;
				}

				// the selected chain, when it has a name, replaces the coin type
				ChainNameBean chain = fragment.selectedChain;
				if (chain != null) {
					String chainName = chain.getChainName();
					if (chainName != null) {
						coinType = chainName;
					}
				}

				WithdrawViewModel viewModel = fragment.getWithdrawViewModel();
				String qty = FormatUtils.getInputText((TextInputEditText) fragment.findCachedView(R.id.et_min_amount), "et_min_amount");
				String payPassword = FormatUtils.getTrimmedText((TextInputEditText) fragment.findCachedView(R.id.et_pay_pwd), "et_pay_pwd");
				String googleCode = FormatUtils.getTrimmedText((TextInputEditText) fragment.findCachedView(R.id.et_google_authenticator),
						"et_google_authenticator");

				AssetsRepository repository = viewModel.repository;
				HashMap<String, String> map = new HashMap<>();
				map.put("coinType", coinType);
				map.put("qty", qty);
				// The map holds the pay password only after encryptPassword, under the key
				// capitalCode.
				map.put("capitalCode", app.util.PasswordCodec.encryptPassword(payPassword));
				map.put("googleCode", googleCode);
				io.reactivex.rxjava3.core.Observable request = repository.assetsService.withdrawBithumb(map).map(UnitResultMapperG.INSTANCE);
				io.reactivex.rxjava3.core.Observable scheduled = app.util.BigDecimalUtils.applySchedulers(request, viewModel.schedulerProvider);
				LiveDataResult liveData = viewModel.withdrawResult;
				// Loading is set before subscribing, so the loading state is in place before a
				// success or error can be posted.
				PendingResult pending = app.util.ResourceLiveDataKt.setLoading(liveData);
				Disposable disposable = scheduled.subscribe(new SuccessPostConsumer<>(liveData), new ErrorPostConsumer3<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
				// The cancel hook is built from the disposable, so it can be attached only after
				// subscribe returns.
				pending.onCancel = new DisposeOnCancel(disposable, liveData);
				// The same disposable is also handed to the view model, in addition to the cancel
				// hook.
				viewModel.addDisposable(disposable);
				return Unit.INSTANCE;
			}
		});

		return Unit.INSTANCE;
	}

	public WithdrawFormSetup(WithdrawFragment withdrawFragment) {
		super(1);
		this.fragment = withdrawFragment;
		// Both fields are set to the same page, so reading either one gives the same fragment.
		this.this$0 = withdrawFragment;
	}

	public final WithdrawFragment fragment;
	/** The page under the name its rule lambdas read (this$0 of the form setup). */
	public WithdrawFragment this$0;

}
