/*
 * Drives the company KYC step that collects the contact person's details and identity document
 * images: nationality, document type (ID card or passport), document number, name, gender,
 * birthday and two or three uploaded files. All form state lives in the KycCompanyReq owned by a
 * KycCompanyRequestHolder resolved from Koin; onCreate fills the views from that request, and
 * showSelectedFile and setPapersType write back into it. An upload flows from a picked File
 * through showSelectedFile, which previews it, checks its size and sends it via UploadViewModel; a
 * success stores the returned FileBean in the request's file map under the document kind.
 * onCreate, showSelectedFile and setPapersType then call updateNextButton, which re-reads the
 * request to decide whether the next button is enabled. The photo picker and onActivityResult
 * share one ActivityResultDispatcher, and compression subscriptions are bound to the activity
 * through a CompositeDisposable.
 */
package io.bithumb.android.user.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputEditText;

import app.base2.BaseActivity;
import app.common.core.base.result.ActivityResultDispatcher;
import app.shared.core.common.util.EditTextUtils;
import app.image.FileUploader;
import app.media.picker.PhotoPickerHelper;
import app.kyc.ui.CompanyDocumentTypeDialogAction;
import app.kyc.ui.CompanyGenderDialogAction;
import app.kyc.ui.CompanyInfoPhotoViewClick;
import app.kyc.ui.CompanyPhotoLViewClick;
import app.kyc.ui.CompanyUploadClick;
import app.kyc.ui.ContractCloseClick;
import app.kyc.ui.ContractCountryClickHandler;
import app.kyc.ui.ContractDatePickerClickHandler;
import app.kyc.ui.ContractIdUploadClick;
import app.kyc.ui.ContractInfoClickHandler;
import app.kyc.ui.ContractInfoFileViewClick;
import app.kyc.ui.ContractNameTextWatcher;
import app.kyc.ui.ContractSourceClick;
import app.kyc.ui.ContractSubmitClick;
import app.kyc.ui.FileCallback;
import app.kyc.ui.FunctionClickListener;
import app.kyc.ui.IdCardTextWatcher;
import app.kyc.ui.OpenOperateInfoClick;
import app.kyc.ui.ShowBackPhotoClick;
import app.kyc.ui.ShowFrontPhotoClick;
import app.kyc.verify.UploadViewModel;
import app.user.account.UploadResult;
import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;

import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.PapersType;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

import kotlin.LazyKt;

/**
 * The handler objects built in onCreate receive this activity and reach it through the public
 * static and alias members near the end.
 */
