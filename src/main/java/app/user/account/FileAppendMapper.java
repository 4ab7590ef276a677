/*
 * Rx mapper that appends each uploaded FileBean to one shared FileUploadResult and emits a new
 * FileUploadResult carrying the same count and that same list.
 */
package app.user.account;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.FileBean;

public final class FileAppendMapper<T, R> implements Function<T, R> {

    public final FileUploadResult listState;

    @Override
    public Object apply(Object o) {
        FileBean fileBean = (FileBean) o;
        FileUploadResult state = this.listState;
        Intrinsics.checkNotNullExpressionValue(fileBean, "it");
        // The held list is mutated, so every emitted result shares it: with count 3, the second
        // emission holds 2 beans of 3.
        state.fileBeans.add(fileBean);
        state = this.listState;
        return new FileUploadResult(state.count, state.fileBeans);
    }

    public FileAppendMapper(FileUploadResult listState) {
        super();
        this.listState = listState;
    }
}
