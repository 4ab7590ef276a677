/*
 * Value holder for one upload's outcome: a nullable errorCode and the uploaded FileBean, plus
 * mutable key and message fields. isSuccess is true only for errorCode 0, so null and any other
 * code count as failure.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.FileBean;

public final class UploadResult {

    /**
     * Not set by the constructor; assigned afterwards if at all.
     */
    public String key;
    /** The error's message when the upload failed (errorCode -1). */
    public String message;

    public final Integer errorCode;

    public final FileBean fileBeans;

    public final boolean isSuccess() {
        Integer code = this.errorCode;
        return code != null && code.intValue() == 0;
    }

    /**
     * Only errorCode and fileBeans take part, so two results that differ only in key or message
     * are equal and hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UploadResult)
                    && (Intrinsics.areEqual(this.errorCode, ((UploadResult) other).errorCode))
                    && (Intrinsics.areEqual(this.fileBeans, ((UploadResult) other).fileBeans));
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times errorCode's hash plus the bean's hash, with null counting as 0: errorCode 0 and
        // a null bean give 0*31+0 = 0.
        int result = (this.errorCode != null
                ? this.errorCode.hashCode()
                : 0) * 31;
        return result + (this.fileBeans != null ? this.fileBeans.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder;
        builder = new StringBuilder("UploadResult(errorCode=");
        builder.append(this.errorCode);
        builder.append(", fileBeans=");
        builder.append(this.fileBeans);
        builder.append(")");
        return builder.toString();
    }

    public UploadResult(Integer errorCode, FileBean fileBeans) {
        this.errorCode = errorCode;
        this.fileBeans = fileBeans;
    }
}
