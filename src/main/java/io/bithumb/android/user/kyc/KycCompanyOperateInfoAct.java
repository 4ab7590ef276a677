/*
 * Runs the operating-information step of a company KYC form: an income field and three document
 * rows (license, certificate, address). handleSelectedFile checks a chosen file's size, previews
 * it and uploads it through UploadViewModel. Each uploaded file record goes into the filePathMap
 * of the KycCompanyReq held by an injected KycCompanyRequestHolder, so onCreate can restore
 * earlier choices from that map and updateSubmitButton can decide whether the next-step button is
 * enabled. The PhotoPickerHelper and onActivityResult share one lazily made
 * ActivityResultRegistry, so activity results reach the picker. Upload subscriptions sit in a
 * CompositeDisposable that onDestroy clears.
 */
package io.bithumb.android.user.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;
import app.image.FileUploader;
import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;
import app.kyc.ui.CertificateDownloadClick;
import app.kyc.ui.ChoiceDialogClickListener;
import app.kyc.ui.CloseClick;
import app.kyc.ui.CompanyOperateFileClick;
import app.kyc.ui.FileCallbackForwarder;
import app.kyc.ui.MoneyTextWatcher;
import app.kyc.ui.OperateInfoEstablishClickHandler;
import app.kyc.ui.OperateInfoPermissionClickHandler;
import app.kyc.ui.StockInfoClick;
import app.kyc.verify.UploadViewModel;
import app.user.account.UploadResult;
import app.media.picker.PhotoPickerHelper;

