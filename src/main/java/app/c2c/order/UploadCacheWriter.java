package app.c2c.order;

import io.bithumb.android.model.remote.FileBean;

import java.io.File;

import kotlin.Pair;

/**
 * Remembers an uploaded file's bean under the file's path in the uploader's cache (missing from the
 * tree; written from FileUploader, its one user), so the same file is not uploaded twice.
 */
public final class UploadCacheWriter<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
    public final FileUploader uploader;
    public final Pair<?, ? extends File> pair;

    public UploadCacheWriter(FileUploader uploader, Pair<?, ? extends File> pair) {
        this.uploader = uploader;
        this.pair = pair;
    }

    @Override
    public void accept(T bean) {
        uploader.fileBeanCache.put(pair.getSecond().getPath(), (FileBean) bean);
    }
}
