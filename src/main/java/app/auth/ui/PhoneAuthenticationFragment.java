/*
 * A screen for entering a phone verification code, working in one of two modes chosen from its
 * arguments. With a loggedVCodeType argument, it resolves a PhoneVerifyViewModel and resends codes
 * using the ticket argument. Otherwise it resolves a VCodeViewModel from the vCodeType argument
 * and sends an SMS code request carrying the email argument. onViewCreated binds the views and the
 * validation form before onActivityCreated runs, and onActivityCreated needs the code input layout
 * from that step. In both modes the result LiveData is observed, and each result shows a success
 * or error toast.
 */
package app.auth.ui;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import app.account.remote.AccountRepository;
import app.account.remote.UserApi;
import app.verification.viewmodel.CodeResultMapper;
import app.verification.viewmodel.PhoneVerifyViewModel;
import app.verification.viewmodel.VCodeCancelAction;
import app.verification.viewmodel.VCodeErrorConsumer;
import app.verification.viewmodel.VCodeSuccessConsumer;
import app.verification.viewmodel.VCodeViewModel;
import app.base.ApiSubscriber;
import app.base2.BaseFragment;

import io.bithumb.android.basic.R;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.model.remote.VCodeType;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PhoneAuthenticationFragment extends BaseFragment {
    /**
     * These views are assigned in onViewCreated. Reading one earlier throws an
     * uninitialized-property exception at the point of use.
     */
    public Button btnSubmit;
    public TextInputLayout textInputPhoneVerifyCode;
    public EditText etPhoneVerifyCode;
    public TextView tvPhoneNumber;
    /**
     * Only one of these two view models is assigned, depending on whether loggedVCodeType is
     * present; the other stays null.
     */
    public VCodeViewModel phoneCodeViewModel;
    public PhoneVerifyViewModel loggedPhoneCodeViewModel;
    /**
     * Lazily reads the phoneNumber argument, defaulting to null; a null value hides the phone
     * number label.
     */
    public final kotlin.Lazy phoneNumberArg$delegate = ViewUtils.argumentOrDefault(this, "phoneNumber", null);

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_phone_authentication);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Sends a code in the non-logged mode. It posts email, wayType PHONE and the view model's
        // type value to the user API, publishes a pending result, and subscribes on the view
        // model's schedulers.
        final class SendPhoneCodeAction extends Lambda implements kotlin.jvm.functions.Function0 {
            SendPhoneCodeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PhoneAuthenticationFragment fragment = PhoneAuthenticationFragment.this;
                VCodeViewModel viewModel = fragment.phoneCodeViewModel;
                // This action is bound only in the non-logged branch, where phoneCodeViewModel is
                // assigned first.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneCodeViewModel");
                    throw null;
                }
                // requireArguments throws if the fragment has no arguments; a missing email key
                // puts null into the request map.
                String email = (String) fragment.requireArguments().get("email");
                AccountRepository accountRepository = viewModel.userDataSource;
                VCodeType vCodeType = viewModel.vCodeType;
                if (vCodeType == null) {
                    Intrinsics.checkNotNullParameter(vCodeType, "type");
                    throw null;
                }
                UserApi userDataSource = accountRepository.userService;
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                pairs[0] = new kotlin.Pair<>("email", email);
                pairs[1] = new kotlin.Pair<>("wayType", "PHONE");
                String value = vCodeType.getValue();
                pairs[2] = new kotlin.Pair<>("type", value);
                // The response is mapped through CodeResultMapper before it reaches the consumers.
                io.reactivex.rxjava3.core.Observable request = userDataSource.sendMessage(kotlin.collections.MapsKt.mapOf(pairs)).map(CodeResultMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(request, "userDataSource\n         \u2026Type)\n            .map {}");
                io.reactivex.rxjava3.core.Observable scheduledRequest = BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers);
                app.ui.livedata.LiveDataResult resultLiveData = viewModel.resultLiveData;
                // The pending state is published before subscribing, so observers see it before
                // any success or error.
                app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult<>(null, 1);
                ViewUtils.setValue(resultLiveData, pendingResult);
                io.reactivex.rxjava3.disposables.Disposable disposable = scheduledRequest.subscribe(new VCodeSuccessConsumer<>(resultLiveData, viewModel), new VCodeErrorConsumer<>(resultLiveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                // The cancel hook needs the disposable, so it can only be attached after subscribe
                // returns.
                pendingResult.onCancel = new VCodeCancelAction(disposable, resultLiveData);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                // The subscription is handed to the view model rather than kept by the fragment.
                viewModel.addDisposable(disposable);
                return Unit.INSTANCE;
            }
        }

        // Resends in the logged mode by passing only the ticket argument. The mask 3 sets bits 0
        // and 1, so the two null arguments fall back to their Kotlin defaults.
        final class ResendTicketAction extends Lambda implements kotlin.jvm.functions.Function0 {
            ResendTicketAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PhoneAuthenticationFragment fragment = PhoneAuthenticationFragment.this;
                PhoneVerifyViewModel viewModel = fragment.loggedPhoneCodeViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loggedPhoneCodeViewModel");
                    throw null;
                }
                PhoneVerifyViewModel.sendVerificationCode$default(viewModel, null, null, (String) fragment.requireArguments().get("ticket"), 3);
                return Unit.INSTANCE;
            }
        }

        super.onActivityCreated(savedInstanceState);
        // A missing arguments bundle and a missing key both give null, and either one selects the
        // non-logged mode.
        LoggedVCodeType loggedVCodeType = (LoggedVCodeType) (getArguments() != null ? getArguments().get("loggedVCodeType") : null);
        app.ui.livedata.LiveDataResult resultLiveData;
        LifecycleOwner lifecycleOwner;
        ApiSubscriber<Unit> subscriber;
        // A logged-in verification type uses the ticket based view model, otherwise the plain one
        if (loggedVCodeType != null) {
            LoggedVCodeArgsProvider argsProvider = new LoggedVCodeArgsProvider(loggedVCodeType);
            // The provider delivers loggedVCodeType as the first definition parameter, which
            // LoggedPhoneCodeDefinition casts to LoggedVCodeType.
            this.loggedPhoneCodeViewModel = (PhoneVerifyViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), null, argsProvider);
            FragmentActivity activity = getActivity();
            // The fragment must be attached to an activity at this point; otherwise a
            // NullPointerException is thrown.
            if (activity == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            TextInputLayout textInputLayout = this.textInputPhoneVerifyCode;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTextInputPhoneVerifyCode");
                throw null;
            }
            PhoneVerifyViewModel viewModel = this.loggedPhoneCodeViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loggedPhoneCodeViewModel");
                throw null;
            }
            // Passes the view model's attempt count LiveData and ResendTicketAction to the
            // send-code binding on the code input layout.
            ViewUtils.bindSendCode(activity, textInputLayout, viewModel.attemptCountLiveData, null, new ResendTicketAction(), null);
            PhoneVerifyViewModel viewModel2 = this.loggedPhoneCodeViewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loggedPhoneCodeViewModel");
                throw null;
            }
            resultLiveData = viewModel2.resultLiveData;
            lifecycleOwner = getViewLifecycleOwner();
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // On success, this observer runs the base handling and then toasts
            // action_send_success. On error, it runs the base handling and then toasts a message
            // built from the throwable and the context.
            subscriber = new ApiSubscriber(childFragmentManager, null, 2) {
                @Override
                public void onSuccess(Object o) {
                    Unit it = (Unit) o;
                    if (it == null) {
                        Intrinsics.checkNotNullParameter(it, "value");
                        throw null;
                    }
                    super.onSuccess(it);
                    String string = PhoneAuthenticationFragment.this.getString(R.string.action_send_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_send_success)");
                    ViewUtils.showToast(string);
                }

                @Override
                public void onError(Throwable throwable) {
                    if (throwable == null) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        throw null;
                    }
                    super.onError(throwable);
                    Context requireContext = PhoneAuthenticationFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String message = BigDecimalUtils.errorMessage(throwable, requireContext, null, 2);
                    ViewUtils.showToast(message);
                }
            };
        } else {
            // The provider reads vCodeType from the arguments only when Koin calls it, and passes
            // it as PhoneCodeDefinition's first parameter.
            VCodeArgsProvider argsProvider = new VCodeArgsProvider();
            this.phoneCodeViewModel = (VCodeViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(VCodeViewModel.class), null, argsProvider);
            FragmentActivity activity2 = getActivity();
            if (activity2 == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
            TextInputLayout textInputLayout2 = this.textInputPhoneVerifyCode;
            if (textInputLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTextInputPhoneVerifyCode");
                throw null;
            }
            VCodeViewModel viewModel = this.phoneCodeViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCodeViewModel");
                throw null;
            }
            // In this mode, SendPhoneCodeAction is the send callback bound to the attempt count.
            ViewUtils.bindSendCode(activity2, textInputLayout2, viewModel.attemptCountLiveData, null, new SendPhoneCodeAction(), null);
            VCodeViewModel viewModel2 = this.phoneCodeViewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCodeViewModel");
                throw null;
            }
            resultLiveData = viewModel2.resultLiveData;
            lifecycleOwner = getViewLifecycleOwner();
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // Handles results the same way as the logged branch's subscriber; only the order of
            // the two overrides differs.
            subscriber = new ApiSubscriber(childFragmentManager, null, 2) {
                @Override
                public void onError(Throwable throwable) {
                    if (throwable == null) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        throw null;
                    }
                    super.onError(throwable);
                    Context requireContext = PhoneAuthenticationFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String message = BigDecimalUtils.errorMessage(throwable, requireContext, null, 2);
                    ViewUtils.showToast(message);
                }

                @Override
                public void onSuccess(Object o) {
                    Unit it = (Unit) o;
                    if (it == null) {
                        Intrinsics.checkNotNullParameter(it, "value");
                        throw null;
                    }
                    super.onSuccess(it);
                    String string = PhoneAuthenticationFragment.this.getString(R.string.action_send_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_send_success)");
                    ViewUtils.showToast(string);
                }
            };
        }
        // Observing with the view lifecycle owner means the observer is removed automatically when
        // the fragment's view is destroyed.
        resultLiveData.observe(lifecycleOwner, subscriber);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        // The views must be bound before form() below, because FormConfigurer reads btnSubmit
        // while it builds the form.
        View findViewById = view.findViewById(R.id.tv_phone_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_phone_number)");
        this.tvPhoneNumber = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.et_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.et_phone_verify_code)");
        this.etPhoneVerifyCode = (EditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.text_input_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.t…_input_phone_verify_code)");
        this.textInputPhoneVerifyCode = (TextInputLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.btn_submit)");
        this.btnSubmit = (Button) findViewById4;

        // Sets up the six-character rule on the code input and attaches submission to btnSubmit.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new FormConfigurer(this));

        // Enables the submit button only while a code has been entered
        final class CodeInputWatcher extends Lambda implements kotlin.jvm.functions.Function1 {
            CodeInputWatcher() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                if ((String) o == null) {
                    Intrinsics.checkNotNullParameter(o, "<anonymous parameter 0>");
                    throw null;
                }
                PhoneAuthenticationFragment fragment = PhoneAuthenticationFragment.this;
                Button btn = fragment.btnSubmit;
                if (btn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBtnSubmit");
                    throw null;
                }
                EditText codeInput = fragment.etPhoneVerifyCode;
                if (codeInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEtPhoneVerifyCode");
                    throw null;
                }
                CharSequence text = codeInput.getText();
                // The watcher ignores its string argument and reads the EditText itself; null or
                // empty text disables submit.
                btn.setEnabled(!(text == null || text.length() == 0));
                return Unit.INSTANCE;
            }
        }

        CodeInputWatcher codeInputWatcher = new CodeInputWatcher();
        EditText editText = etPhoneVerifyCode;
        if (editText != null) {
            // Registers the watcher with the value 300 through the debounced text-watcher helper.
            ViewUtils.addDebouncedTextWatcher(editText, 300, codeInputWatcher);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEtPhoneVerifyCode");
            throw null;
        }
        // With no phoneNumber argument, the label is hidden rather than left blank.
        if ((String) phoneNumberArg$delegate.getValue() != null) {
            TextView textView = this.tvPhoneNumber;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvPhoneNumber");
                throw null;
            }
            textView.setText((String) phoneNumberArg$delegate.getValue());
        } else {
            TextView textView = this.tvPhoneNumber;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvPhoneNumber");
                throw null;
            }
            // 8 is View.GONE, so the hidden label also takes no layout space.
            textView.setVisibility(8);
        }
    }

    /**
     * Builds the vvalidator form: FormHintSetter gives the verify code layout its six-character
     * length rule, and btnSubmit is wired to SendCodeAction.
     */
    static final class FormConfigurer extends Lambda implements kotlin.jvm.functions.Function1 {
        final PhoneAuthenticationFragment fragment;

        FormConfigurer(PhoneAuthenticationFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o) {
            com.afollestad.vvalidator.form.Form formConfigurer = (com.afollestad.vvalidator.form.Form) o;
            if (formConfigurer == null) {
                Intrinsics.checkNotNullParameter(formConfigurer, "$receiver");
                throw null;
            }
            formConfigurer.inputLayout(R.id.text_input_phone_verify_code, null, false, new FormHintSetter(this));
            Button btn = fragment.btnSubmit;
            if (btn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBtnSubmit");
                throw null;
            }
            // btnSubmit must already be bound; onViewCreated assigns it before calling form().
            formConfigurer.submitWith(btn, new SendCodeAction(this));
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void clearFindViewByIdCache() {}

    /**
     * An inner class so it can read this fragment's arguments at resolution time. A missing
     * vCodeType key yields a null parameter.
     */
    final class VCodeArgsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        VCodeArgsProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(new Object[]{PhoneAuthenticationFragment.this.requireArguments().get("vCodeType")});
        }
    }
}
