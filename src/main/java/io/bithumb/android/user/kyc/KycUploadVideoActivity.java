package io.bithumb.android.user.kyc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.kyc.ui.KycUploadVideoCallback;
import app.kyc.ui.VideoChooserClick;
import app.kyc.ui.VideoPickClick;
import app.log.Logger;
import app.user.account.FileUploadResult;
import app.user.account.UploadVideoCheckViewModel;
import app.util.ViewUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The video check's upload screen (missing from the tree; written from its callers: the KYC
 * settings and company result screens open it, app/kyc/ui's Video*Click pick the videos with
 * requests 1000 and 1001, KycUploadVideoCallback shows the save's outcome). One or two videos are
 * picked, uploaded and their paths saved (UploadVideoCheckViewModel.uploadVideos); after a
 * success the settings screen's re-check (a weak reference, so a closed screen is not kept) runs
 * and this screen closes.
 */
public final class KycUploadVideoActivity extends BaseActivity {
    public static final String EXTRA_TYPE = "type";
    public static final int REQUEST_VIDEO1 = 1000;
    public static final int REQUEST_VIDEO2 = 1001;

    /** Set by the KYC settings screen; run after a successful upload. */
    public static WeakReference<Function0<Unit>> pendingCallback;

    public HashMap<Integer, View> viewCache;
    public final Lazy<RxPermissions> rxPermissions = kotlin.LazyKt.lazy(() -> new RxPermissions(this));
    public final Lazy<RxPermissions> progressHelper = rxPermissions;
    public final Lazy viewModel = kotlin.LazyKt.lazy(new VideoViewModelProvider(this, null, null));
    public File video1;
    public File video2;

    /** Any video, from whichever app the user chooses. */
    public static Intent createPickVideoIntent(Context context) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static void onUploadStarted(KycUploadVideoActivity activity) {
        activity.setSlotsEnabled(false);
        ((ProgressButtonLayout) activity.findCachedViewById(R.id.pbtn_upload_video)).showProgress();
    }

    public static void onUploadFailed(KycUploadVideoActivity activity, Throwable throwable) {
        activity.setSlotsEnabled(true);
        ((ProgressButtonLayout) activity.findCachedViewById(R.id.pbtn_upload_video)).showError(throwable);
    }

    public View findCachedViewById(int id) {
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

    public final UploadVideoCheckViewModel getViewModel() {
        return (UploadVideoCheckViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_upload_video);
        ViewUtils.setupToolbar(this, getString(R.string.kyc_upload_video), false, null, 6);
        ViewUtils.onClick(findCachedViewById(R.id.layout_add_video1), new VideoPickClick(this));
        ViewUtils.onClick(findCachedViewById(R.id.layout_add_video2), new VideoChooserClick(this));
        ViewUtils.onClick(findCachedViewById(R.id.btn_submit_upload_video), view -> {
            List<File> videos = new ArrayList<>();
            videos.add(video1);
            if (video2 != null) {
                videos.add(video2);
            }
            getViewModel().uploadVideos(videos, getIntent().getIntExtra(EXTRA_TYPE, 1));
            return Unit.INSTANCE;
        });
        updateSubmitButton();
        // The uploads' progress and failure; the save's outcome goes to KycUploadVideoCallback.
        getViewModel().fileListLive.observe(this, new BaseObserver<FileUploadResult>() {
            @Override
            public void onStart(Function0<Unit> cancel) {
                onUploadStarted(KycUploadVideoActivity.this);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onUploadFailed(KycUploadVideoActivity.this, throwable);
            }
        });
        getViewModel().resultLive.observe(this, new KycUploadVideoCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null || (requestCode != REQUEST_VIDEO1 && requestCode != REQUEST_VIDEO2)) {
            return;
        }
        // The picked content is copied into the cache off the main thread, so the upload reads a
        // plain file and a long video does not freeze the screen.
        File file = new File(getCacheDir(), "kyc_video" + (requestCode - REQUEST_VIDEO1 + 1) + ".mp4");
        Completable.fromAction(() -> {
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            if (requestCode == REQUEST_VIDEO1) {
                video1 = file;
                findCachedViewById(R.id.iv_display_video1).setVisibility(View.VISIBLE);
            } else {
                video2 = file;
                findCachedViewById(R.id.iv_display_video2).setVisibility(View.VISIBLE);
            }
            updateSubmitButton();
        }, e -> {
            Logger.error(e, "copying the picked video");
            ViewUtils.showToast(this, getString(R.string.kyc_upload_video_exception));
        });
    }

    /** The first video is required; the second is optional. */
    public final void updateSubmitButton() {
        findCachedViewById(R.id.btn_submit_upload_video).setEnabled(video1 != null);
    }

    private void setSlotsEnabled(boolean enabled) {
        findCachedViewById(R.id.layout_add_video1).setEnabled(enabled);
        findCachedViewById(R.id.layout_add_video2).setEnabled(enabled);
    }
}
