/*
 * Lists coupon change kinds, each with a nullable Integer code, an R.string id and a checked flag
 * that starts false.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum CouponUseType {
    ALL(null, R.string.change_type_all,false),
    BUY(0, R.string.user_coupon_change_type_buy,false),
    TRADE(1, R.string.user_coupon_change_type_trade,false),
    COMMISSION(2, R.string.user_coupon_change_type_commission,false);

    /**
     * ALL alone has a null type; unboxing getType() to int for ALL throws a NullPointerException.
     */
    private final Integer type;
    private final int value;
    /**
     * Not final: each constant is a single shared instance, so setChecked changes the flag for
     * every user of that constant.
     */
    private boolean checked;

    CouponUseType(Integer type, int value,boolean checked) {
        this.type = type;
        this.value = value;
        this.checked = checked;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final Integer getType() {
        return type;
    }

    public final int getValue() {
        return value;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

}
