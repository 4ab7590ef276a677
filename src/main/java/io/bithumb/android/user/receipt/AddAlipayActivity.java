/*
 * Screen for binding an Alipay account to receive payments. It collects five text fields, an
 * agreement checkbox, a phone verification code and a QR code image. onCreate wires the views to
 * lazily created view models and to observers and listeners from the receipt payment package.
 * Image picks run through PhotoPickerHelper, whose results come back via onActivityResult into the
 * shared ActivityResultRegistry. updateQrCode stores the chosen file in qrCodeFile, swaps the
 * placeholder for the preview and rechecks isFormValid. qrCodeFile survives recreation through the
 * saved-instance bundle, and viewCache holds views found by findViewCached.
 */
package io.bithumb.android.user.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.form.ActivityResultRegistry;
import app.base2.BaseActivity;
import app.user.account.PaymentChannelViewModel;
import app.receipt.payment.AlipayBindingObserver;
import app.receipt.payment.AlipayCheckedListener;
import app.receipt.payment.AlipayDetailsObserver;
import app.receipt.payment.AlipayEnableUpdater;
import app.receipt.payment.AlipayFormInit;
import app.receipt.payment.AlipayRetryAction;
import app.receipt.payment.AlipaySendObserver;
import app.receipt.payment.CompressFileLambda;
import app.receipt.payment.RiskWarningSpan;
import app.media.picker.PhotoPickerHelper;
import app.session.SessionManager;
import app.verification.viewmodel.PhoneVerifyViewModel;

import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;



