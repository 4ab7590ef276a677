/*
 * Value type that pairs a count with a list of FileBean objects, with value-based equality,
 * hashing and a readable toString.
 */
package app.c2c.order;

import app.util.FormatUtils;

import io.bithumb.android.model.remote.FileBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadResult {
    public final int count;
    public final List<FileBean> fileBeans;

    /**
     * A null list is rejected. The count is stored as given, with no range check.
     */
    public FileUploadResult(int count, List<FileBean> fileBeans) {
        if (fileBeans != null) {
            this.count = count;
            this.fileBeans = fileBeans;
        } else {
            Intrinsics.checkNotNullParameter(fileBeans, "fileBeans");
            throw null;
        }
    }

    @Override
    public String toString() {
        return FormatUtils.appendList(FormatUtils.builderOf("FileUploadResult(count=").append(this.count).append(", fileBeans="), this.fileBeans, ")");
    }

    @Override
    public int hashCode() {
        // Combines both fields. For a count of 3 and a list hash of 10 the result is 3 * 31 + 10 =
        // 103, so objects that are equal under equals() share a hash.
        int result = this.count * 31;
        List<FileBean> fileBeans = this.fileBeans;
        return result + (fileBeans != null ? fileBeans.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another FileUploadResult with the
        // same count and an equal list matches.
        if (this != other) {
            if (other instanceof FileUploadResult) {
                FileUploadResult fileUploadResult = (FileUploadResult) other;
                return this.count == fileUploadResult.count && Intrinsics.areEqual(this.fileBeans, fileUploadResult.fileBeans);
            }
            return false;
        }
        return true;
    }
}
