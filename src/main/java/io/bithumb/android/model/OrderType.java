/*
 * Gives buy and sell each a lowercase string and an R.string id.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;
import com.google.gson.annotations.SerializedName;

public enum OrderType {
    /**
     * Gson reads JSON "buy" as BUY and writes BUY as "buy" through this annotation, the same text
     * getValue returns.
     */
    @SerializedName("buy")
    BUY("buy", R.string.buy),

    @SerializedName("sell")
    SELL("sell", R.string.sell),
    ;

    private final String value;
    private final int stringRes;

    OrderType(String value, int stringRes) {
        this.value = value;
        this.stringRes = stringRes;
    }

    public final String getValue() {
        return value;
    }

    public final int getStringRes() {
        return stringRes;
    }
}
