package app.user.account;

import app.account.remote.FileUploadRepository;

import io.bithumb.android.model.remote.FileBean;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

/**
 * Keeps an uploaded payment file in the repository's cache under
 * "[uploadPaymentFile] type:TYPE,file:PATH", the key PaymentChannelViewModel looks up before it
 * uploads the same file again.
 */
public final class PaymentFileCacheConsumer<T> implements Consumer<T> {
    public final FileUploadRepository fileUploader;
    public final int type;
    public final File file;

    public PaymentFileCacheConsumer(FileUploadRepository fileUploader, int type, File file) {
        this.fileUploader = fileUploader;
        this.type = type;
        this.file = file;
    }

    @Override
    public void accept(T t) {
        this.fileUploader.fileCache.put(new StringBuilder("[uploadPaymentFile] type:").append(this.type).append(",file:").append(this.file.getPath()).toString(), (FileBean) t);
    }
}
