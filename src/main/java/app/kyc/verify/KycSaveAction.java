/*
 * Second stage of the level-2 submission. It receives the upload result once KycStepCallback sees
 * every file uploaded, builds a Kyc2Body from the entered identity data and the uploaded paths,
 * and flattens that body into a string map. It sends the map through the account service and
 * publishes the outcome on kycResult: pending first, then success or error from
 * KycSaveSuccessObserver or KycSaveErrorObserver. KycSaveCancelAction is attached as the pending
 * result's cancel hook.
 */
package app.kyc.verify;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapperD;
import app.util.BigDecimalUtils;
import app.identity.IdentityVerificationInfo;
import app.util.ViewUtils;
import app.ui.resource.PendingResult;
import app.ui.resource.ResourceLiveData;
import app.user.account.FileUploadResult;

import io.bithumb.android.model.remote.body.Kyc2Body;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Builds the KYC request from the uploaded files and the entered data, then submits it.
public final class KycSaveAction extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final KycViewModel kycViewModel;
    public final IdentityVerificationInfo kyc2Step1Attr;

    public KycSaveAction(KycViewModel kycViewModel, IdentityVerificationInfo identityVerificationInfo) {
        super(1);
        this.kycViewModel = kycViewModel;
        this.kyc2Step1Attr = identityVerificationInfo;
    }

    @Override
    public Unit invoke(FileUploadResult fileUploadResult) {
        // These indexes assume fileBeans lists paths in the order saveKyc2 queued the files: 0 is
        // the front, 1 the back or handheld photo, and 2 the handheld ID photo.
        String path = fileUploadResult.fileBeans.get(0).getPath();
        String path2 = fileUploadResult.fileBeans.get(1).getPath();
        // Index 2 is read only when papersThree was given, so a two-file submission never reaches
        // a third entry.
        String path3 = this.kyc2Step1Attr.getPapersThree() == null ? null : fileUploadResult.fileBeans.get(2).getPath();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The birthday is sent as yyyy-MM-dd; for example, 7 March 1990 becomes 1990-03-07.
        String format = simpleDateFormat.format(this.kyc2Step1Attr.getBirthday());
        Kyc2Body kyc2Body = new Kyc2Body(format, this.kyc2Step1Attr.getGender().getGender(), this.kyc2Step1Attr.getName(), this.kyc2Step1Attr.getCountry(), this.kyc2Step1Attr.getFirstName(), this.kyc2Step1Attr.getPapersType().getValue(), path, path2, path3);
        KycViewModel kycViewModel = this.kycViewModel;
        AccountRepository accountRepository = kycViewModel.userDataSource;
        // Every value in the map is a string; gender goes through String.valueOf. papersThird is
        // left out here so it is absent, rather than null, when there is no third file.
        Map map = kotlin.collections.MapsKt.mutableMapOf(new Pair("birthday", kyc2Body.getBirthday()), new Pair("name", kyc2Body.getName()), new Pair("nationality", kyc2Body.getNationality()), new Pair("papersId", kyc2Body.getPapersId()), new Pair("papersType", kyc2Body.getPapersType()), new Pair("papersOne", kyc2Body.getPapersOne()), new Pair("papersTwo", kyc2Body.getPapersTwo()), new Pair("gender", String.valueOf(kyc2Body.getGender())));
        String papersThird = kyc2Body.getPapersThird();
        if (papersThird != null) {
            map.put("papersThird", papersThird);
        }
        // UnitResultMapperD maps the response to Unit before the schedulers are applied, matching
        // the Unit type of kycResult.
        io.reactivex.rxjava3.core.Observable saveRequest = accountRepository.userService.saveKycInfo(map).map(UnitResultMapperD.INSTANCE);
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(saveRequest, kycViewModel.appSchedulers);
        ResourceLiveData<Unit> resourceLiveData = kycViewModel.kycResult;
        // The pending result is posted before subscribing, so the screen shows progress before any
        // reply arrives.
        PendingResult pendingResult = new PendingResult<>(null, 1);
        ViewUtils.postResource(resourceLiveData, pendingResult);
        Disposable disposable = scheduled.subscribe(new KycSaveSuccessObserver<>(resourceLiveData, kycViewModel), new KycSaveErrorObserver<>(resourceLiveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // onCancel can only be set after subscribe returns, because the cancel action needs the
        // Disposable it creates.
        pendingResult.onCancel = new KycSaveCancelAction(disposable, resourceLiveData);
        // The request is registered with the view model in the same way as the upload subscription
        // in saveKyc2.
        kycViewModel.addDisposable(disposable);
        return Unit.INSTANCE;
    }
}
