/*
 * Lists the identity document types ID and PASSPORT, whose value strings are uppercase and equal
 * the constant names, each with an R.string id.
 */
package io.bithumb.android.model;

import io.bithumb.android.R;

public enum PapersType {
    ID("ID",R.string.papers_type_id),
    PASSPORT("PASSPORT",R.string.papers_type_passport),
    ;

    private final String value;
    private final int stringRes;
    
    PapersType(String value,int stringRes) {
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
