/*
 * Drives the second-level KYC form. The user picks country, birthday, document type and gender,
 * types an ID number and first name, and attaches document photos; the submit button is enabled
 * only once everything needed is present. Each photo setter stores the file, previews it with
 * Glide, flags it when it exceeds 2 MB and then calls updateSubmitButton, so every path that sets
 * a photo should go through these setters. Picked values and files are written in
 * onSaveInstanceState and read back in onCreate under the same keys. Koin-backed lazies supply the
 * session, view model and country picker, and a lazy PhotoPickerHelper shares the registry that
 * onActivityResult feeds.
 */
package io.bithumb.android.user.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.base.ApiSubscriber;
import app.image.FileUploader;
import app.ui.form.ActivityResultRegistry;
import app.base2.BaseActivity;
import app.shared.core.common.util.EditTextUtils;
import app.android.client.web.navigation.CoinList;
import app.session.KycPreferences;
import app.session.SessionManager;
import app.user.model.CodeMessage;
import app.kyc.ui.BirthDatePickerClick;
import app.kyc.ui.FileSelectedCallback;
import app.kyc.ui.CountryPickClick;
import app.kyc.ui.DocumentTypeDialogAction;
import app.shared.core.user.kyc.FormChangeCallback;
import app.kyc.ui.GenderDialogAction;
import app.kyc.ui.Step1NextClick;
import app.kyc.ui.IdCardFrontViewClick;
import app.kyc.ui.Kyc2HandheldUploadClickHandler;
import app.shared.core.user.kyc.IdCardHandheldPreviewClick;
import app.kyc.ui.Step1PhotoClick;
import app.shared.core.user.kyc.IdCardOppositePreviewClick;
import app.kyc.ui.Kyc2SubmitClick;
import app.kyc.ui.PassportUploadClick;
import app.kyc.ui.PhotoViewClick;
import app.kyc.ui.DialogClickForwarder;
import app.shared.core.user.kyc.PassportHandheldPreviewClick;
import app.kyc.ui.PhotoSourceClick;
import app.kyc.ui.Kyc2Step1ErrorCallback;
import app.kyc.verify.KycViewModel;
import app.media.picker.PhotoPickerHelper;

import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.Gender;
import io.bithumb.android.model.PapersType;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import com.bumptech.glide.RequestBuilder;
import app.util.TitleSpans;

import kotlin.jvm.functions.Function1;

