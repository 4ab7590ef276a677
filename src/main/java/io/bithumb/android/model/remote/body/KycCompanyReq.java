/*
 * Holds the fields of a company verification request as a mutable, Serializable bean. It carries
 * uploaded files keyed by string, identity and document data, nationality and registered address
 * as CountryInfo, business details, and a list of manager name/number pairs. Getters hand out the
 * stored objects themselves, so editing the returned map or list changes this request. The map and
 * list start empty and their setters refuse null, so their getters never return null; every other
 * field may stay null.
 */
package io.bithumb.android.model.remote.body;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class KycCompanyReq implements Serializable {
    private Map<String, FileBean> filePathMap;
    private String number;
    private String name;
    private String birthday;
    /**
     * Starts as "PASSPORT", so a request built without setPapersType still carries a document
     * type.
     */
    private String papersType = "PASSPORT";
    private String papersId;
    /**
     * Starts as the code "0"; setGender accepts any string, null included.
     */
    private String gender = "0";
    private CountryInfo nationality;
    private String income;
    private CountryInfo registAddress;
    private String businessAddress;
    private String foundDate;
    private String enterpriseName;
    /**
     * Starts empty rather than null, so callers can append to getManagerInfoList at once.
     */
    private ArrayList<NumberBody> managerInfoList = new ArrayList<>();

    /**
     * Stores the given map as is, without copying it; a null argument throws in the Kotlin null
     * check before the field changes.
     */
    public final void setFilePathMap(Map<String, FileBean> map) {
        if (map != null) {
            this.filePathMap = map;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Same rule as setFilePathMap: the list is kept as passed and null is rejected by throwing.
     */
    public final void setManagerInfoList(ArrayList<NumberBody> arrayList) {
        if (arrayList != null) {
            this.managerInfoList = arrayList;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * Creates the empty HashMap for file entries; the other fields keep their declared defaults.
     */
    public KycCompanyReq() {
        Map<String, FileBean> map = new HashMap<>();
        this.filePathMap = map;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getBusinessAddress() {
        return this.businessAddress;
    }

    public final String getEnterpriseName() {
        return this.enterpriseName;
    }

    /**
     * Returns the live map, so puts made by the caller become part of this request.
     */
    public final Map<String, FileBean> getFilePathMap() {
        return this.filePathMap;
    }

    public final String getFoundDate() {
        return this.foundDate;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getIncome() {
        return this.income;
    }

    public final ArrayList<NumberBody> getManagerInfoList() {
        return this.managerInfoList;
    }

    public final String getName() {
        return this.name;
    }

    public final CountryInfo getNationality() {
        return this.nationality;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPapersId() {
        return this.papersId;
    }

    public final String getPapersType() {
        return this.papersType;
    }

    public final CountryInfo getRegistAddress() {
        return this.registAddress;
    }

    public final void setBirthday(String str) {
        this.birthday = str;
    }

    public final void setBusinessAddress(String str) {
        this.businessAddress = str;
    }

    public final void setEnterpriseName(String str) {
        this.enterpriseName = str;
    }

    public final void setFoundDate(String str) {
        this.foundDate = str;
    }

    public final void setGender(String str) {
        this.gender = str;
    }

    public final void setIncome(String str) {
        this.income = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNationality(CountryInfo countryInfo) {
        this.nationality = countryInfo;
    }

    public final void setNumber(String str) {
        this.number = str;
    }

    public final void setPapersId(String str) {
        this.papersId = str;
    }

    public final void setPapersType(String str) {
        this.papersType = str;
    }

    public final void setRegistAddress(CountryInfo countryInfo) {
        this.registAddress = countryInfo;
    }
}
