/*
 * RxJava mapper for an upload response: it writes the captured file's absolute path into the
 * response's FileBean in place and passes the same ApiResult object on.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.FileBean;

import java.io.File;

// 把本地文件的绝对路径写回上传结果
public final class FileAbsolutePathMapper<T, R> implements io.reactivex.rxjava3.functions.Function<ApiResult<FileBean>, ApiResult<FileBean>> {
    public final File file;

    @Override
    public ApiResult<FileBean> apply(ApiResult<FileBean> response) {
        FileBean info = response.getInfo();
        // A response without info goes through untouched.
        if (info != null) {
            info.setAbsolutePath(file.getAbsolutePath());
        }
        return response;
    }

    public FileAbsolutePathMapper(File file) {
        this.file = file;
    }

}
