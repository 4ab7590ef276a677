package app.user.account;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.FileBean;

import java.util.List;

/**
 * Adds the uploaded file bean to the batch and returns a new state with the same count and files.
 */
public final class FileBeanAccumulator<T, R> implements Function {
    public final FileUploadResult batch;

    /**
     * The batch's shared list is changed in place, and the returned state wraps that same list, so
     * every state built from one batch sees every added file.
     */
    @Override
    public Object apply(Object o) {
        FileBean it = (FileBean) o;
        List<FileBean> fileBeans = this.batch.fileBeans;
        fileBeans.add(it);
        return new FileUploadResult(this.batch.count, this.batch.fileBeans);
    }

    public FileBeanAccumulator(FileUploadResult batch) {
        this.batch = batch;
    }
}
