package app.user.account;

import app.account.remote.AccountRepository;

import io.bithumb.android.model.remote.FileBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Upload cache of the KYC video check: the files already uploaded, by local path, so that
 * FileUploadMapper sends each file once and answers a repeat from here.
 */
public final class VideoUploader {
    public final AccountRepository userDataSource;
    public final Map<String, FileBean> uploadedFiles = new LinkedHashMap<>();

    public VideoUploader(AccountRepository userDataSource) {
        this.userDataSource = userDataSource;
    }
}
