/*
 * Pairs a PaymentFileApi with a shared, string-keyed FileBean cache.
 */
package app.account.remote;

import io.bithumb.android.model.remote.FileBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 文件上传仓库
 * */
public final class FileUploadRepository {

    public final PaymentFileApi uploadService;

    public FileUploadRepository(PaymentFileApi uploadService) {
        this.uploadService = uploadService;
    }

    /**
     * Null keys or values throw, since ConcurrentHashMap rejects them.
     */
    public final ConcurrentHashMap<String, FileBean> fileCache = new ConcurrentHashMap<>();

}
