/*
 * Immutable name/number pair, used as a manager entry in KycCompanyReq; Gson reads and writes
 * cardID under the JSON key "number".
 */
package io.bithumb.android.model.remote.body;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NumberBody implements Serializable {
    @SerializedName("name")
    private final String name;
    @SerializedName("number")
    private final String cardID;

    /**
     * Both arguments must be non-null; name is checked first, so a call with both null reports
     * name.
     */
    public NumberBody(String str, String str2) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (str2 != null) {
            this.name = str;
            this.cardID = str2;
        } else {
            Intrinsics.checkNotNullParameter(null, "cardID");
            throw null;
        }
    }

    public final String getCardID() {
        return this.cardID;
    }

    public final String getName() {
        return this.name;
    }
}
