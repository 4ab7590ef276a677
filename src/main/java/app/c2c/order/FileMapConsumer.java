/*
 * RxJava consumer that records each received FileBean in the owning FileUploader's cache. accept()
 * keys the cache by the path of the File held as the pair's second element, so a later bean for
 * the same path replaces the earlier one.
 */
package app.c2c.order;

import io.bithumb.android.model.remote.FileBean;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FileMapConsumer<T> implements Consumer {
    public final Pair $pair;
    public final FileUploader this$0;

    public FileMapConsumer(FileUploader fileUploader, Pair pair) {
        this.this$0 = fileUploader;
        this.$pair = pair;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object o) {
        FileBean fileBean = (FileBean) o;
        Map map = this.this$0.fileBeanCache;
        String path = ((File) this.$pair.getSecond()).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "pair.second.path");
        Intrinsics.checkNotNullExpressionValue(fileBean, "it");
        map.put(path, fileBean);
    }
}
