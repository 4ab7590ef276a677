/*
 * Binds a bank card from a form where the user enters name, ID card number, card number, bank name
 * and a phone verification code, and ticks an agreement box whose label holds a clickable span.
 * onCreate wires the inputs to debounced watchers, form validation and LiveData observers on two
 * Koin-provided view models. One view model handles the verification code and submission; the
 * other looks up the bank for a typed card number. That lookup runs through
 * PaymentChannelViewModel's bankMessages, whose loading, error and success states drive a progress
 * bar and fill the bank name field. Views are fetched through findView, which caches them by id.
 */
package io.bithumb.android.user.receipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BankMessage;
import io.bithumb.android.user.R;
import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.android.client.web.navigation.AddBankCardActivityStarter;
import app.receipt.payment.AddBankCardRefreshAction;
import app.receipt.payment.AddBankCardRequestObserver;
import app.receipt.payment.BankCardFormLambda;
import app.receipt.payment.BankCardInfoObserver;
import app.receipt.payment.BindCardObserver;
import app.receipt.payment.RiskWarningSpan;
import app.receipt.payment.TermsCheckedListener;
import app.receipt.payment.TextChangedLambda;
import app.user.account.CancelAction;
import app.user.account.ErrorForwarder;
import app.user.account.LiveDataConsumer;
import app.user.account.PaymentChannelViewModel;
import app.session.SessionManager;
import app.verification.viewmodel.PhoneVerifyViewModel;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

import app.ui.livedata.LiveDataResult;
import kotlin.LazyKt;