public final class Kyc2Step1Activity extends BaseActivity {
    /**
     * A shared launcher that holds no state and starts this screen with an explicit intent
     * carrying no extras.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Set through setBirthday and saved under birthday_time.
     */
    public Date birthday;
    /**
     * Set through setCountry and saved as a Parcelable under country.
     */
    public CountryInfo country;
    /**
     * Read by updateSubmitButton together with the gender text, and a null value keeps submit
     * disabled.
     */
    public Gender gender;
    /**
     * The document photos; a setter only ever replaces one with a non-null file, and papersType
     * decides which of them submit requires.
     */
    public File idCardFront;
    public File idCardOpposite;
    public File idCardHandheld;
    public File passportFront;
    public File passportHandheld;
    /**
     * Created on the first lookup in _$_findCachedViewById and keyed by view id.
     */
    public HashMap viewCache;
    /**
     * Resolved from Koin on the first getValue, using the default synchronized lazy mode.
     */
    public final Lazy countryPicker = kotlin.LazyKt.lazy(new DependencyProvider(this, null, null));
    /**
     * NONE does no locking, so reads belong on the main thread; onActivityResult and the
     * PhotoPickerHelper both use this one registry.
     */
    public final Lazy activityResultRegistry = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, ActivityResultHandlerFactory.INSTANCE);
    public final Lazy presenter;
    public final Lazy userSession;
    public final Lazy kycViewModel;
    /**
     * Defaults to ID, and it decides which upload section is visible and which files
     * updateSubmitButton requires.
     */
    public PapersType papersType;
    /**
     * Holds the compression subscriptions started by access$uploadImage until onDestroy disposes
     * them.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public static final class Launcher implements CoinList {

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public void start(Context context) {
            context.startActivity(new Intent(context, Kyc2Step1Activity.class));
        }
    }

    public Kyc2Step1Activity() {
        // Deferred so the helper is built only on first use, with the same registry instance that
        // onActivityResult dispatches to.
        final class KycPresenterFactory extends Lambda<PhotoPickerHelper> implements Function0<PhotoPickerHelper> {
            @Override
            public PhotoPickerHelper invoke() {
                return new PhotoPickerHelper(Kyc2Step1Activity.this,
                        (ActivityResultRegistry) Kyc2Step1Activity.this.activityResultRegistry.getValue(),
                        new com.tbruyelle.rxpermissions3.RxPermissions(Kyc2Step1Activity.this));
            }

            public KycPresenterFactory() {
                super(0);
            }
        }
        this.presenter = kotlin.LazyKt.lazy(new KycPresenterFactory());
        this.userSession = kotlin.LazyKt.lazy(new UserSessionProvider(this, null, null));
        this.kycViewModel = kotlin.LazyKt.lazy(new KycViewModelProvider(this, null, null));
        this.papersType = PapersType.ID;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    /**
     * uploadImage, uploadFile and processFile all forward to this method unchanged.
     */
    public static final void access$uploadImage(Kyc2Step1Activity kyc2Step1Activity, File file, KycChooseFileRow kycChooseFileRow, Function1 callback) {
        // The compressing state is shown before the asynchronous work starts. The subscription is
        // then added to disposables, so onDestroy cancels any compression still running.
        kycChooseFileRow.showCompressing();
        // Compresses the image to at most 2 MB before handing it to the callback
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new FileUploader(kyc2Step1Activity, 3).compress(file, 2, "M", new FileSelectedCallback(callback, kycChooseFileRow)), kyc2Step1Activity.disposables);
    }

    /**
     * Builds the PhotoPickerHelper on the first call and returns that same instance on later
     * calls.
     */
    public static final PhotoPickerHelper access$getPresenter$p(Kyc2Step1Activity kyc2Step1Activity) {
        return (PhotoPickerHelper) kyc2Step1Activity.presenter.getValue();
    }

    /**
     * Lists the entries of choose_photo_modes and passes the tapped item to callback through
     * DialogClickForwarder.
     */
    public static final void access$showPhotoModeDialog(Kyc2Step1Activity kyc2Step1Activity, Function1 callback) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(kyc2Step1Activity);
        dialogBuilder.setItems(R.array.choose_photo_modes, new DialogClickForwarder(callback));
        dialogBuilder.show();
    }

    public final KycViewModel getKycViewModel() {
        return (KycViewModel) this.kycViewModel.getValue();
    }

    /**
     * A null date only resets the field and leaves the shown text as it was. A non-null date is
     * shown in yyyy-MM-dd form, for example 2001-03-09.
     */
    public final void setBirthday(Date date) {
        this.birthday = date;
        if (date != null) {
            ((SelectTextLayout) _$_findCachedViewById(R.id.select_birthday)).setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
        }
    }

    /**
     * Shows the country name only when both the name and the area code are present, and otherwise
     * blanks the field. A country whose isChina() returns true also forces the document type to
     * ID.
     */
    public final void setCountry(CountryInfo countryInfo) {
        String countryName;
        this.country = countryInfo;
        String areaCode = null;
        if (countryInfo == null) {
            countryName = null;
        } else {
            countryName = countryInfo.getCountryName();
        }
        if (countryInfo != null) {
            areaCode = countryInfo.getAreaCode();
        }
        // If either part is missing, for example a name with no area code, the text is blanked,
        // and that also keeps updateSubmitButton from enabling submit.
        if (countryName == null || areaCode == null) {
            ((SelectTextLayout) _$_findCachedViewById(R.id.select_text_country)).setText(null);
        } else {
            ((SelectTextLayout) _$_findCachedViewById(R.id.select_text_country)).setText(countryName);
        }
        if (countryInfo != null && countryInfo.isChina()) {
            setPapersType(PapersType.ID);
        }
    }

    /**
     * Shows the type's label and switches between the ID-card and passport upload sections; any
     * type other than ID shows the passport section. The values 0 and 8 are View.VISIBLE and
     * View.GONE.
     */
    public final void setPapersType(PapersType papersType) {
        this.papersType = papersType;
        ((SelectTextLayout) _$_findCachedViewById(R.id.select_document_type)).setText(getString(papersType.getStringRes()));
        if (papersType == PapersType.ID) {
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layout_kyc_lv2_upload_id_card);
            linearLayout.setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.layout_kyc_lv2_upload_passport);
            linearLayout2.setVisibility(8);
            return;
        }
        LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(R.id.layout_kyc_lv2_upload_id_card);
        linearLayout3.setVisibility(8);
        LinearLayout linearLayout4 = (LinearLayout) _$_findCachedViewById(R.id.layout_kyc_lv2_upload_passport);
        linearLayout4.setVisibility(0);
    }

    /**
     * A null file is ignored, so a missing restored value leaves the earlier file in place. The
     * row error marks a file over 2 MB, and that error on its own keeps submit disabled.
     */
    public final void setPassportFront(File file) {
        if (file != null) {
            this.passportFront = file;
            // Glide is not started for a destroyed activity, but the size check and the button
            // refresh still run.
            if (!isDestroyed()) {
                RequestBuilder request = com.bumptech.glide.Glide.with(this).load(file);
                request.into(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_front)).getImageView());
            }
            ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_front)).setErrorVisible(!FileUploader.isWithinSize(file, 2, "M"));
            updateSubmitButton();
        }
    }

    /**
     * Follows the same store, preview, size check and button refresh steps as setPassportFront,
     * for the handheld passport row.
     */
    public final void setPassportHandheld(File file) {
        if (file != null) {
            this.passportHandheld = file;
            if (!isDestroyed()) {
                RequestBuilder request = com.bumptech.glide.Glide.with(this).load(file);
                request.into(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_handheld)).getImageView());
            }
            ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_handheld)).setErrorVisible(!FileUploader.isWithinSize(file, 2, "M"));
            updateSubmitButton();
        }
    }

    // Caches looked-up views by id, including misses
    public View _$_findCachedViewById(int i) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        // A stored null reads as a miss, so an id with no matching view is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Forwards every result to the shared registry, so the handlers registered with it, such as
     * the one behind PhotoPickerHelper, receive it.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ((ActivityResultRegistry) this.activityResultRegistry.getValue()).dispatchActivityResult(i, i2, intent);
    }

    /**
     * Builds the form, restores saved state, wires the click and text handlers, observes the view
     * model and shows any stored KYC rejection reason. setContentView has to come first, because a
     * cached lookup made before it would store null views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kyc_lv2);
        String string = getString(R.string.title_kyc_2);
        String string2 = getString(R.string.title_kyc_2_highlight);
        // Highlights the title_kyc_2_highlight part inside title_kyc_2, using the colour from
        // TitleSpans.highlightColor.
        CharSequence title = TitleSpans.highlight(string, string2, TitleSpans.highlightColor(this));
        Integer rejectRes = null;
        String rejectMessage = null;
        ViewUtils.setupToolbar(this, title, false, null, 6);
        // The country is restored before its click handler is set, so the restored name shows at
        // once, and a restored Chinese country also sets ID here.
        if (bundle != null) {
            setCountry((CountryInfo) bundle.getParcelable("country"));
        }
        SelectTextLayout selectTextLayout = (SelectTextLayout) _$_findCachedViewById(R.id.select_text_country);
        ViewUtils.onClick(selectTextLayout, new CountryPickClick(this));
        if (bundle != null) {
            // A missing value or one that is not a Date leaves birthday null.
            Serializable savedBirthday = bundle.getSerializable("birthday_time");
            if (savedBirthday instanceof Date) {
                setBirthday((Date) savedBirthday);
            }
        }
        SelectTextLayout selectTextLayout2 = (SelectTextLayout) _$_findCachedViewById(R.id.select_birthday);
        ViewUtils.onClick(selectTextLayout2, new BirthDatePickerClick(this));
        // This resets the type to ID even after setCountry has run, so a non-ID type chosen before
        // recreation is put back from the saved state below.
        setPapersType(PapersType.ID);
        if (bundle != null && bundle.getSerializable("papers_type") instanceof PapersType) {
            setPapersType((PapersType) bundle.getSerializable("papers_type"));
        }
        SelectTextLayout selectTextLayout3 = (SelectTextLayout) _$_findCachedViewById(R.id.select_document_type);
        ViewUtils.onClick(selectTextLayout3, new DocumentTypeDialogAction(this));
        // Both document sections are wired here even though setPapersType shows only one of them,
        // so changing the type needs no rewiring.
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_front);
        ViewUtils.onClick(kycChooseFileRow, new Step1NextClick(this));
        KycChooseFileRow kycChooseFileRow2 = (KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_opposite);
        ViewUtils.onClick(kycChooseFileRow2, new Step1PhotoClick(this));
        KycChooseFileRow kycChooseFileRow3 = (KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_handheld);
        ViewUtils.onClick(kycChooseFileRow3, new Kyc2HandheldUploadClickHandler(this));
        ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_front)).setOnClickListener(new PassportUploadClick(this));
        ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_handheld)).setOnClickListener(new PhotoSourceClick(this));
        ViewUtils.onClick(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_front)).getImageView(), new IdCardFrontViewClick(this));
        ViewUtils.onClick(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_opposite)).getImageView(), new IdCardOppositePreviewClick(this));
        ViewUtils.onClick(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_handheld)).getImageView(), new IdCardHandheldPreviewClick(this));
        ViewUtils.onClick(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_front)).getImageView(), new PhotoViewClick(this));
        ViewUtils.onClick(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_handheld)).getImageView(), new PassportHandheldPreviewClick(this));
        SelectTextLayout selectTextLayout4 = (SelectTextLayout) _$_findCachedViewById(R.id.select_gender);
        ViewUtils.onClick(selectTextLayout4, new GenderDialogAction(this));
        // One FormChangeCallback is shared by all six text fields, and each watcher is debounced
        // by 300, so rapid typing produces a single call.
        FormChangeCallback formChangeCallback = new FormChangeCallback(this);
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_country);
        ViewUtils.addDebouncedTextWatcher(textInputEditText, 300, formChangeCallback);
        TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(R.id.et_document_type);
        ViewUtils.addDebouncedTextWatcher(textInputEditText2, 300, formChangeCallback);
        TextInputEditText textInputEditText3 = (TextInputEditText) _$_findCachedViewById(R.id.et_id_card);
        ViewUtils.addDebouncedTextWatcher(textInputEditText3, 300, formChangeCallback);
        TextInputEditText textInputEditText4 = (TextInputEditText) _$_findCachedViewById(R.id.et_first_name);
        ViewUtils.addDebouncedTextWatcher(textInputEditText4, 300, formChangeCallback);
        TextInputEditText textInputEditText5 = (TextInputEditText) _$_findCachedViewById(R.id.et_birthday);
        ViewUtils.addDebouncedTextWatcher(textInputEditText5, 300, formChangeCallback);
        TextInputEditText textInputEditText6 = (TextInputEditText) _$_findCachedViewById(R.id.et_gender);
        ViewUtils.addDebouncedTextWatcher(textInputEditText6, 300, formChangeCallback);
        Button button = (Button) _$_findCachedViewById(R.id.btn_submit_kyc_lv2);
        ViewUtils.onClick(button, new Kyc2SubmitClick(this));
        // kycStatus goes to an ApiSubscriber and kycResult goes to Kyc2Step1ErrorCallback. Both
        // use this activity as the lifecycle owner, so updates stop once it is destroyed.
        getKycViewModel().kycStatus.observe(this, new ApiSubscriber<>(this));
        getKycViewModel().kycResult.observe(this, new Kyc2Step1ErrorCallback(this));
        TextInputEditText textInputEditText7 = (TextInputEditText) _$_findCachedViewById(R.id.et_id_card);
        EditTextUtils.configure(textInputEditText7);
        // Files are restored only after all rows and handlers exist, because each setter updates
        // its row and calls updateSubmitButton. A value that is not a File becomes null, which the
        // setters ignore.
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("filePassportHandheld");
            if (!(serializable instanceof File)) {
                serializable = null;
            }
            setPassportHandheld((File) serializable);
            Serializable serializable2 = bundle.getSerializable("filePassportFront");
            if (!(serializable2 instanceof File)) {
                serializable2 = null;
            }
            setPassportFront((File) serializable2);
            Serializable serializable3 = bundle.getSerializable("fileCardOpposite");
            if (!(serializable3 instanceof File)) {
                serializable3 = null;
            }
            setIdCardOpposite((File) serializable3);
            Serializable serializable4 = bundle.getSerializable("fileCardHandheld");
            if (!(serializable4 instanceof File)) {
                serializable4 = null;
            }
            setIdCardHandheld((File) serializable4);
            Serializable serializable5 = bundle.getSerializable("fileCardFront");
            if (!(serializable5 instanceof File)) {
                serializable5 = null;
            }
            setIdCardFront((File) serializable5);
        }
        // The rejection details come from KycPreferences, as a numeric code plus a message stored
        // under KycRejectMessage.
        KycPreferences kycPrefs = ((SessionManager) this.userSession.getValue()).kycPrefs;
        CodeMessage codeMessage;
        // A CodeMessage is built when either part exists. A missing code becomes -1, which matches
        // no case and so falls back to the stored message.
        if (kycPrefs.getKycReject() == null && kycPrefs.store.getString("KycRejectMessage", null) == null) {
            codeMessage = null;
        } else {
            Integer kycReject = kycPrefs.getKycReject();
            codeMessage = new CodeMessage(kycReject != null ? kycReject.intValue() : -1,
                    kycPrefs.store.getString("KycRejectMessage", null));
        }
        if (codeMessage != null) {
            // Codes 1 to 15 map to local strings; code 4, for example, shows kyc_reject_4 in place
            // of the stored message.
            switch (codeMessage.code) {
                case 1:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_1;
                    break;
                case 2:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_2;
                    break;
                case 3:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_3;
                    break;
                case 4:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_4;
                    break;
                case 5:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_5;
                    break;
                case 6:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_6;
                    break;
                case 7:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_7;
                    break;
                case 8:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_8;
                    break;
                case 9:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_9;
                    break;
                case 10:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_10;
                    break;
                case 11:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_11;
                    break;
                case 12:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_12;
                    break;
                case 13:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_13;
                    break;
                case 14:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_14;
                    break;
                case 15:
                    rejectRes = io.bithumb.android.usersession.R.string.kyc_reject_15;
                    break;
                default:
                    break;
            }
            // Unknown reject codes fall back to the message sent by the server
            String message;
            if (rejectRes == null || (message = getString(rejectRes.intValue())) == null) {
                message = codeMessage.message;
            }
            // When neither a mapped string nor a stored message exists, rejectMessage stays null
            // and the banner is left as the layout set it.
            rejectMessage = message == null ? codeMessage.message : message;
        }
        if (rejectMessage != null) {
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_flag_kyc_verification_failed);
            linearLayout.setVisibility(0);
            ((TextView) _$_findCachedViewById(R.id.tv_kyc_verification_failed)).setText(rejectMessage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels every pending compression, so no result is delivered
        // after the activity is destroyed.
        this.disposables.dispose();
    }

    /**
     * Writes only the non-null values, and papers_type always, under the keys onCreate reads. File
     * values hold paths, not the image contents.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        CountryInfo countryInfo = this.country;
        if (countryInfo != null) {
            bundle.putParcelable("country", countryInfo);
        }
        Date date = this.birthday;
        if (date != null) {
            bundle.putSerializable("birthday_time", date);
        }
        bundle.putSerializable("papers_type", this.papersType);
        File file = this.idCardFront;
        if (file != null) {
            bundle.putSerializable("fileCardFront", file);
        }
        File file2 = this.idCardHandheld;
        if (file2 != null) {
            bundle.putSerializable("fileCardHandheld", file2);
        }
        File file3 = this.idCardOpposite;
        if (file3 != null) {
            bundle.putSerializable("fileCardOpposite", file3);
        }
        File file4 = this.passportFront;
        if (file4 != null) {
            bundle.putSerializable("filePassportFront", file4);
        }
        File file5 = this.passportHandheld;
        if (file5 != null) {
            bundle.putSerializable("filePassportHandheld", file5);
        }
    }

    /**
     * Follows the same store, preview, 2 MB check and button refresh as the passport setters, for
     * the ID card front row.
     */
    public final void setIdCardFront(File file) {
        if (file != null) {
            this.idCardFront = file;
            if (!isDestroyed()) {
                RequestBuilder request = com.bumptech.glide.Glide.with(this).load(file);
                request.into(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_front)).getImageView());
            }
            ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_front)).setErrorVisible(!FileUploader.isWithinSize(file, 2, "M"));
            updateSubmitButton();
        }
    }

    /**
     * Follows the same flow for the handheld ID card row.
     */
    public final void setIdCardHandheld(File file) {
        if (file != null) {
            this.idCardHandheld = file;
            if (!isDestroyed()) {
                RequestBuilder request = com.bumptech.glide.Glide.with(this).load(file);
                request.into(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_handheld)).getImageView());
            }
            ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_handheld)).setErrorVisible(!FileUploader.isWithinSize(file, 2, "M"));
            updateSubmitButton();
        }
    }

    /**
     * Follows the same flow for the back of the ID card.
     */
    public final void setIdCardOpposite(File file) {
        if (file != null) {
            this.idCardOpposite = file;
            if (!isDestroyed()) {
                RequestBuilder request = com.bumptech.glide.Glide.with(this).load(file);
                request.into(((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_opposite)).getImageView());
            }
            ((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_opposite)).setErrorVisible(!FileUploader.isWithinSize(file, 2, "M"));
            updateSubmitButton();
        }
    }

    // Enables submit only when all required files are valid and every field is filled in
    public final void updateSubmitButton() {
        // ID requires the three card files, and any other type requires the two passport files;
        // each file must be set and its row must show no size error.
        boolean filesReady;
        if (this.papersType == PapersType.ID) {
            if (this.idCardHandheld != null && this.idCardFront != null && this.idCardOpposite != null
                    && !((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_front)).getErrorVisibility()
                    && !((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_handheld)).getErrorVisibility()
                    && !((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_id_card_opposite)).getErrorVisibility()) {
                filesReady = true;
            } else {
                filesReady = false;
            }
        } else {
            if (this.passportFront != null && this.passportHandheld != null
                    && !((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_front)).getErrorVisibility()
                    && !((KycChooseFileRow) _$_findCachedViewById(R.id.row_upload_passport_handheld)).getErrorVisibility()) {
                filesReady = true;
            } else {
                filesReady = false;
            }
        }
        // Besides the files, gender must be set and the country, document type, ID number, first
        // name, birthday and gender texts must all be non-empty. The first check that fails drops
        // through to disabling the button; a valid passport pair with an empty first name, for
        // example, keeps submit off.
        Button button = (Button) _$_findCachedViewById(R.id.btn_submit_kyc_lv2);
        if (this.gender != null && filesReady) {
            CharSequence countryText = ((SelectTextLayout) _$_findCachedViewById(R.id.select_text_country)).getText();
            if (countryText != null && countryText.length() != 0) {
                CharSequence documentTypeText = ((SelectTextLayout) _$_findCachedViewById(R.id.select_document_type)).getText();
                if (documentTypeText != null && documentTypeText.length() != 0) {
                    TextInputEditText idCardEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_id_card);
                    CharSequence idCardText = idCardEditText.getText();
                    if (idCardText != null && idCardText.length() != 0) {
                        TextInputEditText firstNameEditText = (TextInputEditText) _$_findCachedViewById(R.id.et_first_name);
                        CharSequence firstNameText = firstNameEditText.getText();
                        if (firstNameText != null && firstNameText.length() != 0) {
                            CharSequence birthdayText = ((SelectTextLayout) _$_findCachedViewById(R.id.select_birthday)).getText();
                            if (birthdayText != null && birthdayText.length() != 0) {
                                CharSequence genderText = ((SelectTextLayout) _$_findCachedViewById(R.id.select_gender)).getText();
                                if (genderText != null && genderText.length() != 0) {
                                    button.setEnabled(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        button.setEnabled(false);
    }

    // The names the app/kyc/ui handlers call these members under.
    public final Lazy activityResultHandler = this.activityResultRegistry;
    /**
     * This alias and the one above hold the same Lazy objects. Java runs field initializers in
     * declaration order, so these must stay below the fields they copy, or they would hold null.
     */
    public final Lazy dependency = this.countryPicker;

    /**
     * findViewCached and findCachedViewById both go through the one cache.
     */
    public View findViewCached(int id) {
        return _$_findCachedViewById(id);
    }

    public View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }

    public static void uploadImage(Kyc2Step1Activity activity, File file, KycChooseFileRow row, Function1 callback) {
        access$uploadImage(activity, file, row, callback);
    }

    public static void uploadFile(Kyc2Step1Activity activity, File file, KycChooseFileRow row, Function1 callback) {
        access$uploadImage(activity, file, row, callback);
    }

    public static void processFile(Kyc2Step1Activity activity, File file, KycChooseFileRow row, Function1 callback) {
        access$uploadImage(activity, file, row, callback);
    }

    /**
     * Shows the photo-mode dialog, with the same behaviour as access$showPhotoModeDialog.
     */
    public static void showPhotoModeDialog(Kyc2Step1Activity activity, Function1 callback) {
        access$showPhotoModeDialog(activity, callback);
    }

    /**
     * getPresenter and getFileChooser return the same lazily built helper.
     */
    public static PhotoPickerHelper getPresenter(Kyc2Step1Activity activity) {
        return access$getPresenter$p(activity);
    }

    public static PhotoPickerHelper getFileChooser(Kyc2Step1Activity activity) {
        return access$getPresenter$p(activity);
    }
}