public final class AddAlipayActivity extends BaseActivity {
    public static final AddAlipayActivity INSTANCE_BURGER = null;
    /**
     * Static, so one LiveData is shared by every instance of this screen and outlives any single
     * activity.
     */
    public static final MutableLiveData<Unit> unitSignal;
    /** The payments screen's name for unitSignal (set with it). */
    public static MutableLiveData<Unit> refreshSignal;
    /**
     * The chosen QR code image; it is null until a file is picked or restored, and isFormValid
     * requires it.
     */
    public File qrCodeFile;
    public HashMap viewCache;
    /**
     * Resolved from the Koin root scope on first getValue() rather than being bound to this
     * activity's lifecycle.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new Function0<SessionManager>() {
        @Override
        public SessionManager invoke() {
            return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(AddAlipayActivity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    });
    public final Lazy receiptViewModel = kotlin.LazyKt.lazy(new Function0<PhoneVerifyViewModel>() {
        @Override
        public PhoneVerifyViewModel invoke() {
            // Obtained as an activity-scoped Koin view model, so the same instance is returned
            // across configuration changes.
            return (PhoneVerifyViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(AddAlipayActivity.this, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), null, new Function0<org.koin.core.parameter.DefinitionParameters>() {
                @Override
                public org.koin.core.parameter.DefinitionParameters invoke() {
                    // Verification codes requested here are for the payment pattern.
                    return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LoggedVCodeType.PAYMENT_PATTERN);
                }
            });
        }
    });
    /**
     * Lazy with LazyThreadSafetyMode.NONE, which skips locking, so first access must come from one
     * thread; both users here are UI callbacks.
     */
    public final Lazy activityResultHandler = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ActivityResultRegistry>() {
        @Override
        public ActivityResultRegistry invoke() {
            return new ActivityResultRegistry();
        }
    });
    public final Lazy permissionRequester = kotlin.LazyKt.lazy(new Function0<PhotoPickerHelper>() {
        @Override
        public PhotoPickerHelper invoke() {
            // Built on the same registry that onActivityResult feeds, so results of its requests
            // reach this helper.
            return new PhotoPickerHelper(AddAlipayActivity.this, (ActivityResultRegistry) AddAlipayActivity.this.activityResultHandler.getValue(), new com.tbruyelle.rxpermissions3.RxPermissions(AddAlipayActivity.this));
        }
    });
    public final Lazy qrCodeViewModel = kotlin.LazyKt.lazy(new Function0<PaymentChannelViewModel>() {
        @Override
        public PaymentChannelViewModel invoke() {
            return (PaymentChannelViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(AddAlipayActivity.this, Reflection.getOrCreateKotlinClass(PaymentChannelViewModel.class), null, null);
        }
    });

    static {
        // The value is set before either field is published, so an observer attaching later
        // receives Unit right away.
        MutableLiveData<Unit> data = new MutableLiveData<>();
        data.setValue(Unit.INSTANCE);
        unitSignal = data;
        refreshSignal = data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityResultRegistry) this.activityResultHandler.getValue()).dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alipay);
        String string = getString(R.string.title_bind_alipay);
        app.util.ViewUtils.setupToolbar(this, string, false, null, 6);
        String string2 = getString(R.string.message_have_read_add_alipay_agreement);
        SpannableString spannableStringValueOf = SpannableString.valueOf(string2);
        String string3 = getString(R.string.message_have_read_add_alipay_agreement_clickable_span);
        // Make the agreement part of the label clickable.
        CheckBox checkBox = (CheckBox) findViewCached(R.id.cb_agreement);
        // The span runs from the first occurrence of the clickable substring to its end. If that
        // substring is absent from the full label, indexOf gives -1 and setSpan rejects the range.
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableStringValueOf.setSpan(new RiskWarningSpan(2, checkBox), kotlin.text.StringsKt.indexOf(string2, string3, 0, false), kotlin.text.StringsKt.indexOf(string2, string3, 0, false) + string3.length(), 33);
        CheckBox checkBox2 = (CheckBox) findViewCached(R.id.cb_agreement);
        // Without LinkMovementMethod, touches on the span would not reach its click handler.
        checkBox2.setMovementMethod(LinkMovementMethod.getInstance());
        CheckBox checkBox3 = (CheckBox) findViewCached(R.id.cb_agreement);
        checkBox3.setText(spannableStringValueOf);
        CheckBox checkBox4 = (CheckBox) findViewCached(R.id.cb_agreement);
        checkBox4.setLinksClickable(true);
        ((SessionManager) this.viewModel.getValue()).getSecurityLiveData().observe(this, new AlipayDetailsObserver<>(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new AlipayFormInit(this));
        // One watcher instance is shared by all five fields below. The shared helper attaches it
        // to each field with a debounce delay of 300.
        AlipayEnableUpdater textWatcher = new AlipayEnableUpdater(this);
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.et_actual_name);
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText, 300, textWatcher);
        TextInputEditText textInputEditText2 = (TextInputEditText) findViewCached(R.id.et_id_card);
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, textWatcher);
        TextInputEditText textInputEditText3 = (TextInputEditText) findViewCached(R.id.et_alipay_account);
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, textWatcher);
        TextInputEditText textInputEditText4 = (TextInputEditText) findViewCached(R.id.et_alipay_nickname);
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, textWatcher);
        TextInputEditText textInputEditText5 = (TextInputEditText) findViewCached(R.id.et_phone_verify_code);
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText5, 300, textWatcher);
        ((CheckBox) findViewCached(R.id.cb_agreement)).setOnCheckedChangeListener(new AlipayCheckedListener(this));
        TextInputLayout textInputLayout = (TextInputLayout) findViewCached(R.id.text_input_phone_verify_code);
        // Ties the send-code action of the verification field to the attempt-count LiveData, with
        // AlipayRetryAction as a handler.
        app.util.ViewUtils.bindSendCode(this, textInputLayout, getReceiptViewModel().attemptCountLiveData, null, new AlipayRetryAction(this), null);
        app.ui.livedata.LiveDataResult singleLiveEvent = getReceiptViewModel().resultLiveData;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment manager is passed so the observer can show fragments from the send result.
        singleLiveEvent.observe(this, new AlipaySendObserver(this, supportFragmentManager));
        ((PaymentChannelViewModel) this.qrCodeViewModel.getValue()).resultLive.observe(this, new AlipayBindingObserver(this));
        MaterialCardView materialCardView = (MaterialCardView) findViewCached(R.id.card_add_receipt_qr_code);
        // Picks a QR code image, or shows the one already chosen.
        app.util.ViewUtils.onClick(materialCardView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                AddAlipayActivity addAlipayActivity = AddAlipayActivity.this;
                File file = addAlipayActivity.qrCodeFile;
                // With no image yet, a tap starts the picker. Once a file exists, the same tap
                // opens it full-screen instead.
                if (file == null) {
                    ((PhotoPickerHelper) addAlipayActivity.permissionRequester.getValue()).pickImage(new CompressFileLambda(AddAlipayActivity.this));
                    return Unit.INSTANCE;
                }
                KycPhotoViewActivity.start(addAlipayActivity, file);
                return Unit.INSTANCE;
            }
        });
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.ll_reselect);
        // The reselect row always starts the picker, even when an image is already chosen.
        app.util.ViewUtils.onClick(linearLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                ((PhotoPickerHelper) AddAlipayActivity.this.permissionRequester.getValue()).pickImage(new CompressFileLambda(AddAlipayActivity.this));
                return Unit.INSTANCE;
            }
        });
        // Restoring comes last because updateQrCode touches views that must already be set up
        // above. A missing key or a non-File value becomes null, which shows the placeholder.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("fileQrCode");
            if (!(serializable instanceof File)) {
                serializable = null;
            }
            updateQrCode((File) serializable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        File file = this.qrCodeFile;
        // Only a chosen file is saved, under the key that onCreate reads back.
        if (file != null) {
            outState.putSerializable("fileQrCode", file);
        }
    }

    public final void updateQrCode(File file) {
        if (file != null) {
            this.qrCodeFile = file;
            LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.ll_reselect);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. The reselect row and preview
            // replace the placeholder.
            linearLayout.setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.ll_placeholder_qr_code);
            linearLayout2.setVisibility(8);
            ImageView imageView = (ImageView) findViewCached(R.id.iv_qr_code);
            imageView.setVisibility(0);
            // Glide.with rejects a destroyed activity, so loading is skipped when a pick completes
            // after the screen is gone.
            if (!isDestroyed()) {
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(file);
                requestBuilder.into((ImageView) findViewCached(R.id.iv_qr_code));
            }
            Button button = (Button) findViewCached(R.id.btn_binding_alipay);
            // The image is one of the conditions for enabling the button, so the button is
            // rechecked here as well as on text edits.
            button.setEnabled(isFormValid());
            return;
        }
        // A null argument only resets the views to the placeholder state; it does not change
        // qrCodeFile.
        LinearLayout linearLayout3 = (LinearLayout) findViewCached(R.id.ll_reselect);
        linearLayout3.setVisibility(8);
        LinearLayout linearLayout4 = (LinearLayout) findViewCached(R.id.ll_placeholder_qr_code);
        linearLayout4.setVisibility(0);
        ImageView imageView2 = (ImageView) findViewCached(R.id.iv_qr_code);
        imageView2.setVisibility(8);
    }

    /** The name the compressed-image callback (ReceiptFileLambda) calls updateQrCode by. */
    public final void showQrCode(File file) {
        updateQrCode(file);
    }

    // Looks up a view by id, caching the result.
    public View findViewCached(int i) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A stored null reads the same as a missing entry, so an id with no view is looked up
        // again on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final boolean isFormValid() {
        // Every check uses length() > 0, so whitespace alone counts as filled.
        if (((TextInputEditText) findViewCached(R.id.et_actual_name)).length() > 0 && ((TextInputEditText) findViewCached(R.id.et_id_card)).length() > 0 && ((TextInputEditText) findViewCached(R.id.et_alipay_account)).length() > 0 && ((TextInputEditText) findViewCached(R.id.et_alipay_nickname)).length() > 0 && ((TextInputEditText) findViewCached(R.id.et_phone_verify_code)).length() > 0) {
            CheckBox checkBox = (CheckBox) findViewCached(R.id.cb_agreement);
            // Both extra conditions must hold. For example, with all five fields filled and the
            // box checked but no image picked, the result is false.
            if (checkBox.isChecked() && this.qrCodeFile != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first call creates the view model with the PAYMENT_PATTERN parameter, and later calls
     * return the same instance.
     */
    public final PhoneVerifyViewModel getReceiptViewModel() {
        return (PhoneVerifyViewModel) this.receiptViewModel.getValue();
    }
}
