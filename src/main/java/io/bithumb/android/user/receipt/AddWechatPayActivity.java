/*
 * Collects a receipt account's details and a QR code image, and keeps the bind button's enabled
 * state in step with that form. The details are real name, ID card, account, nickname, phone
 * verification code and an agreement checkbox. onCreate connects debounced text watchers, the
 * checkbox listener, the send-code control and LiveData observers to collaborators that the
 * constructor declares lazily and that are built on first use. The chosen image lives in
 * qrCodeFile. showQrCode switches the card between placeholder and preview, and the file survives
 * recreation through the instance-state bundle under "fileQrCode". Activity results go to the
 * shared ActivityResultRegistry so the photo picker can receive them.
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

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.session.SessionManager;
import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;
import app.media.picker.PhotoPickerHelper;
import app.user.account.PaymentChannelViewModel;
import app.receipt.payment.BankInfoObserver;
import app.receipt.payment.RiskWarningSpan;
import app.receipt.payment.WechatBindingObserver;
import app.receipt.payment.WechatCheckedListener;
import app.receipt.payment.WechatEnableUpdater;
import app.receipt.payment.WechatFormInit;
import app.receipt.payment.WechatImageCompressor;
import app.receipt.payment.WechatRetryAction;
import app.receipt.payment.WechatSendObserver;
import app.verification.viewmodel.PhoneVerifyViewModel;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ui.livedata.LiveDataResult;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddWechatPayActivity extends BaseActivity {
    public static final AddWechatPayActivity companion = null;
    public static final MutableLiveData<Unit> resultSignal;
    /**
     * showQrCode stores each non-null file here; the card click handler treats null as "nothing
     * chosen yet" and opens the picker instead of the viewer.
     */
    public File qrCodeFile;
    /**
     * Created on the first findViewCached call and keyed by view id.
     */
    public HashMap viewCache;
    /**
     * Holds the PhoneVerifyViewModel that drives the send-code control; getBindingViewModel
     * resolves it on first use.
     */
    public final Lazy bindingViewModel;
    /**
     * Built with LazyThreadSafetyMode.NONE, so it must only be read from the main thread. It is
     * one registry shared by onActivityResult and the photo picker, which is how picked images get
     * back to the picker.
     */
    public final Lazy channelHelper;
    /**
     * Built on first use from this activity, the shared registry and an RxPermissions instance
     * bound to this activity.
     */
    public final Lazy qrCodeManager;
    /**
     * Supplies the SessionManager whose security LiveData onCreate observes.
     */
    public final Lazy accountService = kotlin.LazyKt.lazy(new ComponentInjector(this, null, null));
    /**
     * Its resultLive is observed in onCreate through WechatBindingObserver.
     */
    public final Lazy paymentViewModel;
    /** The submit handler's name for paymentViewModel (set with it). */
    public Lazy channelViewModelLazy;

    /**
     * Forwards every result after the default handling. Without this the picker, which shares the
     * registry, would never receive the chosen image.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ((ActivityResultRegistry) this.channelHelper.getValue()).dispatchActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_wechat_pay);
        app.util.ViewUtils.setupToolbar(this, getString(R.string.title_bind_wechat_pay), false, null, 6);
        // The clickable phrase is found by its first occurrence inside the full message, so the
        // phrase resource must appear in the message text. For example, if the phrase starts at
        // index 10 and is 4 characters long, the span covers 10 up to 14. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        String string = getString(R.string.message_have_read_add_wechat_pay_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa\u2026add_wechat_pay_agreement)");
        SpannableString spannableString = new SpannableString(string);
        String string2 = getString(R.string.message_have_read_add_wechat_pay_agreement_clickable_span);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.messa\u2026agreement_clickable_span)");
        int i = R.id.cb_agreement;
        CheckBox checkBox = (CheckBox) findViewCached(i);
        Intrinsics.checkNotNullExpressionValue(checkBox, "cb_agreement");
        // Make the agreement phrase inside the checkbox text clickable.
        spannableString.setSpan(new RiskWarningSpan(3, checkBox), StringsKt.indexOf(string, string2, 0, false), string2.length() + StringsKt.indexOf(string, string2, 0, false), 33);
        CheckBox checkBox2 = (CheckBox) findViewCached(i);
        Intrinsics.checkNotNullExpressionValue(checkBox2, "cb_agreement");
        // LinkMovementMethod is what lets clickable spans in the checkbox text respond to taps.
        checkBox2.setMovementMethod(LinkMovementMethod.getInstance());
        CheckBox checkBox3 = (CheckBox) findViewCached(i);
        Intrinsics.checkNotNullExpressionValue(checkBox3, "cb_agreement");
        checkBox3.setText(spannableString);
        ((SessionManager) this.accountService.getValue()).getSecurityLiveData().observe(this, new BankInfoObserver(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new WechatFormInit(this));
        // A single updater instance is shared by all five inputs, and each watcher gets a debounce
        // value of 300.
        WechatEnableUpdater wechatEnableUpdater = new WechatEnableUpdater(this);
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.et_actual_name);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_actual_name");
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText, 300, wechatEnableUpdater);
        TextInputEditText textInputEditText2 = (TextInputEditText) findViewCached(R.id.et_id_card);
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_id_card");
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, wechatEnableUpdater);
        TextInputEditText textInputEditText3 = (TextInputEditText) findViewCached(R.id.et_wechat_account);
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "et_wechat_account");
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, wechatEnableUpdater);
        TextInputEditText textInputEditText4 = (TextInputEditText) findViewCached(R.id.et_wechat_nickname);
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "et_wechat_nickname");
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, wechatEnableUpdater);
        TextInputEditText textInputEditText5 = (TextInputEditText) findViewCached(R.id.et_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputEditText5, "et_phone_verify_code");
        app.util.ViewUtils.addDebouncedTextWatcher(textInputEditText5, 300, wechatEnableUpdater);
        ((CheckBox) findViewCached(i)).setOnCheckedChangeListener(new WechatCheckedListener(this));
        TextInputLayout textInputLayout = (TextInputLayout) findViewCached(R.id.text_input_phone_verify_code);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone_verify_code");
        // Attaches the send-code control to the verification-code input, driven by the view
        // model's attempt-count LiveData, with WechatRetryAction as its retry callback.
        app.util.ViewUtils.bindSendCode(this, textInputLayout, getBindingViewModel().attemptCountLiveData, null, new WechatRetryAction(this), null);
        // Send results are observed with the support fragment manager handed to the observer.
        LiveDataResult cVar = getBindingViewModel().resultLiveData;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        cVar.observe(this, new WechatSendObserver(this, supportFragmentManager));
        ((PaymentChannelViewModel) this.paymentViewModel.getValue()).resultLive.observe(this, new WechatBindingObserver(this));
        MaterialCardView materialCardView = (MaterialCardView) findViewCached(R.id.card_add_receipt_qr_code);
        Intrinsics.checkNotNullExpressionValue(materialCardView, "card_add_receipt_qr_code");
        app.util.ViewUtils.onClick(materialCardView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            // Picks a QR code image when none is set yet, otherwise shows the selected one.
            public final void handleClick(View view) {
                File file = AddWechatPayActivity.this.qrCodeFile;
                // With no file yet, a tap opens the picker, and the compressor callback receives
                // the result. Once a file exists, the same tap opens a viewer for it instead.
                if (file == null) {
                    ((PhotoPickerHelper) AddWechatPayActivity.this.qrCodeManager.getValue()).pickImage(new WechatImageCompressor(AddWechatPayActivity.this));
                } else {
                    KycPhotoViewActivity.start(AddWechatPayActivity.this, file);
                }
            }
        });
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.ll_reselect);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_reselect");
        app.util.ViewUtils.onClick(linearLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            // The reselect row opens the picker whether or not a file is already set.
            public final void handleClick(View view) {
                ((PhotoPickerHelper) AddWechatPayActivity.this.qrCodeManager.getValue()).pickImage(new WechatImageCompressor(AddWechatPayActivity.this));
            }
        });
        // The bundle is non-null only on recreation, and the file is read back under the same key
        // that onSaveInstanceState writes.
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("fileQrCode");
            // A missing or non-File value becomes null, so showQrCode falls back to the
            // placeholder state.
            if (!(serializable instanceof File)) {
                serializable = null;
            }
            showQrCode((File) serializable);
        }
    }

    /**
     * When no image has been chosen nothing is stored, so the restore path in onCreate yields
     * null. A null bundle is rejected through the Kotlin null-check helper.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            super.onSaveInstanceState(bundle);
            File file = this.qrCodeFile;
            if (file != null) {
                bundle.putSerializable("fileQrCode", file);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "outState");
        throw null;
    }

    /**
     * With a file, it stores the file, shows the reselect row and the image (visibility 0), hides
     * the placeholder (8), loads the image, and recomputes the button state. With null it only
     * swaps the visibilities back, leaving qrCodeFile and the button unchanged.
     */
    public final void showQrCode(File file) {
        if (file != null) {
            this.qrCodeFile = file;
            LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.ll_reselect);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_reselect");
            linearLayout.setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.ll_placeholder_qr_code);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll_placeholder_qr_code");
            linearLayout2.setVisibility(8);
            ImageView imageView = (ImageView) findViewCached(R.id.iv_qr_code);
            Intrinsics.checkNotNullExpressionValue(imageView, "iv_qr_code");
            imageView.setVisibility(0);
            // Glide refuses to start a load for a destroyed activity, so the load is skipped then.
            if (!isDestroyed()) {
                RequestBuilder requestBuilder = Glide.with(this).load(file);
                requestBuilder.into((ImageView) findViewCached(R.id.iv_qr_code));
            }
            Button button = (Button) findViewCached(R.id.btn_binding_wechat_pay);
            Intrinsics.checkNotNullExpressionValue(button, "btn_binding_wechat_pay");
            // isFormValid does not look at the image. This line is where choosing an image feeds
            // back into the button state.
            button.setEnabled(isFormValid());
            return;
        }
        LinearLayout linearLayout3 = (LinearLayout) findViewCached(R.id.ll_reselect);
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "ll_reselect");
        linearLayout3.setVisibility(8);
        LinearLayout linearLayout4 = (LinearLayout) findViewCached(R.id.ll_placeholder_qr_code);
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "ll_placeholder_qr_code");
        linearLayout4.setVisibility(0);
        ImageView imageView2 = (ImageView) findViewCached(R.id.iv_qr_code);
        Intrinsics.checkNotNullExpressionValue(imageView2, "iv_qr_code");
        imageView2.setVisibility(8);
    }

    /**
     * Each lazy only records how to build its value; nothing is resolved until its first getValue.
     */
    public AddWechatPayActivity() {
        PaymentPatternProvider paymentPatternFactory = PaymentPatternProvider.INSTANCE;
        this.bindingViewModel = kotlin.LazyKt.lazy(new BankCardViewModelProvider(this, null, paymentPatternFactory));
        this.channelHelper = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ChannelHelperFactory.INSTANCE);
        // The picker is built from channelHelper's value, so it uses the same registry that
        // onActivityResult forwards to.
        this.qrCodeManager = kotlin.LazyKt.lazy(new Function0<PhotoPickerHelper>() {
            @Override
            public final PhotoPickerHelper invoke() {
                AddWechatPayActivity addWechatPayActivity = AddWechatPayActivity.this;
                return new PhotoPickerHelper(addWechatPayActivity, (ActivityResultRegistry) addWechatPayActivity.channelHelper.getValue(), new com.tbruyelle.rxpermissions3.RxPermissions(AddWechatPayActivity.this));
            }
        });
        this.paymentViewModel = kotlin.LazyKt.lazy(new BankMessageViewModelProvider(this, null, null));
        // Both fields point at the same Lazy, so either name yields one shared view model
        // instance.
        this.channelViewModelLazy = this.paymentViewModel;
    }

    // Looks up views by id once and caches them.
    public View findViewCached(int i) {
        // The map is only created on first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup result is stored, but get returns null for it again, so that id is
        // searched afresh on the next call.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Returns true only when all five inputs are non-empty and the agreement is checked, tested in
     * that order with an early exit. For example, if every field is filled except an empty
     * verification code, the result is false before the checkbox is read.
     */
    public final boolean isFormValid() {
        TextInputEditText textInputEditText = (TextInputEditText) findViewCached(R.id.et_actual_name);
        if (textInputEditText.length() > 0) {
            TextInputEditText textInputEditText2 = (TextInputEditText) findViewCached(R.id.et_id_card);
            if (textInputEditText2.length() > 0) {
                TextInputEditText textInputEditText3 = (TextInputEditText) findViewCached(R.id.et_wechat_account);
                if (textInputEditText3.length() > 0) {
                    TextInputEditText textInputEditText4 = (TextInputEditText) findViewCached(R.id.et_wechat_nickname);
                    if (textInputEditText4.length() > 0) {
                        TextInputEditText textInputEditText5 = (TextInputEditText) findViewCached(R.id.et_phone_verify_code);
                        if (textInputEditText5.length() > 0) {
                            CheckBox checkBox = (CheckBox) findViewCached(R.id.cb_agreement);
                            Intrinsics.checkNotNullExpressionValue(checkBox, "cb_agreement");
                            if (checkBox.isChecked()) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * The first call here resolves the lazy view model.
     */
    public final PhoneVerifyViewModel getBindingViewModel() {
        return (PhoneVerifyViewModel) this.bindingViewModel.getValue();
    }

    static {
        MutableLiveData<Unit> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(Unit.INSTANCE);
        // The field refers to the shared PaymentSignals.wechatPayRefresh object, so updates posted
        // there are seen through resultSignal.
        resultSignal = PaymentSignals.wechatPayRefresh;
    }
}
