/*
 * Rx concatMap step that turns one video File into an Observable of its uploaded FileBean. It
 * first looks up VideoUploader's uploadedFiles by the file's path; a hit is replayed with
 * Observable.just and makes no network call. Otherwise the file goes out as a multipart form part
 * named video through uploadVideo, the API result is unwrapped with mapToData, and
 * FileCacheConsumer records the bean once it arrives.
 */
package app.user.account;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.account.remote.AccountRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.FileBean;

import java.io.File;
import java.util.Objects;

public final class FileUploadMapper<T, R> implements Function {

    public final VideoUploader uploader;

    @Override
    public Object apply(Object o) {
        File file = (File) o;
        Observable observable;
        VideoUploader videoUploader = this.uploader;
        Intrinsics.checkNotNullExpressionValue(file, "it");
        // The key is the path, so the same file reached through a different path is uploaded
        // again.
        FileBean cachedBean = videoUploader.uploadedFiles.get(file.getPath());
        if (cachedBean != null) {
            observable = Observable.just(cachedBean);
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(fileBean)");
        } else {
            AccountRepository accountRepository = videoUploader.userDataSource;
            Objects.requireNonNull(accountRepository);
            okhttp3.RequestBody.Companion requestBodyFactory = okhttp3.RequestBody.Companion;
            okhttp3.MediaType.Companion mediaTypeFactory = okhttp3.MediaType.Companion;
            // The whole file is the part body, sent with the multipart/form-data media type;
            // OkHttp reads the file when the request is written.
            okhttp3.RequestBody requestBody = requestBodyFactory.create(file, mediaTypeFactory.get("multipart/form-data"));
            okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("video", file.getName(), requestBody);
            Observable uploadObservable = ApiResultKt.mapToData(accountRepository.userService.uploadVideo(part));
            Consumer cacheConsumer = new FileCacheConsumer<>(videoUploader, file);
            // doOnNext stores only emitted beans, so a failed upload leaves no cache entry and the
            // next attempt sends the file again.
            observable = uploadObservable.doOnNext(cacheConsumer);
            Intrinsics.checkNotNullExpressionValue(observable, "userDataSource\n         \u2026h] = it\n                }");
        }
        return observable;
    }

    public FileUploadMapper(VideoUploader videoUploader) {
        super();
        this.uploader = videoUploader;
    }

}
