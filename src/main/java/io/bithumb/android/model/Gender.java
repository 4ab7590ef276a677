/*
 * Maps the two genders to integer codes and R.string ids.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum Gender {
    /**
     * Codes do not follow declaration order: MALE has ordinal 0 but getGender 1, so use getGender,
     * not ordinal(), for the code.
     */
    MALE(1, R.string.gender_male),
    FEMALE(0, R.string.gender_female),
    ;

    private final int gender;
    private final int stringRes;
    Gender(int gender, int stringRes) {
        this.gender = gender;
        this.stringRes = stringRes;
    }

    public final int getGender() {
        return gender;
    }

    public final int getStringRes() {
        return stringRes;
    }
}