public final class AddBankCardActivity extends BaseActivity {
    /**
     * Shared by all instances and seeded with Unit in the static block, so LiveData hands an
     * observer that value as soon as it becomes active.
     */
    public static final MutableLiveData<Unit> refreshSignal;
    /**
     * Each view model is resolved through Koin on the first getValue, which first happens in
     * onCreate, not at construction.
     */
    public final Lazy bankCardViewModel$delegate;
    public final Lazy bankMessageViewModel$delegate;
    /**
     * Created on the first findView call; maps view ids to the views found for them.
     */
    public HashMap viewCache;
    /**
     * Supplies the SessionManager from Koin's root scope on first use.
     */
    public final Lazy userViewModel$delegate = LazyKt.lazy(new ComponentInjector(this, null, null));
    /**
     * Other modules open this screen through this AddBankCardActivityStarter.
     */
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);

    public AddBankCardActivity() {
        // The bank-card view model receives PaymentPatternProvider's parameters, so it is built
        // with the PAYMENT_PATTERN code type; the bank-message model gets no parameters.
        PaymentPatternProvider paymentPatternProvider = PaymentPatternProvider.INSTANCE;
        this.bankCardViewModel$delegate = LazyKt.lazy(new BankCardViewModelProvider(this, null, paymentPatternProvider));
        this.bankMessageViewModel$delegate = LazyKt.lazy(new BankMessageViewModelProvider(this, null, null));
    }

    /**
     * True only when all five text fields hold at least one character and the agreement box is
     * checked. For example, a filled form with an empty verification code returns false without
     * reading the checkbox, because the || chain stops early.
     */
    public static final boolean isFormValid(AddBankCardActivity addBankCardActivity) {
        if (((TextInputEditText) addBankCardActivity.findView(R.id.et_actual_name)).length() <= 0 || ((TextInputEditText) addBankCardActivity.findView(R.id.et_id_card)).length() <= 0 || ((TextInputEditText) addBankCardActivity.findView(R.id.et_bank_card_number)).length() <= 0 || ((TextInputEditText) addBankCardActivity.findView(R.id.et_bank_account)).length() <= 0 || ((TextInputEditText) addBankCardActivity.findView(R.id.et_phone_verify_code)).length() <= 0) {
            return false;
        }
        CheckBox checkBox = (CheckBox) addBankCardActivity.findView(R.id.cb_agreement);
        return checkBox.isChecked();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_add_bank_card);
        ViewUtils.setupToolbar(this, getString(R.string.title_bind_card), false, null, 6);
        String string = getString(R.string.message_have_read_add_bank_card_agreement);
        SpannableString spannableString = new SpannableString(string);
        String string2 = getString(R.string.message_have_read_add_bank_card_agreement_clickable_span);
        CheckBox checkBox = (CheckBox) findView(R.id.cb_agreement);
        // The span covers the first occurrence of the clickable phrase in the full message; for
        // example, a four-character phrase found at index 10 spans 10 to 14. The phrase resource
        // must occur in the message, because indexOf gives -1 otherwise and setSpan rejects a
        // negative start. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new RiskWarningSpan(1, checkBox), StringsKt.indexOf((CharSequence) string, string2, 0, false), StringsKt.indexOf((CharSequence) string, string2, 0, false) + string2.length(), 33);
        CheckBox checkBox2 = (CheckBox) findView(R.id.cb_agreement);
        // Without LinkMovementMethod the clickable span in the checkbox label would not receive
        // taps.
        checkBox2.setMovementMethod(LinkMovementMethod.getInstance());
        CheckBox checkBox3 = (CheckBox) findView(R.id.cb_agreement);
        checkBox3.setText(spannableString);
        ((SessionManager) this.userViewModel$delegate.getValue()).getSecurityLiveData().observe(this, new BankCardInfoObserver<>(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new BankCardFormLambda(this));
        // One callback instance is shared by all five form fields, each registered with 300, so an
        // edit to any of them invokes the same TextChangedLambda.
        TextChangedLambda textChangedLambda = new TextChangedLambda(this);
        TextInputEditText textInputEditText = (TextInputEditText) findView(R.id.et_actual_name);
        ViewUtils.addDebouncedTextWatcher(textInputEditText, 300, textChangedLambda);
        TextInputEditText textInputEditText2 = (TextInputEditText) findView(R.id.et_id_card);
        ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, textChangedLambda);
        TextInputEditText textInputEditText3 = (TextInputEditText) findView(R.id.et_bank_card_number);
        ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, textChangedLambda);
        TextInputEditText textInputEditText4 = (TextInputEditText) findView(R.id.et_phone_verify_code);
        ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, textChangedLambda);
        TextInputEditText textInputEditText5 = (TextInputEditText) findView(R.id.et_bank_account);
        ViewUtils.addDebouncedTextWatcher(textInputEditText5, 300, textChangedLambda);
        ((CheckBox) findView(R.id.cb_agreement)).setOnCheckedChangeListener(new TermsCheckedListener(this));
        TextInputLayout textInputLayout = (TextInputLayout) findView(R.id.text_input_phone_verify_code);
        // Ties the send-code control on the verification input to attemptCountLiveData, with
        // AddBankCardRefreshAction as the action passed in.
        ViewUtils.bindSendCode(this, textInputLayout, getBankCardViewModel().attemptCountLiveData, null, new AddBankCardRefreshAction(this));
        LiveDataResult<app.ui.resource.Resource<Unit>> resultLiveData = getBankCardViewModel().resultLiveData;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Submission results from the verification view model go to AddBankCardRequestObserver,
        // which is given the fragment manager.
        resultLiveData.observe(this, new AddBankCardRequestObserver(this, supportFragmentManager));
        // resultLive is separate from bankMessages, which carries only the card-number lookup
        // observed further down.
        getBankMessageViewModel().resultLive.observe(this, new BindCardObserver(this));
        TextInputEditText textInputEditText6 = (TextInputEditText) findView(R.id.et_bank_card_number);
        // Looks up the bank for a card number. It is registered with 600 rather than the 300 used
        // for the form fields.
        final class BankCardNumberListener extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String bankCardNumber) {
                ProgressBar progressBar = (ProgressBar) findView(R.id.progress_bank_message);
                // The spinner is hidden first, so a blank number, which starts no lookup, leaves
                // it hidden; for a real lookup, onLoading shows it again.
                ViewUtils.setVisible(progressBar, false);
                // Look up the bank of the entered card number, disposing of a lookup still running
                if (!StringsKt.isBlank(bankCardNumber)) {
                    PaymentChannelViewModel viewModel = getBankMessageViewModel();
                    // Disposing an earlier unfinished lookup stops a slower, older response from
                    // overwriting the bank name for the newer number.
                    Disposable previous = viewModel.disposable;
                    if (previous != null && !previous.isDisposed()) {
                        Disposable running = viewModel.disposable;
                        if (running != null) {
                            running.dispose();
                        }
                    }
                    Observable observable = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(viewModel.userDataSource.userService.getBankMessageByCardNum(bankCardNumber)), viewModel.appSchedulers);
                    LiveDataResult bankMessages = viewModel.bankMessages;
                    // The returned PendingResult gets its cancelAction only after subscribing,
                    // because CancelAction needs the Disposable.
                    app.ui.resource.PendingResult loadingState = app.util.FormatUtils.attachEmptyObserver(null, 1, bankMessages);
                    // Values and errors are forwarded into bankMessages; completion does nothing.
                    Disposable disposable = observable.subscribe(new LiveDataConsumer<>(bankMessages), new ErrorForwarder<>(bankMessages), Functions.EMPTY_ACTION);
                    loadingState.cancelAction = new CancelAction(disposable, bankMessages);
                    // Kept so the next call can dispose it, and also registered with the view
                    // model through addDisposable.
                    viewModel.disposable = disposable;
                    viewModel.addDisposable(disposable);
                }
                return Unit.INSTANCE;
            }

            public BankCardNumberListener() {
                super(1);
            }
        }
        ViewUtils.addDebouncedTextWatcher(textInputEditText6, 600, new BankCardNumberListener());
        // Renders the lookup: loading shows the spinner, an error shows a toast with the derived
        // message and hides the spinner, and success fills in the bank name.
        getBankMessageViewModel().bankMessages.observe(this, new BaseObserver() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                AddBankCardActivity activity = AddBankCardActivity.this;
                ViewUtils.showToast(activity, app.util.BigDecimalUtils.errorMessage(throwable, activity, null, 2));
                ProgressBar progressBar = (ProgressBar) findView(R.id.progress_bank_message);
                ViewUtils.setVisible(progressBar, false);
            }

            @Override
            public void onLoading(Function0 cancel) {
                ProgressBar progressBar = (ProgressBar) findView(R.id.progress_bank_message);
                ViewUtils.setVisible(progressBar, true);
            }

            @Override
            public void onSuccess(Object result) {
                BankMessage message = (BankMessage) result;
                // A null BankMessage leaves the bank name field unchanged, but the spinner is
                // still hidden.
                if (message != null) {
                    // The cursor is then moved to the end of the new text, so further typing
                    // appends to it.
                    TextInputEditText bankAccount = (TextInputEditText) findView(R.id.et_bank_account);
                    bankAccount.setText(message.getBankName());
                    ((TextInputEditText) findView(R.id.et_bank_account))
                            .setSelection(((TextInputEditText) findView(R.id.et_bank_account)).length());
                }
                ProgressBar progressBar = (ProgressBar) findView(R.id.progress_bank_message);
                ViewUtils.setVisible(progressBar, false);
            }
        });
    }

    /**
     * Looks each id up once and serves later calls from viewCache. A null from findViewById is
     * stored too, but a null hit falls through, so a missing view is searched for again on every
     * call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Both getters resolve their Lazy on the first call and return that same instance afterwards.
     */
    public final PhoneVerifyViewModel getBankCardViewModel() {
        return (PhoneVerifyViewModel) this.bankCardViewModel$delegate.getValue();
    }

    public final PaymentChannelViewModel getBankMessageViewModel() {
        return (PaymentChannelViewModel) this.bankMessageViewModel$delegate.getValue();
    }

    static {
        // Setting the value here gives refreshSignal an initial Unit before any observer attaches.
        MutableLiveData<Unit> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(Unit.INSTANCE);
        refreshSignal = mutableLiveData;
    }

    public static final class Launcher implements AddBankCardActivityStarter {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public void start(Context context) {
            // Starts the screen with a plain Intent that carries no extras.
            context.startActivity(new Intent(context, AddBankCardActivity.class));
        }
    }
}
