package app.user.account;

import io.reactivex.rxjava3.functions.Consumer;

import io.bithumb.android.model.remote.FileBean;

import java.io.File;
import java.util.Map;

/**
 * Stores the uploaded file bean in the cache under the local file path.
 */
public final class FileCacheConsumer<T> implements Consumer {
    /**
     * The owner's uploadedFiles map is written directly.
     */
    public final VideoUploader owner;
    public final File file;

    /**
     * A later upload of the same path replaces the earlier entry, because the key is the local
     * file path.
     */
    @Override
    public void accept(Object t) {
        FileBean it = (FileBean) t;
        Map uploadedFiles = this.owner.uploadedFiles;
        uploadedFiles.put(this.file.getPath(), it);
    }

    public FileCacheConsumer(VideoUploader owner, File file) {
        this.owner = owner;
        this.file = file;
    }
}
