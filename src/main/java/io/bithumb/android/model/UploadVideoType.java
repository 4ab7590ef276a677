/*
 * Lists reasons for a KYC video upload, withdraw, C2C or others, with integer codes 0 to 2 that
 * match declaration order and an R.string id each.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum UploadVideoType {
    WITHDRAW(0, R.string.kyc_video_reason_1),
    C2C(1, R.string.kyc_video_reason_2),
    OTHERS(2, R.string.kyc_video_reason_3);

    private final int value;
    private final int language;

    UploadVideoType(int value,int language) {
        this.value = value;
        this.language = language;
    }

    public final int getLanguage() {
        return language;
    }

    public final int getValue() {
        return value;
    }
}
