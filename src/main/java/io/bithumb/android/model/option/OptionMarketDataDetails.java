/*
 * Holds an option's market figures and carries them across Android component boundaries through
 * Parcelable. Most of the figures are strings, while the accuracies, status and timestamp are
 * boxed numbers. writeToParcel writes a marker and then the twelve fields in a fixed order.
 * Creator.createFromParcel reads them back in that same order, straight into the fields and
 * without the setters. Values are read by position, so adding, removing or reordering a field in
 * one method but not the other puts later values in the wrong fields or makes the casts fail.
 */
package io.bithumb.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionMarketDataDetails implements Parcelable {
    private String baseAsset;
    private String commissionRate;
    private String currentCallAlpha;
    private String currentPutAlpha;
    private String durationSeconds;
    private String markPrice;
    private String optionName;
    private String payoffCapScale;
    /**
     * Both accuracies start at 0 rather than null, so an instance built with either constructor
     * reports 0 until set, while status and timestamp start null.
     */
    private Integer priceAccuracy = 0;
    private Integer quantityAccuracy = 0;
    private Integer status;
    private Long timestamp;
    /**
     * Android finds this field by its name CREATOR when it rebuilds instances from a parcel, so
     * the name and the public static modifiers must stay.
     */
    public static final Parcelable.Creator CREATOR = new Creator();


    /**
     * The Creator uses this constructor and then assigns every field from the parcel.
     */
    public OptionMarketDataDetails() {
    }

    /**
     * Sets only the name, so the other strings stay null and both accuracies stay 0.
     */
    public OptionMarketDataDetails(String optionName) {
        this();
        this.optionName = optionName;
    }

    /**
     * Writes a presence marker of 1 followed by every field value. Any change here must stay in
     * step with Creator.createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
        parcel.writeString(this.baseAsset);
        parcel.writeString(this.commissionRate);
        parcel.writeString(this.currentCallAlpha);
        parcel.writeString(this.currentPutAlpha);
        parcel.writeString(this.durationSeconds);
        parcel.writeString(this.markPrice);
        parcel.writeString(this.optionName);
        parcel.writeString(this.payoffCapScale);
        // writeValue stores a type tag with each value, unlike writeInt or writeLong, so a null
        // boxed field survives the round trip as null.
        parcel.writeValue(this.priceAccuracy);
        parcel.writeValue(this.quantityAccuracy);
        parcel.writeValue(this.status);
        parcel.writeValue(this.timestamp);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final String getBaseAsset() {
        return this.baseAsset;
    }

    public final String getCommissionRate() {
        return this.commissionRate;
    }

    public final String getCurrentCallAlpha() {
        return this.currentCallAlpha;
    }

    public final String getCurrentPutAlpha() {
        return this.currentPutAlpha;
    }

    public final String getDurationSeconds() {
        return this.durationSeconds;
    }

    public final String getMarkPrice() {
        return this.markPrice;
    }

    public final String getOptionName() {
        return this.optionName;
    }

    public final String getPayoffCapScale() {
        return this.payoffCapScale;
    }

    public final Integer getPriceAccuracy() {
        return this.priceAccuracy;
    }

    public final Integer getQuantityAccuracy() {
        return this.quantityAccuracy;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setBaseAsset(String baseAsset) {
        this.baseAsset = baseAsset;
    }

    public final void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public final void setCurrentCallAlpha(String currentCallAlpha) {
        this.currentCallAlpha = currentCallAlpha;
    }

    public final void setCurrentPutAlpha(String currentPutAlpha) {
        this.currentPutAlpha = currentPutAlpha;
    }

    public final void setDurationSeconds(String durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public final void setMarkPrice(String markPrice) {
        this.markPrice = markPrice;
    }

    public final void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public final void setPayoffCapScale(String payoffCapScale) {
        this.payoffCapScale = payoffCapScale;
    }

    public final void setPriceAccuracy(Integer priceAccuracy) {
        this.priceAccuracy = priceAccuracy;
    }

    public final void setQuantityAccuracy(Integer quantityAccuracy) {
        this.quantityAccuracy = quantityAccuracy;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A non-zero marker means an instance was written
            if (parcel.readInt() == 0) {
                // A zero marker yields null instead of an instance, but writeToParcel here always
                // writes 1, so it never produces this case.
                return null;
            }
            OptionMarketDataDetails details = new OptionMarketDataDetails();
            details.baseAsset = parcel.readString();
            details.commissionRate = parcel.readString();
            details.currentCallAlpha = parcel.readString();
            details.currentPutAlpha = parcel.readString();
            details.durationSeconds = parcel.readString();
            details.markPrice = parcel.readString();
            details.optionName = parcel.readString();
            details.payoffCapScale = parcel.readString();
            // These four reads must follow the write order: priceAccuracy, quantityAccuracy,
            // status, timestamp. If the stored type differs, for example a Long where an Integer
            // is expected, the cast throws.
            details.priceAccuracy = (Integer) parcel.readValue(Integer.class.getClassLoader());
            details.quantityAccuracy = (Integer) parcel.readValue(Integer.class.getClassLoader());
            details.status = (Integer) parcel.readValue(Integer.class.getClassLoader());
            details.timestamp = (Long) parcel.readValue(Long.class.getClassLoader());
            return details;
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives the framework a typed array when arrays of this class are unparcelled.
            return new OptionMarketDataDetails[size];
        }
    }
}
