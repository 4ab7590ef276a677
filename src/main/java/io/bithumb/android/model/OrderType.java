package io.bithumb.android.model;

import io.bithumb.android.R;
import s0.i.c.e0.b;

public enum OrderType {
    @b("buy")
    BUY("buy", R.string.buy),

    @b("sell")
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
