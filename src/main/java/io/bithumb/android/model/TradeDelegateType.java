/*
 * Lists order delegate kinds limit, market and liquidation, each with a lowercase string and an
 * R.string id; Gson maps the same strings through @SerializedName.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;
import com.google.gson.annotations.SerializedName;

public enum TradeDelegateType {
    @SerializedName("limit")
    LIMIT("limit", R.string.trade_delegate_type_limit),
    /**
     * The annotation and the value argument are the same text, so JSON "market" becomes MARKET and
     * getValue gives "market" back; Gson turns a JSON string matching no annotation into null.
     */
    @SerializedName("market")
    MARKET("market", R.string.trade_delegate_type_market),
    @SerializedName("liquidation")
    LIQUIDATION("liquidation", R.string.trade_delegate_type_liquidation),
    ;

    private final String value;
    private final int stringRes;

    TradeDelegateType(String value, int stringRes) {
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
