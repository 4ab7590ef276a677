/*
 * Uploads a list of (upload type, file) pairs in list order and reports progress as a stream of
 * FileUploadResult values, one per file. For each file, concatMap looks up its path in
 * fileBeanCache and either reuses the cached FileBean or sends the file as a multipart part.
 * Uploaded beans also go through FileMapConsumer. FileBeanAccumulator then adds each bean to a
 * Vector shared by the whole call and emits a result carrying the total file count. The cache map
 * belongs to the FileUploader instance and is kept across calls.
 */
package app.c2c.order;

import app.account.remote.C2CRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.bithumb.android.model.C2CUploadType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.FileBean;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

// Uploads files one by one; files already uploaded are served from the cache by path.
public final class FileUploader {
    public final ConcurrentHashMap<String, FileBean> fileBeanCache;
    public final C2CRepository c2CDataSource;

    public final Observable<FileUploadResult> uploadFiles(List<? extends Pair<? extends C2CUploadType, ? extends File>> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "filePairs");
            throw null;
        }
        // count is fixed at list.size() up front: with 3 files the results carry count 3 and a
        // list growing to sizes 1, 2 and 3. An empty list gives a stream that completes without
        // emitting.
        FileUploadResult result = new FileUploadResult(list.size(), new Vector<>());
        // concatMap subscribes to each inner stream only after the previous one completes, so
        // files go out one at a time in list order, and an error from any upload ends the whole
        // stream.
        Observable observable = Observable.fromIterable(list).concatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullExpressionValue(pair, "it");
                // The key is the path string, so the same file reached through a different path
                // string does not match the cache.
                FileBean cached = fileBeanCache.get(((File) pair.getSecond()).getPath());
                Observable upload;
                String expression;
                if (cached != null) {
                    upload = Observable.just(cached);
                    expression = "Observable.just(fileBean)";
                } else {
                    C2CRepository dataSource = c2CDataSource;
                    C2CUploadType type = (C2CUploadType) pair.getFirst();
                    File file = (File) pair.getSecond();
                    // This is the first use of the repository, so a null c2CRepository given to
                    // the constructor surfaces here as a NullPointerException.
                    Objects.requireNonNull(dataSource);
                    if (type == null) {
                        Intrinsics.checkNotNullParameter(type, "type");
                        throw null;
                    }
                    if (file == null) {
                        Intrinsics.checkNotNullParameter(file, "file");
                        throw null;
                    }
                    RequestBody body = RequestBody.Companion.create(file, MediaType.Companion.get("multipart/form-data"));
                    // The form field is named file, and the name sent is file.getName(), without
                    // its directory.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                    // The service reply passes through ApiResultKt.mapToData, and doOnNext gives
                    // each bean to FileMapConsumer together with this uploader and the pair before
                    // the accumulator sees it.
                    upload = ApiResultKt.mapToData(dataSource.c2cService.uploadFile(type.getValue(), part)).doOnNext(new FileMapConsumer<>(FileUploader.this, pair));
                    expression = "c2CDataSource\n          \u2026h] = it\n                }";
                }
                Intrinsics.checkNotNullExpressionValue(upload, expression);
                return upload;
            }
        }).map(new FileBeanAccumulator<>(result));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromIterable(\u2026.fileBeans)\n            }");
        return observable;
    }

    /**
     * c2CRepository is stored without a null check; the cache starts empty.
     */
    public FileUploader(C2CRepository c2CRepository) {
        this.c2CDataSource = c2CRepository;
        this.fileBeanCache = new ConcurrentHashMap<>();
    }
}
