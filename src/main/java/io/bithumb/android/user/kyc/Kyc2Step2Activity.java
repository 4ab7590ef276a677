/*
 * Collects a proof-of-address photo, a country and four address text fields, and enables the
 * submit button only when the photo is set and all four fields are non-empty. The photo file and
 * the selected country are held in observable delegated properties, and their change callbacks
 * refresh the screen: a new file is loaded into the upload row's image and re-checks the button,
 * and a new country updates the selector text. One lazily created result registry is shared by
 * onActivityResult and the photo picker helper. The view model's submission result drives the
 * progress button and, on success, closes both this screen and Kyc2Step1Activity.
 */
package io.bithumb.android.user.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import app.base.ActivityRegistry;
import app.base.ApiSubscriber;
import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;
import app.media.picker.PhotoPickerHelper;
import app.kyc.ui.DialogClickForwarder;
import app.kyc.ui.Step2ClickHandler;
import app.kyc.ui.Step2FileHandler;
import app.kyc.ui.Step2SelectionHandler;
import app.kyc.ui.Step2SubmitHandler;
import app.kyc.verify.KycViewModel;
import app.web.navigation.starter.CountryPicker;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.util.ViewUtils;

import app.util.TitleSpans;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * 단계2 KYC 주소 정보 입력 페이지
 */
public final class Kyc2Step2Activity extends BaseActivity {

