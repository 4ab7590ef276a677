package app.user.account;

import app.account.remote.AccountRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.UploadType;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads KYC papers through UserApi.uploadFile, one slot ({@link UploadType#getValue()}) per
 * file. A file already uploaded to the same slot is not sent again: its FileBean is kept by
 * slot and path while this repository lives.
 */
public final class FileUploadRepository {
    public final AccountRepository userDataSource;
    public final ConcurrentHashMap<String, FileBean> fileCache = new ConcurrentHashMap<>();

    public FileUploadRepository(AccountRepository userDataSource) {
        this.userDataSource = userDataSource;
    }

    /** Uploads one file (or answers from the cache). */
    public final Observable<FileBean> upload(Pair<? extends UploadType, ? extends File> file) {
        String key = file.getFirst().getValue() + ":" + file.getSecond().getPath();
        FileBean cached = fileCache.get(key);
        if (cached != null) {
            return Observable.just(cached);
        }
        RequestBody body = RequestBody.Companion.create(file.getSecond(), MediaType.Companion.get("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getSecond().getName(), body);
        // The bean keeps the local file's path too (FileAbsolutePathMapper): the company KYC steps
        // show an uploaded paper again from it when the step is opened again.
        return ApiResultKt.mapToData(userDataSource.userService.uploadFile(file.getFirst().getValue(), part)
                        .map(new app.account.remote.FileAbsolutePathMapper<>(file.getSecond())))
                .doOnNext(bean -> fileCache.put(key, bean));
    }

    /**
     * Uploads the files in order; after each one it emits how many were asked for and the beans
     * uploaded so far, so the last emission holds them all in the given order.
     */
    public final Observable<FileUploadResult> uploadAll(List<? extends Pair<? extends UploadType, ? extends File>> files) {
        return Observable.defer(() -> {
            List<FileBean> done = new ArrayList<>();
            return Observable.fromIterable(files).concatMap(this::upload)
                    .map(bean -> {
                        done.add(bean);
                        return new FileUploadResult(files.size(), new ArrayList<>(done));
                    });
        });
    }
}
