/*
 * Gives buy and sell a numeric type string, "1" or "2", a lowercase value string, and an R.string
 * id read through getLaug.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum TradeType {
    BUY("1", "buy",R.string.title_staking_buy),
    SELL("2", "sell",R.string.title_sell),
    ;

    /**
     * type and value are two separate codes for the same side: BUY has type "1" and value "buy",
     * so callers pick the one their field expects.
     */
    private final String type;
    private final String value;
    private final int laug;
    
    TradeType(String type, String value,int laug) {
        this.type = type;
        this.value = value;
        this.laug = laug;
    }

    public final int getLaug() {
        return laug;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

}
