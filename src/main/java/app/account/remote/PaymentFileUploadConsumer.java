/*
 * RxJava Consumer that stores each uploaded FileBean in the repository's fileCache under a key
 * built from the captured type and file path.
 */
package app.account.remote;

import io.bithumb.android.model.remote.FileBean;

import java.io.File;
import java.util.Map;

// 按类型和文件路径缓存上传结果
public final class PaymentFileUploadConsumer<T> extends Object implements io.reactivex.rxjava3.functions.Consumer {
    public final FileUploadRepository holder;
    public final int type;
    public final File file;

    @Override
    public void accept(Object o) {
        FileBean it = (FileBean) o;
        Map cache = holder.fileCache;
        // For type 2 and path /tmp/a.jpg the key is [uploadPaymentFile] type:2,file:/tmp/a.jpg;
        // uploading the same type and path again replaces the earlier entry.
        String key = new StringBuilder().append("[uploadPaymentFile] type:").append(type).append(",file:").append(file.getPath()).toString();
        cache.put(key, it);
    }

    public PaymentFileUploadConsumer(FileUploadRepository holder, int type, File file) {
        this.holder = holder;
        this.type = type;
        this.file = file;
    }

}