    /**
     * Property descriptors passed to getValue/setValue: index 0 is the photo file and index 1 is
     * the country, so callers must keep using these indices.
     */
    public static final KProperty[] $$delegatedProperties =
            {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Kyc2Step2Activity.class),
                    "fileAddressInfomation", "getFileAddressInfomation()Ljava/io/File;")),
                    Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Kyc2Step2Activity.class),
                            "countryInfo",
                            "getCountryInfo()Lio/bithumb/android/model/remote/CountryInfo;"))};
    /**
     * Lookup cache for _$_findCachedViewById, keyed by view id; it starts null and is created on
     * the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Resolves CountryPicker from the Koin root scope on the first getValue, then returns the same
     * instance.
     */
    public final Lazy kycHandler =
            kotlin.LazyKt.lazy(new Function0<CountryPicker>() {
                @Override
                public CountryPicker invoke() {
                    return (CountryPicker) ComponentCallbackExtKt.getKoin(
                            Kyc2Step2Activity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(CountryPicker.class),
                            null, null);
                }
            });
    /**
     * LazyThreadSafetyMode.NONE skips locking. The single registry it yields is the one
     * onActivityResult dispatches to and the one handed to the photo picker helper, which is how
     * picker results get back to it.
     */
    public final Lazy resultHandler =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ActivityResultRegistry>() {
                @Override
                public ActivityResultRegistry invoke() {
                    return new ActivityResultRegistry();
                }
            });
    /**
     * Built on first use with this activity, the shared result registry and an RxPermissions
     * instance bound to this activity.
     */
    public final Lazy imageUploader =
            kotlin.LazyKt.lazy(new Function0<PhotoPickerHelper>() {
                @Override
                public PhotoPickerHelper invoke() {
                    return new PhotoPickerHelper(Kyc2Step2Activity.this,
                            (ActivityResultRegistry) Kyc2Step2Activity.this.resultHandler.getValue(),
                            new com.tbruyelle.rxpermissions3.RxPermissions(Kyc2Step2Activity.this));
                }
            });
    /**
     * Starts as null. Each assignment runs the afterChange set up in the constructor.
     */
    public final ReadWriteProperty<Object, File> fileAddressInfomation;
    public final ReadWriteProperty<Object, CountryInfo> countryInfo;
    /**
     * Obtains KycViewModel through Koin's getViewModel with this activity as the lifecycle owner.
     */
    public final Lazy viewModel =
            kotlin.LazyKt.lazy(new Function0<KycViewModel>() {
                @Override
                public KycViewModel invoke() {
                    return (KycViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
                            Kyc2Step2Activity.this, Reflection.getOrCreateKotlinClass(KycViewModel.class), null,
                            null);
                }
            });
    public final Lazy step1Attr;

    /** The names the app/kyc/ui handlers use for fileAddressInfomation and $$delegatedProperties. */
    public static final KProperty[] properties = $$delegatedProperties;
    /**
     * Assigned in the constructor to the same property object as fileAddressInfomation, so reads
     * and writes through either name see one value.
     */
    public final ReadWriteProperty<Object, File> fileAddressInformation;

    public Kyc2Step2Activity() {
        // Runs after every assignment, including null, and always reloads the image and
        // re-evaluates the submit button.
        this.fileAddressInfomation = new ObservableProperty<File>(null) {
            @Override
            public void afterChange(KProperty<?> property, File oldValue, File newValue) {
                Glide.with(Kyc2Step2Activity.this).load(newValue).into(
                        ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_address_information)).getImageView());
                updateSubmitButton(Kyc2Step2Activity.this);
            }
        };
        this.countryInfo = new ObservableProperty<CountryInfo>(null) {
            @Override
            public void afterChange(KProperty<?> property, CountryInfo oldValue, CountryInfo newValue) {
                // A country is shown only when both its name and area code are non-null. If either
                // is missing, or the value is null, the selector text is cleared.
                String countryName = newValue != null ? newValue.getCountryName() : null;
                String areaCode = newValue != null ? newValue.getAreaCode() : null;
                if (countryName != null && areaCode != null) {
                    ((SelectTextLayout) _$_findCachedViewById(R.id.select_country)).setText(countryName);
                } else {
                    ((SelectTextLayout) _$_findCachedViewById(R.id.select_country)).setText(null);
                }
            }
        };
        // Reads the step-1 data from the launching intent under key_kyc2_step1_attr, defaulting to
        // null.
        this.step1Attr = ViewUtils.intentExtraOrNull(this, "key_kyc2_step1_attr", null);
        this.fileAddressInformation = this.fileAddressInfomation;
    }

    /**
     * Enables the button only when all five checks pass. For example, with a photo chosen and
     * city, country and detailed address filled but the postcode empty, the fourth check fails and
     * the button stays disabled.
     */
    public static final void updateSubmitButton(Kyc2Step2Activity activity) {
        Button button = (Button) activity._$_findCachedViewById(R.id.btn_submit_kyc_lv3);
        boolean enabled = false;
        if (activity.fileAddressInfomation.getValue(activity, $$delegatedProperties[0]) != null
                && !TextUtils.isEmpty(((TextInputEditText) activity._$_findCachedViewById(R.id.et_detailed_address)).getText())
                && !TextUtils.isEmpty(((TextInputEditText) activity._$_findCachedViewById(R.id.et_postcode)).getText())
                && !TextUtils.isEmpty(((TextInputEditText) activity._$_findCachedViewById(R.id.et_city)).getText())
                && !TextUtils.isEmpty(((TextInputEditText) activity._$_findCachedViewById(R.id.et_country)).getText())) {
            enabled = true;
        }
        button.setEnabled(enabled);
    }

    /**
     * Returns the cached view when present. Otherwise it calls findViewById and caches the result.
     * A null result is stored too, but since get returns null again, the next call repeats the
     * lookup.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Calls super first, then forwards the same request code, result code and data to the shared
     * registry so the photo picker receives camera or gallery results.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ((ActivityResultRegistry) this.resultHandler.getValue()).dispatchActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kyc_lv3);
        String string = getString(R.string.title_kyc_2);
        String string2 = getString(R.string.title_kyc_2_highlight);
        ViewUtils.setupToolbar(this, TitleSpans.highlight(string, string2, TitleSpans.highlightColor(this)), false, null, 6);
        // Restores the country saved under "country". This must come after setContentView, because
        // the property's afterChange looks up the selector view.
        if (bundle != null) {
            this.countryInfo.setValue(this, $$delegatedProperties[1],
                    (CountryInfo) bundle.getParcelable("country"));
        }
        SelectTextLayout selectTextLayout = (SelectTextLayout) _$_findCachedViewById(R.id.select_country);
        // Selector taps are handled by Step2ClickHandler, which receives this activity.
        ViewUtils.onClick(selectTextLayout, new Step2ClickHandler(this));
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_address_information);
        ViewUtils.onClick(kycChooseFileRow, new app.kyc.ui.KycBodyListScreen(this) {
            @Override
            public Unit invoke(View view) {
                // New handlers are built on each tap. The selection handler gets the file handler
                // so that a chosen mode can lead to a file result.
                Step2FileHandler fileHandler = new Step2FileHandler(this);
                Step2SelectionHandler selectionHandler = new Step2SelectionHandler(this, fileHandler);
                // Let the user pick how the address proof photo is obtained
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(Kyc2Step2Activity.this);
                // DialogClickForwarder passes each item click from the choose_photo_modes list to
                // the selection handler.
                builder.setItems(R.array.choose_photo_modes, new DialogClickForwarder(selectionHandler));
                builder.show();
                return Unit.INSTANCE;
            }
        });
        ViewUtils.onClick(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_address_information)).getImageView(),
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        // Opens the full-screen viewer only once a photo has been set; tapping the
                        // empty image does nothing.
                        File file = fileAddressInfomation.getValue(Kyc2Step2Activity.this, $$delegatedProperties[0]);
                        if (file != null) {
                            KycPhotoViewActivity.start(Kyc2Step2Activity.this, file);
                        }
                        return Unit.INSTANCE;
                    }
                });
        // One submit handler is shared by all four text watchers, and each watcher fires after 300
        // ms without further typing in its field.
        Step2SubmitHandler step2SubmitHandler = new Step2SubmitHandler(this);
        TextInputEditText searchEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_detailed_address);
        ViewUtils.addDebouncedTextWatcher(searchEditText, 300, step2SubmitHandler);
        TextInputEditText searchEditText2 = (TextInputEditText) _$_findCachedViewById(R.id.et_postcode);
        ViewUtils.addDebouncedTextWatcher(searchEditText2, 300, step2SubmitHandler);
        TextInputEditText searchEditText3 = (TextInputEditText) _$_findCachedViewById(R.id.et_city);
        ViewUtils.addDebouncedTextWatcher(searchEditText3, 300, step2SubmitHandler);
        TextInputEditText searchEditText4 = (TextInputEditText) _$_findCachedViewById(R.id.et_country);
        ViewUtils.addDebouncedTextWatcher(searchEditText4, 300, step2SubmitHandler);
        Button button = (Button) _$_findCachedViewById(R.id.btn_submit_kyc_lv3);
        // The submit button has no click action of its own
        ViewUtils.onClick(button, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                return Unit.INSTANCE;
            }
        });
        ((KycViewModel) this.viewModel.getValue()).kycStatus.observe(this, new ApiSubscriber<>(this));
        ((KycViewModel) this.viewModel.getValue()).kycResult
                .observe(this, new BaseObserver() {
                    // Calls the base handling first, then shows the failure on the progress
                    // button.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ((ProgressButtonLayout) Kyc2Step2Activity.this._$_findCachedViewById(R.id.pbtn_submit_kyc_lv3))
                                .showError(throwable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        // Shows the fixed success message on the progress button, then finishes
                        // this activity and asks ActivityRegistry to finish Kyc2Step1Activity, so
                        // neither step stays in the back stack.
                        Kyc2Step2Activity activity = Kyc2Step2Activity.this;
                        ((ProgressButtonLayout) activity._$_findCachedViewById(R.id.pbtn_submit_kyc_lv3))
                                .showSuccess("\u5df2\u63d0\u4ea4\u5ba1\u6838\uff0c\u8bf7\u7b49\u5f85");
                        activity.finish();
                        ActivityRegistry.INSTANCE.finishActivity(Kyc2Step1Activity.class);
                    }

                    // Switches the progress button to its loading state. The supplied action is
                    // not invoked here.
                    @Override
                    public void onLoading(Function0 action) {
                        ((ProgressButtonLayout) Kyc2Step2Activity.this._$_findCachedViewById(R.id.pbtn_submit_kyc_lv3))
                                .showProgress();
                    }
                });
    }
}