public final class KycCompanyContractInfo extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /** The handlers' other names for the class's static state (always 0). */
    public static final int INIT_FLAG = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * Created on first use by findView; maps a view id to the View found for it.
     */
    public HashMap viewCache;

    public File idCardFrontFile;
    public File idCardHandheldFile;
    public File idCardOppositeFile;
    public File passportFrontFile;
    public File passportHandheldFile;

    /**
     * Holds the compression subscriptions started by the static uploadFile; onDestroy clears it,
     * which disposes each of them.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public CountryInfo countryInfo;

    /**
     * Resolved through ConfigInjector on the first getValue, using Kotlin's default synchronized
     * lazy.
     */
    public final Lazy config = LazyKt.lazy(new ConfigInjector(this, null, null));

    /**
     * Starts as ID in the constructor and changes only through setPapersType. It decides which
     * upload section is visible and whether updateNextButton also requires the HANDLE file.
     */
    public PapersType papersType;

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must not race between threads.
     * onActivityResult forwards results to this instance, and the photo picker helper is built
     * with the same one.
     */
    public final Lazy activityResultDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ActivityResultDelegateFactory.INSTANCE);

    /**
     * The first read builds the helper from this activity, the shared result dispatcher and an
     * RxPermissions for this activity; that read also forces activityResultDelegate to be created
     * if it has not been yet.
     */
    public final Lazy flowController = LazyKt.lazy(new Function0<PhotoPickerHelper>() {
        @Override
        public PhotoPickerHelper invoke() {
            return new PhotoPickerHelper(KycCompanyContractInfo.this, (ActivityResultDispatcher) KycCompanyContractInfo.this.activityResultDelegate.getValue(), new com.tbruyelle.rxpermissions3.RxPermissions(KycCompanyContractInfo.this));
        }
    });

    /**
     * The holder's own request object, assigned by reference: edits made here are visible through
     * any other reference to the same holder.
     */
    public final KycCompanyReq kycRequest;
    /** The date listener's name for the shared request ({@link #kycRequest}). */
    public final KycCompanyReq contractInfo;
    public final Lazy repository;

    public final Lazy viewModel;


    /**
     * repository must be assigned before kycRequest is read. getRepository forces the Koin lookup
     * right here in the constructor, before onCreate, while viewModel stays unresolved until
     * getViewModel is first called.
     */
    public KycCompanyContractInfo() {
        this.repository = LazyKt.lazy(new RepositoryInjector(this, null, null));
        this.kycRequest = getRepository().request;
        this.contractInfo = this.kycRequest;
        this.viewModel = LazyKt.lazy(new ViewModelInjector(this, null, null));
        this.papersType = PapersType.ID;
    }

    /**
     * Puts the row into its compressing state, then runs a FileUploader over the file with a
     * FileCallback wrapping callback. The returned subscription is added to disposables, so
     * onDestroy stops any run still pending. What callback receives is decided by FileUploader and
     * FileCallback.
     */
    public static final void uploadFile(KycCompanyContractInfo kycCompanyContractInfo, File file, KycChooseFileRow kycChooseFileRow,
                                        Function1 callback) {

        kycChooseFileRow.showCompressing();

        FileCallback fileCallback = new FileCallback(callback);
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new FileUploader(kycCompanyContractInfo, 3).process(file, 2, "M", fileCallback), kycCompanyContractInfo.disposables);
    }


    /**
     * The first call creates the PhotoPickerHelper through the lazy, and later calls return that
     * same instance.
     */
    public static final PhotoPickerHelper getController(KycCompanyContractInfo kycCompanyContractInfo) {
        return (PhotoPickerHelper) kycCompanyContractInfo.flowController.getValue();
    }


    /**
     * Shows a list dialog built from the choose_photo_modes array; the tapped item is handled by a
     * FunctionClickListener built around callback.
     */
    public static final void showChoosePhotoDialog(KycCompanyContractInfo kycCompanyContractInfo, Function1 callback) {

        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(kycCompanyContractInfo);
        builder.setItems(R.array.choose_photo_modes, new FunctionClickListener(callback));
        builder.show();
    }

    /**
     * Previews a picked file in its row, checks its size, uploads it and records the outcome.
     * Names containing "PDF" in any case are shown as text and may be up to 5 M; all other files
     * are drawn as images and may be up to 2 M. For example, a 3 M scan.pdf is uploaded, while a 3
     * M photo.jpg shows the error and returns the row to its choose state without uploading. The
     * map entry goes into the holder passed in, but updateNextButton reads this.kycRequest, so it
     * sees the new file only when that holder is the activity's own.
     */
    public final void showSelectedFile(File file, final UploadType uploadType, final KycDocType kycDocType, UploadViewModel uploadViewModel, final KycCompanyRequestHolder kycCompanyRequestHolder, final KycChooseFileRow kycChooseFileRow) {

        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "value.name");
        int limit = 2;
        // The search covers the whole name, not just the extension, with case ignored, so both
        // "a.Pdf" and "PDFscan.jpg" take this branch.
        if (kotlin.text.StringsKt.contains(name, "PDF", true)) {
            String name2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "value.name");
            kycChooseFileRow.showContentText(name2);
            limit = 5;
        } else if (!isDestroyed()) {
            RequestBuilder requestBuilder = Glide.with(this).load(file);
            requestBuilder.into(kycChooseFileRow.getImageView());
        }

        // The error flag is set from the same check, so a valid file hides the size error left by
        // an earlier one.
        boolean isValid = FileUploader.isWithinSize(file, limit, "M");
        kycChooseFileRow.setErrorVisible(!isValid);
        if (!isValid) {
            kycChooseFileRow.showChooseState();
            return;
        }
        kycChooseFileRow.showUploading();
        // The file is sent as a Pair with its UploadType; the callback below handles the outcome.
        uploadViewModel.upload(new Pair<>(uploadType, file), new Function1<UploadResult, Unit>() {

            @Override
            public Unit invoke(UploadResult result) {

                // A null result is rejected: checkNotNullParameter throws for null, so the throw
                // after it is not reached.
                if (result == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // On success the FileBean replaces any earlier file stored under the same document
                // kind, and a success without fileBeans changes nothing. On failure the key text,
                // if present, is shown as the row's error.
                if (result.isSuccess()) {
                    FileBean fileBean = result.fileBeans;
                    if (fileBean != null) {
                        kycCompanyRequestHolder.request.getFilePathMap().put(kycDocType.getValue(), fileBean);
                        KycCompanyContractInfo.this.updateNextButton();
                    }
                } else {
                    String str = result.key;
                    if (str != null) {
                        kycChooseFileRow.setErrorMessage(str);
                        kycChooseFileRow.setErrorVisible(true);
                    }
                }
                // Runs after both outcomes, so the row can be used again whether or not the upload
                // succeeded.
                kycChooseFileRow.resetChooseButton();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The base class handles the result first; the result is then forwarded to the shared
     * dispatcher, the same instance the PhotoPickerHelper was built with.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ((ActivityResultDispatcher) this.activityResultDelegate.getValue()).dispatchActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Wires every field and upload row to its handler, fills the form from kycRequest, applies any
     * stored document type, redraws previews of earlier uploads, and finally recomputes the next
     * button. The text watchers are attached before the restoring setText calls, so restoring the
     * document number and the name also triggers those watchers.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_kyc_company_contractinfo);
        ViewUtils.setupToolbar(this, getString(R.string.title_kyc_company), false, null, 6);
        SelectTextLayout selectTextLayout = (SelectTextLayout) findView(R.id.kycCompanyContractBirthDaySelect);
        Intrinsics.checkNotNullExpressionValue(selectTextLayout, "kycCompanyContractBirthDaySelect");
        ViewUtils.onClick(selectTextLayout, new ContractDatePickerClickHandler(this));
        SelectTextLayout selectTextLayout2 = (SelectTextLayout) findView(R.id.kycCompanyCountrySelect);
        Intrinsics.checkNotNullExpressionValue(selectTextLayout2, "kycCompanyCountrySelect");
        ViewUtils.onClick(selectTextLayout2, new ContractCountryClickHandler(this));
        SelectTextLayout selectTextLayout3 = (SelectTextLayout) findView(R.id.kycCompanyDocumentTypeSelect);
        Intrinsics.checkNotNullExpressionValue(selectTextLayout3, "kycCompanyDocumentTypeSelect");
        ViewUtils.onClick(selectTextLayout3, new CompanyDocumentTypeDialogAction(this));
        TextInputEditText textInputEditText = (TextInputEditText) findView(R.id.kycCompanyIdcardContent);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "kycCompanyIdcardContent");
        textInputEditText.addTextChangedListener(new IdCardTextWatcher(this));
        TextInputEditText textInputEditText2 = (TextInputEditText) findView(R.id.kycCompanyContractNameContent);
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "kycCompanyContractNameContent");
        textInputEditText2.addTextChangedListener(new ContractNameTextWatcher(this));
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) findView(R.id.row_upload_id_card_front);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow, "row_upload_id_card_front");
        ViewUtils.onClick(kycChooseFileRow, new ContractIdUploadClick(this));
        KycChooseFileRow kycChooseFileRow2 = (KycChooseFileRow) findView(R.id.row_upload_id_card_opposite);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow2, "row_upload_id_card_opposite");
        ViewUtils.onClick(kycChooseFileRow2, new ContractSourceClick(this));
        KycChooseFileRow kycChooseFileRow3 = (KycChooseFileRow) findView(R.id.row_upload_id_card_handheld);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow3, "row_upload_id_card_handheld");
        ViewUtils.onClick(kycChooseFileRow3, new CompanyUploadClick(this));
        // Each preview image gets a handler of its own, separate from the handler on its row.
        View imageView = ((KycChooseFileRow) findView(R.id.row_upload_id_card_front)).getImageView();
        ViewUtils.onClick(imageView, new ContractInfoFileViewClick(this));
        View imageView2 = ((KycChooseFileRow) findView(R.id.row_upload_id_card_opposite)).getImageView();
        ViewUtils.onClick(imageView2, new CompanyInfoPhotoViewClick(this));
        View imageView3 = ((KycChooseFileRow) findView(R.id.row_upload_id_card_handheld)).getImageView();
        ViewUtils.onClick(imageView3, new CompanyPhotoLViewClick(this));
        ((KycChooseFileRow) findView(R.id.row_upload_passport_front)).setOnClickListener(new ContractInfoClickHandler(this));
        ((KycChooseFileRow) findView(R.id.row_upload_passport_handheld)).setOnClickListener(new ContractSubmitClick(this));
        View imageView4 = ((KycChooseFileRow) findView(R.id.row_upload_passport_front)).getImageView();
        ViewUtils.onClick(imageView4, new ShowFrontPhotoClick(this));
        View imageView5 = ((KycChooseFileRow) findView(R.id.row_upload_passport_handheld)).getImageView();
        ViewUtils.onClick(imageView5, new ShowBackPhotoClick(this));
        SelectTextLayout selectTextLayout4 = (SelectTextLayout) findView(R.id.kycCompanyContractGenderSelect);
        Intrinsics.checkNotNullExpressionValue(selectTextLayout4, "kycCompanyContractGenderSelect");
        ViewUtils.onClick(selectTextLayout4, new CompanyGenderDialogAction(this));
        Button button = (Button) findView(R.id.kycCompanyLastStepBtn);
        Intrinsics.checkNotNullExpressionValue(button, "kycCompanyLastStepBtn");
        ViewUtils.onClick(button, new ContractCloseClick(this));
        Button button2 = (Button) findView(R.id.kycCompanyNextStepBtn);
        Intrinsics.checkNotNullExpressionValue(button2, "kycCompanyNextStepBtn");
        ViewUtils.onClick(button2, new OpenOperateInfoClick(this));
        TextInputEditText textInputEditText3 = (TextInputEditText) findView(R.id.kycCompanyIdcardContent);
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "kycCompanyIdcardContent");
        EditTextUtils.configureInput(textInputEditText3);
        boolean blankBirthday = false;
        final KycDocType kycDocType = KycDocType.FRONT;

        final KycDocType kycDocType2 = KycDocType.OPPOSITE;

        final KycDocType kycDocType3 = KycDocType.HANDLE;
        final TextInputEditText textInputEditText4 = (TextInputEditText) findView(R.id.kycCompanyCountryContent);
        // A missing nationality passes null to setText, which leaves the country field empty.
        CountryInfo nationality = this.kycRequest.getNationality();
        textInputEditText4.setText(nationality != null ? nationality.getCountryName() : null);
        ((TextInputEditText) findView(R.id.kycCompanyIdcardContent)).setText(this.kycRequest.getPapersId());
        ((TextInputEditText) findView(R.id.kycCompanyContractNameContent)).setText(this.kycRequest.getName());
        final TextInputEditText textInputEditText5 = (TextInputEditText) findView(R.id.kycCompanyContractGenderContent);
        // Only the exact string "0" shows female; any other value, including null or blank, shows
        // male.
        textInputEditText5.setText(Intrinsics.areEqual("0", this.kycRequest.getGender()) ? R.string.gender_female : R.string.gender_male);
        final TextInputEditText textInputEditText6 = (TextInputEditText) findView(R.id.kycCompanyContractBirthdayContent);
        String birthday = this.kycRequest.getBirthday();
        // A null or blank birthday leaves the field empty. Any other value goes through
        // Long.parseLong, so non-numeric text throws NumberFormatException here. Example:
        // "86400000" formats as 1970-01-02 in UTC, and the device's default time zone applies.
        if (birthday == null || kotlin.text.StringsKt.isBlank(birthday)) {
            blankBirthday = true;
        }
        // the birthday is stored as epoch milliseconds
        textInputEditText6.setText(blankBirthday ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(birthday))));
        // Exactly "ID" selects ID, and any other non-null string selects passport. setPapersType
        // also writes "ID" or "PASSPORT" back into the request and refreshes the button. A null
        // type keeps the constructor's ID default and leaves the request untouched.
        final String type = this.kycRequest.getPapersType();
        if (type != null) {
            setPapersType(Intrinsics.areEqual(type, "ID") ? PapersType.ID : PapersType.PASSPORT);
        }
        Map<String, FileBean> filePathMap = this.kycRequest.getFilePathMap();
        // A stored file is shown only when its URL is non-empty, yet it is drawn from its local
        // absolute path. For ID, FRONT, OPPOSITE and HANDLE fill the three ID rows. For passport,
        // FRONT fills the passport front row and OPPOSITE fills the passport handheld row.
        if (this.papersType == PapersType.ID) {
            final TextInputEditText view9 = (TextInputEditText) findView(R.id.kycCompanyDocumentTypeContent);
            view9.setText(R.string.papers_type_id);
            FileBean fileBean = filePathMap.get(kycDocType.getValue());
            // isDestroyed is checked before each Glide load for the same reason as in
            // showSelectedFile.
            if (fileBean != null && !isDestroyed() && !TextUtils.isEmpty(fileBean.getUrl())) {
                ((KycChooseFileRow) findView(R.id.row_upload_id_card_front)).showChooseState();
                RequestManager requestManager = Glide.with(this);
                File file = new File(fileBean.getAbsolutePath());
                RequestBuilder requestBuilder = requestManager.load(file);
                requestBuilder.into(((KycChooseFileRow) findView(R.id.row_upload_id_card_front)).getImageView());
            }
            FileBean fileBean2 = filePathMap.get(kycDocType2.getValue());
            if (fileBean2 != null && !isDestroyed() && !TextUtils.isEmpty(fileBean2.getUrl())) {
                ((KycChooseFileRow) findView(R.id.row_upload_id_card_opposite)).showChooseState();
                RequestManager requestManager2 = Glide.with(this);
                File file2 = new File(fileBean2.getAbsolutePath());
                RequestBuilder requestBuilder2 = requestManager2.load(file2);
                requestBuilder2.into(((KycChooseFileRow) findView(R.id.row_upload_id_card_opposite)).getImageView());
            }
            FileBean fileBean3 = filePathMap.get(kycDocType3.getValue());
            if (fileBean3 != null && !isDestroyed() && !TextUtils.isEmpty(fileBean3.getUrl())) {
                ((KycChooseFileRow) findView(R.id.row_upload_id_card_handheld)).showChooseState();
                RequestManager requestManager3 = Glide.with(this);
                File file3 = new File(fileBean3.getAbsolutePath());
                RequestBuilder requestBuilder3 = requestManager3.load(file3);
                requestBuilder3.into(((KycChooseFileRow) findView(R.id.row_upload_id_card_handheld)).getImageView());
            }
            // Visibility 0 and 8 are View.VISIBLE and View.GONE. This repeats what setPapersType
            // did when a type was stored and covers the case where none was.
            LinearLayout linearLayout = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_id_card);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_kyc_lv2_upload_id_card");
            linearLayout.setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_passport);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layout_kyc_lv2_upload_passport");
            linearLayout2.setVisibility(8);
        } else {
            final TextInputEditText view10 = (TextInputEditText) findView(R.id.kycCompanyDocumentTypeContent);
            view10.setText(R.string.papers_type_passport);
            FileBean fileBean4 = filePathMap.get(kycDocType.getValue());
            if (fileBean4 != null && !isDestroyed() && !TextUtils.isEmpty(fileBean4.getUrl())) {
                ((KycChooseFileRow) findView(R.id.row_upload_passport_front)).showChooseState();
                RequestManager requestManager4 = Glide.with(this);
                File file4 = new File(fileBean4.getAbsolutePath());
                RequestBuilder requestBuilder4 = requestManager4.load(file4);
                requestBuilder4.into(((KycChooseFileRow) findView(R.id.row_upload_passport_front)).getImageView());
            }
            FileBean fileBean5 = filePathMap.get(kycDocType2.getValue());
            if (fileBean5 != null && !isDestroyed() && !TextUtils.isEmpty(fileBean5.getUrl())) {
                ((KycChooseFileRow) findView(R.id.row_upload_passport_handheld)).showChooseState();
                RequestManager requestManager5 = Glide.with(this);
                File file5 = new File(fileBean5.getAbsolutePath());
                RequestBuilder requestBuilder5 = requestManager5.load(file5);
                requestBuilder5.into(((KycChooseFileRow) findView(R.id.row_upload_passport_handheld)).getImageView());
            }

            LinearLayout linearLayout3 = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_id_card);
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "layout_kyc_lv2_upload_id_card");
            linearLayout3.setVisibility(8);
            LinearLayout linearLayout4 = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_passport);
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "layout_kyc_lv2_upload_passport");
            linearLayout4.setVisibility(0);
        }
        // Runs last, once the fields and the type are in place, so a fully filled restored request
        // opens with the button enabled.
        updateNextButton();
    }


    /**
     * The first call makes ViewModelInjector obtain the UploadViewModel for this activity.
     */
    public final UploadViewModel getViewModel() {
        return (UploadViewModel) this.viewModel.getValue();
    }

    /**
     * After construction this is already resolved, because the constructor reads it to set
     * kycRequest.
     */
    public final KycCompanyRequestHolder getRepository() {
        return (KycCompanyRequestHolder) this.repository.getValue();
    }

    /**
     * Switches the document type: updates the type field, writes "ID" or "PASSPORT" into
     * kycRequest, shows only the matching upload section and recomputes the button. Files already
     * in the map are kept, so FRONT and OPPOSITE uploads made under one type still count after
     * switching to the other.
     */
    public final void setPapersType(PapersType papersType) {
        this.papersType = papersType;
        ((TextInputEditText) findView(R.id.kycCompanyDocumentTypeContent)).setText(getString(papersType.getStringRes()));
        if (papersType == PapersType.ID) {
            this.kycRequest.setPapersType("ID");
            LinearLayout linearLayout = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_id_card);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_kyc_lv2_upload_id_card");
            linearLayout.setVisibility(0);
            LinearLayout linearLayout2 = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_passport);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layout_kyc_lv2_upload_passport");
            linearLayout2.setVisibility(8);
        } else {
            this.kycRequest.setPapersType("PASSPORT");
            LinearLayout linearLayout3 = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_id_card);
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "layout_kyc_lv2_upload_id_card");
            linearLayout3.setVisibility(8);
            LinearLayout linearLayout4 = (LinearLayout) findView(R.id.layout_kyc_lv2_upload_passport);
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "layout_kyc_lv2_upload_passport");
            linearLayout4.setVisibility(0);
        }
        updateNextButton();
    }


    @Override
    public void onDestroy() {
        // clear disposes every pending compression subscription and leaves the composite usable.
        super.onDestroy();
        this.disposables.clear();
    }

    /**
     * A null lookup result is stored as well, but get then returns null for it, so an id that is
     * not in the layout is searched again on every call. Entries are never removed.
     */
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }


    // The next step needs every document of the chosen type uploaded and all fields filled in.
    public final void updateNextButton() {
        final KycDocType kycDocType = KycDocType.FRONT;
        final KycDocType kycDocType2 = KycDocType.OPPOSITE;
        FileBean frontBean = this.kycRequest.getFilePathMap().get(kycDocType.getValue());
        FileBean oppositeBean = this.kycRequest.getFilePathMap().get(kycDocType2.getValue());
        boolean filesReady;
        if (this.papersType == PapersType.ID) {
            final KycDocType kycDocType3 = KycDocType.HANDLE;
            FileBean handleBean = this.kycRequest.getFilePathMap().get(kycDocType3.getValue());
            filesReady = !TextUtils.isEmpty(frontBean != null ? frontBean.getUrl() : null)
                    && !TextUtils.isEmpty(oppositeBean != null ? oppositeBean.getUrl() : null)
                    && !TextUtils.isEmpty(handleBean != null ? handleBean.getUrl() : null);
        } else {
            filesReady = !TextUtils.isEmpty(frontBean != null ? frontBean.getUrl() : null)
                    && !TextUtils.isEmpty(oppositeBean != null ? oppositeBean.getUrl() : null);
        }
        Button button = (Button) findView(R.id.kycCompanyNextStepBtn);
        Intrinsics.checkNotNullExpressionValue(button, "kycCompanyNextStepBtn");
        boolean enabled = false;
        // Nationality only has to be non-null. The five strings must be non-empty, and
        // TextUtils.isEmpty treats a single space as filled.
        if (filesReady && this.kycRequest.getNationality() != null
                && !TextUtils.isEmpty(this.kycRequest.getPapersType())
                && !TextUtils.isEmpty(this.kycRequest.getPapersId())
                && !TextUtils.isEmpty(this.kycRequest.getName())
                && !TextUtils.isEmpty(this.kycRequest.getGender())
                && !TextUtils.isEmpty(this.kycRequest.getBirthday())) {
            enabled = true;
        }
        button.setEnabled(enabled);

    }

    // The handlers call these members under other names.

    public static final void processFile(KycCompanyContractInfo info, File file, KycChooseFileRow row, Function1 callback) {
        uploadFile(info, file, row, callback);
    }

    /**
     * Same as showChoosePhotoDialog, under another name.
     */
    public static final void showChooseSourceDialog(KycCompanyContractInfo info, Function1 callback) {
        showChoosePhotoDialog(info, callback);
    }

    /**
     * Returns the same lazily created PhotoPickerHelper as getController.
     */
    public static final PhotoPickerHelper getFileChooser(KycCompanyContractInfo info) {
        return getController(info);
    }

    /**
     * Shares findView's cache, so both names return the same View objects.
     */
    public View findCachedViewById(int id) {
        return findView(id);
    }

    public final KycCompanyRequestHolder getRequestHolder() {
        return getRepository();
    }

    public final UploadViewModel getUploadViewModel() {
        return getViewModel();
    }

    /**
     * Forwards to showSelectedFile with the arguments in the same order.
     */
    public final void uploadFile(File file, UploadType uploadType, KycDocType kycDocType, UploadViewModel uploadViewModel, KycCompanyRequestHolder holder, KycChooseFileRow row) {
        showSelectedFile(file, uploadType, kycDocType, uploadViewModel, holder, row);
    }

    /**
     * Takes the holder before the view model and reorders them to match showSelectedFile.
     */
    public final void uploadDocument(File file, UploadType uploadType, KycDocType kycDocType, KycCompanyRequestHolder holder, UploadViewModel uploadViewModel, KycChooseFileRow row) {
        showSelectedFile(file, uploadType, kycDocType, uploadViewModel, holder, row);
    }

    /**
     * Only recomputes the next button; no other input is checked here.
     */
    public final void checkInput() {
        updateNextButton();
    }

    /**
     * Like checkInput, this only recomputes the next button.
     */
    public final void refreshViews() {
        updateNextButton();
    }
}
