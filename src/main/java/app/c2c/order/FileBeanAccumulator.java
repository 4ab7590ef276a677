/*
 * Mapping step of FileUploader. It appends each FileBean, whether uploaded or cached, to the
 * fileBeans list of the FileUploadResult it was built with. It then emits a new FileUploadResult
 * holding the same count and that same list object.
 */
package app.c2c.order;

import io.bithumb.android.model.remote.FileBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileBeanAccumulator<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public final FileUploadResult result;

    public FileBeanAccumulator(FileUploadResult fileUploadResult) {
        this.result = fileUploadResult;
    }

    @Override // d.c.a.e.Function
    public Object apply(Object obj) {
        FileBean bean = (FileBean) obj;
        List<FileBean> list = this.result.fileBeans;
        Intrinsics.checkNotNullExpressionValue(bean, "it");
        list.add(bean);
        FileUploadResult fileUploadResult = this.result;
        // The new result shares the list rather than copying it, so every result already emitted
        // also sees beans added after it.
        return new FileUploadResult(fileUploadResult.count, fileUploadResult.fileBeans);
    }
}
