/*
 * Handles two clicks on a company KYC screen, picked by the which code. Code 0 finishes the
 * activity. Code 1 takes the stored company request, flattens it into a field map and sends it
 * through the user service. Progress is reported on the view model's upload result: a pending
 * result is posted first and is then replaced by the success or error observer. Cancelling the
 * pending result hands the subscription's disposable to the cancel action.
 */
package unnamed;

import android.view.View;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapperB;
import app.kyc.verify.UploadCancelAction;
import app.kyc.verify.UploadErrorObserver;
import app.kyc.verify.UploadSuccessObserver;
import app.kyc.verify.UploadViewModel;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class KycClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public KycClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            KycCompanyStockInfoAct kycCompanyStockInfoAct = (KycCompanyStockInfoAct) this.target;
            UploadViewModel viewModel = kycCompanyStockInfoAct.getViewModel();
            // The request comes from the activity's KYC store. When it is null, the click throws
            // an uninitialized-property exception instead of sending.
            KycCompanyReq req = ((KycCompanyStockInfoAct) this.target).getKycStore().request;
            if (req != null) {
                AccountRepository accountRepository = viewModel.userDataSource;
                Objects.requireNonNull(accountRepository);
                CountryInfo registAddress = req.getRegistAddress();
                CountryInfo nationality = req.getNationality();
                // Country fields are sent as their alpha-3 codes. A missing country becomes a null
                // value under its key rather than a missing key.
                Pair[] pairs = {new Pair<>("enterpriseName", req.getEnterpriseName()), new Pair<>("number", req.getNumber()), new Pair<>("foundDate", req.getFoundDate()), new Pair<>("registAddress", registAddress != null ? registAddress.getAlpha3Code() : null), new Pair<>("businessAddress", req.getBusinessAddress()), new Pair<>("income", req.getIncome()), new Pair<>("nationality", nationality != null ? nationality.getAlpha3Code() : null), new Pair<>("papersType", req.getPapersType()), new Pair<>("papersId", req.getPapersId()), new Pair<>("gender", req.getGender()), new Pair<>("birthday", req.getBirthday()), new Pair<>("name", req.getName()), new Pair<>("managerInfoList", req.getManagerInfoList())};
                // mapCapacity(13) sizes the map for the thirteen fixed fields, and LinkedHashMap
                // keeps them in the order listed.
                Map map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(13));
                kotlin.collections.MapsKt.putAll(map, pairs);
                Map<String, FileBean> filePathMap = req.getFilePathMap();
                if (filePathMap != null) {
                    // Each file entry adds its key with the file's path. A key equal to a fixed
                    // field name overwrites that field.
                    for (Map.Entry<String, FileBean> entry : filePathMap.entrySet()) {
                        String key = entry.getKey();
                        map.put(key, entry.getValue().getPath());
                    }
                }
                io.reactivex.rxjava3.core.Observable request = accountRepository.userService.saveEnterpriseKycInfo(map).map(UnitResultMapperB.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(request, "userService.saveKycCompanyInfo(mapReq).map {  }");
                io.reactivex.rxjava3.core.Observable scheduled = app.util.BigDecimalUtils.applySchedulers(request, viewModel.appSchedulers);
                app.ui.resource.ResourceLiveData uploadResult = viewModel.uploadResult;
                // The pending result is posted before subscribing, so it is in place before either
                // observer can post an outcome.
                app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult<>(null, 1);
                app.util.ViewUtils.postResource(uploadResult, pendingResult);
                Disposable disposable = scheduled.subscribe(new UploadSuccessObserver<>(uploadResult, viewModel), new UploadErrorObserver<>(uploadResult), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                // The cancel action can only be attached after subscribe returns the disposable it
                // needs.
                pendingResult.onCancel = new UploadCancelAction(disposable, uploadResult);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                // The disposable is handed to the view model after the cancel action is set.
                viewModel.addDisposable(disposable);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("req");
            throw null;
        }
        ((KycCompanyStockInfoAct) this.target).finish();
    }
}
