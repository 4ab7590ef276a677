package app.user.account;

import io.bithumb.android.model.remote.FileBean;

import io.reactivex.rxjava3.functions.Function;

public final class FileBeanMapper<T, R> implements Function<T, R> {
    public static final FileBeanMapper INSTANCE = new FileBeanMapper<>();

    /**
     * Every input is cast to FileBean; any other type throws ClassCastException.
     */
    @Override
    public R apply(T t) {
        FileBean fileBean = (FileBean) t;
        // 0 when the upload returned both a path and a url, 1 otherwise
        int status = fileBean.getPath() != null && fileBean.getUrl() != null ? 0 : 1;
        return (R) new UploadResult(status, fileBean);
    }
}
