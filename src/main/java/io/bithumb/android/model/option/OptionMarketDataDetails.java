package io.bithumb.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of option market fields. Only priceAccuracy and quantityAccuracy start at 0;
 * the other fields stay null until set.
 */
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
     * Starts at 0 rather than null, so callers reading precision get a number even before it is
     * set.
     */
    private Integer priceAccuracy = 0;
    private Integer quantityAccuracy = 0;
    private Integer status;
    private Long timestamp;
    public static final Parcelable.Creator CREATOR = new Creator();


    public OptionMarketDataDetails() {
    }

    public OptionMarketDataDetails(String optionName) {
        this();
    }

    /**
     * Writes only a presence marker of 1, never any field values. Any change here must stay in
     * step with Creator.createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

    @Override
    public int describeContents() {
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
            return parcel.readInt() != 0 ? new OptionMarketDataDetails() : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new OptionMarketDataDetails[size];
        }
    }
}
