package io.bithumb.android.user.kyc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.remote.KycDocType;
import app.base2.BaseActivity;
import app.kline2.KycCompanyRequestHolder;
import app.kyc.ui.ChooseFileDialogClick;
import app.kyc.ui.CompanyNumberListener;
import app.kyc.ui.CompanyNumberResetClick;
import app.kyc.ui.KycBodyEditScreen;
import app.kyc.ui.KycCompanyStockSubscriber;
import app.kyc.verify.UploadViewModel;
import app.media.picker.PhotoPickerHelper;
import app.ui.form.ActivityResultRegistry;
import app.user.dialog.Mode;
import app.util.ViewUtils;
import app.web.navigation.file.FileManager;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.body.NumberBody;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.adapter.CompanyNumberAdapter;
import io.bithumb.android.user.widget.KycChooseFileRow;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import unnamed.KycClickListener;

/**
 * The last step of the company KYC (missing from the tree; written from its callers in
 * app/kyc/ui and unnamed/KycClickListener, the layouts and the sibling steps): the company's
 * shareholder list is uploaded into the shared request (KycDocType.LIST), then the submit
 * (KycClickListener 1) sends the whole request through UploadViewModel's repository to
 * saveEnterpriseKycInfo; KycCompanyStockSubscriber shows its progress and, on success, closes the
 * screen and opens the "my" page. "Last step" (KycClickListener 0) goes back.
 * The managers' names and numbers: numberList, shown by CompanyNumberAdapter (delete and edit
 * through CompanyNumberListener), added through addNumberDialog (CompanyNumberResetClick) and
 * edited through updateNumberDialog; the dialogs' callbacks copy it into the request's
 * managerInfoList, which the submit sends.
 */
public final class KycCompanyStockInfoAct extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public HashMap<Integer, View> viewCache;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Lazy resultHandler = LazyKt.lazy(ActivityResultRegistry::new);
    public final Lazy kycStore = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope()
            .get(Reflection.getOrCreateKotlinClass(KycCompanyRequestHolder.class), null, null));
    public final Lazy viewModel = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel((LifecycleOwner) this,
            Reflection.getOrCreateKotlinClass(UploadViewModel.class), null, null));
    public final Lazy fileManager = LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getRootScope()
            .get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null));
    public final ArrayList<NumberBody> numberList = new ArrayList<>();
    public final Lazy listAdapter = LazyKt.lazy(() -> new CompanyNumberAdapter(numberList));
    public final Lazy addNumberDialog = LazyKt.lazy(new KycBodyEditScreen(this, Mode.ADD));
    public final Lazy updateNumberDialog = LazyKt.lazy(new KycBodyEditScreen(this, Mode.EDIT));
    public final Lazy fileChooser = LazyKt.lazy(() -> new PhotoPickerHelper(this,
            (ActivityResultRegistry) resultHandler.getValue(), new com.tbruyelle.rxpermissions3.RxPermissions(this)));

    public static PhotoPickerHelper getFileChooser(KycCompanyStockInfoAct activity) {
        return (PhotoPickerHelper) activity.fileChooser.getValue();
    }

    public final KycCompanyRequestHolder getKycStore() {
        return (KycCompanyRequestHolder) kycStore.getValue();
    }

    public final CompanyNumberAdapter getListAdapter() {
        return (CompanyNumberAdapter) listAdapter.getValue();
    }

    public final UploadViewModel getViewModel() {
        return (UploadViewModel) viewModel.getValue();
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_company_stockinfo);
        ViewUtils.setupToolbar(this, getString(R.string.title_kyc_company), false, null, 6);
        ((KycChooseFileRow) findCachedView(R.id.kycCompanyStockNumberListAdd)).setOnClickListener(new ChooseFileDialogClick(this));
        // Reopened, the step shows the managers it already gave.
        numberList.addAll(getKycStore().request.getManagerInfoList());
        RecyclerView numbers = (RecyclerView) findCachedView(R.id.kycCompanyStockNumberList);
        numbers.setLayoutManager(new LinearLayoutManager(this));
        numbers.setAdapter(getListAdapter());
        getListAdapter().listener = new CompanyNumberListener(this);
        ViewUtils.onClick(findCachedView(R.id.kycCompanyStockNumberAdd), new CompanyNumberResetClick(this));
        findCachedView(R.id.kycCompanyLastStepBtn).setOnClickListener(new KycClickListener(0, this));
        findCachedView(R.id.kycCompanyStockSubmitBtn).setOnClickListener(new KycClickListener(1, this));
        getViewModel().uploadResult.observe(this, new KycCompanyStockSubscriber(this));
        checkInput();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityResultRegistry) resultHandler.getValue()).dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /**
     * Submit is enabled once the shareholder list is uploaded (its entry has a server URL) and at
     * least one manager is given (the list's changes call enableSubmitIfReady).
     */
    public final void checkInput() {
        FileBean list = getKycStore().request.getFilePathMap().get(KycDocType.LIST.getValue());
        findCachedView(R.id.kycCompanyStockSubmitBtn).setEnabled(list != null && !TextUtils.isEmpty(list.getUrl())
                && !numberList.isEmpty());
    }

    public final void enableSubmitIfReady() {
        checkInput();
    }
}
