/*
 * Lists three payment methods, each with a numeric code held as a String, "1" to "3", and an
 * R.string id for its title; codes compare as strings, not ints.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum PayType {
    BANK("1", R.string.title_bank_card),
    ALIPAY("2", R.string.title_alipay),
    WECHATPAY("3", R.string.title_wechat);

    private final String value;
    private final int res;

    PayType(String value, int res) {
        this.value = value;
        this.res = res;
    }

    public final int getRes() {
        return res;
    }

    public final String getValue() {
        return value;
    }
    
}
