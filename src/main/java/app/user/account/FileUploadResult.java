/*
 * Immutable value that pairs an int count with a non-null list of FileBean, with value-based
 * equals, hashCode and toString over both fields.
 */
package app.user.account;


import io.bithumb.android.model.remote.FileBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadResult {
    public final int count;
    public final List<FileBean> fileBeans;

    /**
     * A null list is rejected by checkNotNullParameter; count is stored as given and is not
     * compared with the list size.
     */
    public FileUploadResult(int i, List<FileBean> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "fileBeans");
            throw null;
        }
        this.count = i;
        this.fileBeans = list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FileUploadResult) && this.count == ((FileUploadResult) obj).count && Intrinsics.areEqual(this.fileBeans, ((FileUploadResult) obj).fileBeans);
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times count plus the list's hash; for example, count 2 and a list hashing
        // to 5 gives 62 + 5 = 67.
        int i = this.count * 31;
        List<FileBean> list = this.fileBeans;
        return i + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FileUploadResult(count=");
        builder.append(this.count);
        builder.append(", fileBeans=");
        return builder.append(this.fileBeans).append(")").toString();
    }
}
