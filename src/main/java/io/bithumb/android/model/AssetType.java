/*
 * Names the two asset accounts, spot and lever, each with a lowercase string value and an R.string
 * id for its title, set once and only read through the getters.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum AssetType {
    SPOT("spot", R.string.title_spot_assets),
    LEVER("lever", R.string.title_loan_assets);
    private final String value;
    private final int language;
    
    AssetType(String value,int language) {
        this.value = value;
        this.language = language;
    }

    public final int getLanguage() {
        return language;
    }

    public final String getValue() {
        return value;
    }

}