import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import kotlin.LazyKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class KycCompanyOperateInfoAct extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /** The handlers' other name for the class's static state (always 0). */
    public static final int DEFAULT_INDEX = 0;

    public String pendingIncome;

    /**
     * Built on first read by PhotoPickerHelperFactory; getPresenter is the only reader here.
     */
    public final Lazy presenter$delegate;
    /**
     * Not actually lazy in practice: the constructor reads it at once to fill request.
     */
    public final Lazy repository$delegate;
    /**
     * Lazily injected UploadViewModel, read through getViewModel.
     */
    public final Lazy viewModel$delegate;
    /**
     * Collects the subscriptions started by prepareFile so that onDestroy can dispose them
     * together.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Unsynchronized lazy (mode NONE), so read it from one thread only; Lazy returns the same
     * registry on every read, which is how the picker and onActivityResult end up sharing it.
     */
    public final Lazy resultHandler$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ActivityResultHandlerFactory.INSTANCE);
    /**
     * Map from view id to view for findViewCached, created on its first call.
     */
    public HashMap $_$_findViewCache;
    /**
     * A reference to the holder's own request object, not a copy, so changes made here are seen by
     * anything else using that holder.
     */
    public final KycCompanyReq request;

    public KycCompanyOperateInfoAct() {
        this.presenter$delegate = LazyKt.lazy(new PhotoPickerHelperFactory());
        this.repository$delegate = LazyKt.lazy(new RepositoryInjector(this, null, null));
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInjector(this, null, null));
        // Forces the repository lookup during construction, before onCreate runs.
        this.request = this.getRepository().request;
    }

    public final UploadViewModel getViewModel() {
        return (UploadViewModel) this.viewModel$delegate.getValue();
    }

    public final KycCompanyRequestHolder getRepository() {
        return (KycCompanyRequestHolder) this.repository$delegate.getValue();
    }

    /**
     * Resets the row first, then starts FileUploader.process on the file with the callback wrapped
     * in a FileCallbackForwarder. The returned disposable joins disposables, so onDestroy also
     * stops this work. A null act fails at once with a NullPointerException.
     */
    public static final void prepareFile(KycCompanyOperateInfoAct act, File file, KycChooseFileRow row, Function1 callback) {
        Objects.requireNonNull(act);
        row.clearState();
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new FileUploader(act, 3).process(file, 2, "M", new FileCallbackForwarder(callback)), act.disposables);
    }

    public static final PhotoPickerHelper getPresenter(KycCompanyOperateInfoAct act) {
        return (PhotoPickerHelper) act.presenter$delegate.getValue();
    }

    /**
     * Shows a list dialog built from R.array.choose_file_modes. The method returns nothing, so the
     * chosen item reaches the caller only through callback, via ChoiceDialogClickListener.
     */
    public static final void showChooseModeDialog(KycCompanyOperateInfoAct act, Function1 callback) {
        Objects.requireNonNull(act);
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(act);
        dialog.setItems(R.array.choose_file_modes, new ChoiceDialogClickListener(callback));
        dialog.show();
    }

    /**
     * The file name sets the size limit, the row shows a preview, and the file is uploaded and its
     * result recorded under key. The PDF test is a case-insensitive substring match on the whole
     * name, so license.pdf and also PDF_scan.jpg take the PDF branch, while photo.jpg takes the
     * image branch. Example: a 3 MB photo.jpg exceeds the image limit, so the error shows, the row
     * returns to its choose state and no upload starts.
     */
    public final void handleSelectedFile(File file, UploadType type, KycDocType key, UploadViewModel viewModel,
                                         KycCompanyRequestHolder repository, KycChooseFileRow row) {
        String name = file.getName();
        // PDFs may be up to 5 MB, images up to 2 MB
        int maxSize;
        if (StringsKt.contains(name, "PDF", true)) {
            String file_name = file.getName();
            row.showContentText(file_name);
            maxSize = 5;
        } else {
            // Glide.with throws for a destroyed activity, so the preview is skipped then; the size
            // check and upload still run.
            if (!this.isDestroyed()) {
                Glide.with(this).load(file).into(row.getImageView());
            }
            maxSize = 2;
        }
        // Setting visibility from tooLarge also hides an error left over from an earlier oversized
        // pick.
        boolean tooLarge = !FileUploader.isWithinSize(file, maxSize, "M");
        row.setErrorVisible(tooLarge);
        if (tooLarge) {
            row.showChooseState();
            return;
        }
        row.showProgress();
        // Both outcomes go through this one callback, and the progress indicator is hidden at the
        // end of either.
        viewModel.upload(new Pair<>(type, file), new Function1<UploadResult, Unit>() {
            @Override
            public Unit invoke(UploadResult result) {
                // A success replaces any earlier entry under key.getValue() and re-evaluates the
                // button. A success whose fileBeans is null stores nothing and leaves the button
                // unchanged.
                if (result.isSuccess()) {
                    FileBean fileBean = result.fileBeans;
                    if (fileBean != null) {
                        repository.request.getFilePathMap().put(key.getValue(), fileBean);
                        KycCompanyOperateInfoAct.this.updateSubmitButton();
                    }
                } else {
                    // On failure, result.key is used as the message text; if it is null, no error
                    // is shown for this result.
                    String errorMessage = result.key;
                    if (errorMessage != null) {
                        row.setErrorMessage(errorMessage);
                        row.setErrorVisible(true);
                    }
                }
                row.hideProgress();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_kyccompany_operateinfo);
        ViewUtils.setupToolbar(this, this.getString(R.string.title_kyc_company), false, null, 6);
        EditText kycCompanyOperateMoneyfrom = (EditText) this.findViewCached(R.id.kycCompanyOperateMoneyfrom);
        kycCompanyOperateMoneyfrom.addTextChangedListener(new MoneyTextWatcher(this));
        KycChooseFileRow rowUploadBusinessLicense = (KycChooseFileRow) this.findViewCached(
            R.id.rowUploadBusinessLicense);
        ViewUtils.onClick(rowUploadBusinessLicense, new OperateInfoPermissionClickHandler(this));
        KycChooseFileRow rowUploadEstablish = (KycChooseFileRow) this.findViewCached(
            R.id.rowUploadEstablish);
        ViewUtils.onClick(rowUploadEstablish, new OperateInfoEstablishClickHandler(this));
        ((KycChooseFileRow) this.findViewCached(R.id.rowUploadEstablish))
            .setTitleOnClickListener(new CertificateDownloadClick(this));
        KycChooseFileRow rowUploadAddress = (KycChooseFileRow) this.findViewCached(
            R.id.rowUploadAddress);
        ViewUtils.onClick(rowUploadAddress, new CompanyOperateFileClick(this));
        Button kycCompanyLastStepBtn = (Button) this.findViewCached(R.id.kycCompanyLastStepBtn);
        ViewUtils.onClick(kycCompanyLastStepBtn, new CloseClick(this));
        Button kycCompanyNextStepBtn = (Button) this.findViewCached(R.id.kycCompanyNextStepBtn);
        ViewUtils.onClick(kycCompanyNextStepBtn, new StockInfoClick(this));
        ((EditText) this.findViewCached(R.id.kycCompanyOperateMoneyfrom))
            .setText((CharSequence) this.request.getIncome());
        // The three rows are restored from filePathMap the same way. A name containing PDF shows
        // the file name even when there is no uploaded url. An image is previewed from its local
        // path only when its url is non-empty and the activity is alive. Rows with no entry are
        // left untouched.
        Object value = this.request.getFilePathMap().get(KycDocType.LICENSE.getValue());
        FileBean fileBean = (FileBean) value;
        if (fileBean != null) {
            File file = new File(fileBean.getAbsolutePath());
            String name = file.getName();
            if (StringsKt.contains(name, "PDF", true)) {
                KycChooseFileRow rowUploadBusinessLicense2 = (KycChooseFileRow)this
                    .findViewCached(R.id.rowUploadBusinessLicense);
                String file_name = file.getName();
                rowUploadBusinessLicense2.showContentText(file_name);
            } else if (!this.isDestroyed()) {
                if (!TextUtils.isEmpty((CharSequence)fileBean.getUrl())) {
                    ((KycChooseFileRow)this.findViewCached(R.id.rowUploadBusinessLicense))
                        .showChooseState();
                    com.bumptech.glide.RequestManager glide = Glide.with(this);
                    File file1 = new File(fileBean.getAbsolutePath());
                    glide.load(file1).into(((KycChooseFileRow)this.findViewCached(R.id.rowUploadBusinessLicense))
                        .getImageView());
                }
            }
        }
        value = this.request.getFilePathMap().get(KycDocType.CERTIFICATE.getValue());
        fileBean = (FileBean) value;
        if (fileBean != null) {
            File file = new File(fileBean.getAbsolutePath());
            String name = file.getName();
            if (StringsKt.contains(name, "PDF", true)) {
                KycChooseFileRow rowUploadEstablish3 = (KycChooseFileRow) this.findViewCached(R.id
                    .rowUploadEstablish);
                String file_name = file.getName();
                rowUploadEstablish3.showContentText(file_name);
            } else if (!this.isDestroyed()) {
                if (!TextUtils.isEmpty((CharSequence)fileBean.getUrl())) {
                    ((KycChooseFileRow)this.findViewCached(R.id.rowUploadEstablish)).showChooseState
                        ();
                    com.bumptech.glide.RequestManager glide = Glide.with(this);
                    File file1 = new File(fileBean.getAbsolutePath());
                    glide.load(file1).into(((KycChooseFileRow) this.findViewCached(R.id.rowUploadEstablish))
                        .getImageView());
                }
            }
        }
        value = this.request.getFilePathMap().get(KycDocType.ADDRESS.getValue());
        fileBean = (FileBean) value;
        if (fileBean != null) {
            File file = new File(fileBean.getAbsolutePath());
            String name = file.getName();
            if (StringsKt.contains(name, "PDF", true)) {
                KycChooseFileRow rowUploadAddress2 = (KycChooseFileRow) this.findViewCached(R.id
                    .rowUploadAddress);
                String file_name = file.getName();
                rowUploadAddress2.showContentText(file_name);
            } else if (!this.isDestroyed()) {
                if (!TextUtils.isEmpty((CharSequence)fileBean.getUrl())) {
                    ((KycChooseFileRow)this.findViewCached(R.id.rowUploadAddress)).showChooseState
                        ();
                    com.bumptech.glide.RequestManager glide = Glide.with(this);
                    File file1 = new File(fileBean.getAbsolutePath());
                    glide.load(file1).into(((KycChooseFileRow)this.findViewCached(R.id.rowUploadAddress))
                        .getImageView());
                }
            }
        }
        // Runs after the income and rows are restored, so the button matches the restored state.
        this.updateSubmitButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ((ActivityResultRegistry) this.resultHandler$delegate.getValue())
            .dispatchActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription added by prepareFile and leaves the container itself
        // usable.
        this.disposables.clear();
    }

    /**
     * Looks each id up once and reuses the view afterwards. A null result is stored too, but it
     * reads back as missing, so an absent view is searched for again on every call.
     */
    public View findViewCached(int id) {
        if (this.$_$_findViewCache == null) {
            this.$_$_findViewCache = new HashMap();
        }

        View view = (View) this.$_$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.$_$_findViewCache.put(id, view);
        }

        return view;
    }

    // Enabled only when all three documents are uploaded and the income is filled in
    public final void updateSubmitButton() {
        // Checks run in the order license, certificate, address and stop at the first one without
        // a non-empty url; a bean holding only a local path does not count. Example: with license
        // and certificate uploaded but no address entry, allUploaded stays false and the button is
        // disabled even when income is filled in.
        Object value = this.request.getFilePathMap().get(KycDocType.LICENSE.getValue());
        FileBean fileBean = (FileBean) value;
        CharSequence url = fileBean != null ? fileBean.getUrl() : null;

        boolean allUploaded = false;
        if (url != null && url.length() != 0) {
            fileBean = (FileBean) this.request.getFilePathMap().get(KycDocType.CERTIFICATE.getValue());
            url = fileBean != null ? fileBean.getUrl() : null;
            if (url != null && url.length() != 0) {
                fileBean = (FileBean) this.request.getFilePathMap().get(KycDocType.ADDRESS.getValue());
                url = fileBean != null ? fileBean.getUrl() : null;
                allUploaded = url != null && url.length() != 0;
            }
        }
        boolean enabled = false;
        Button kycCompanyNextStepBtn = (Button)this.findViewCached(R.id.kycCompanyNextStepBtn);
        if (allUploaded) {
            // Income is read only once all three documents pass; an empty string counts as
            // missing.
            CharSequence income = this.request.getIncome();
            enabled = income != null && income.length() != 0;
        }
        kycCompanyNextStepBtn.setEnabled(enabled);
    }

    /**
     * Builds the picker from this activity, the shared result registry and an RxPermissions bound
     * to the activity. It runs once, on the first read of presenter$delegate.
     */
    private final class PhotoPickerHelperFactory extends Lambda<PhotoPickerHelper>
        implements Function0<PhotoPickerHelper> {
        @Override
        public PhotoPickerHelper invoke() {
            return new PhotoPickerHelper(KycCompanyOperateInfoAct.this,
                (ActivityResultRegistry) KycCompanyOperateInfoAct.this.resultHandler$delegate.getValue(),
                new com.tbruyelle.rxpermissions3.RxPermissions(KycCompanyOperateInfoAct.this));
        }

        PhotoPickerHelperFactory() {
            // Arity 0 for Kotlin's Lambda base, matching Function0.
            super(0);
        }
    }

    // The handlers call these members under other names.

    public static final void uploadFile(KycCompanyOperateInfoAct act, File file, KycChooseFileRow row, Function1 callback) {
        // Arguments pass through unchanged, so the row reset and the disposable bookkeeping match
        // prepareFile exactly.
        prepareFile(act, file, row, callback);
    }

    public static final void showChooseFileDialog(KycCompanyOperateInfoAct act, Function1 callback) {
        showChooseModeDialog(act, callback);
    }
}
