/*
 * Holds a snapshot of an option's underlying market figures and makes it Parcelable for passing
 * between Android components. Only the timestamp can change after construction. writeToParcel
 * writes the five constructor values, and Creator rebuilds an instance by reading them back into
 * the constructor. The write order is baseAsset, commissionRate, priceAccuracy, quantityAccuracy,
 * markPrice. This follows the constructor's parameters, not the order the fields are declared in.
 */
package io.bithumb.android.model.option;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionUnderlyBaseMarketData implements Parcelable {
    private final String baseAsset;
    private final String commissionRate;
    private final String markPrice;
    private final int priceAccuracy;
    private final int quantityAccuracy;
    /**
     * The constructor does not set this field, so it is null until setTimestamp is called.
     */
    private Long timestamp;
    public static final Parcelable.Creator CREATOR = new Creator();

    public OptionUnderlyBaseMarketData(String baseAsset, String commissionRate, int priceAccuracy, int quantityAccuracy, String markPrice) {
        this.baseAsset = baseAsset;
        this.commissionRate = commissionRate;
        this.priceAccuracy = priceAccuracy;
        this.quantityAccuracy = quantityAccuracy;
        this.markPrice = markPrice;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.baseAsset);
        parcel.writeString(this.commissionRate);
        // The accuracies are primitive ints, so they are written without a null marker and must be
        // read back with readInt at the same positions.
        parcel.writeInt(this.priceAccuracy);
        parcel.writeInt(this.quantityAccuracy);
        parcel.writeString(this.markPrice);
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

    public final String getMarkPrice() {
        return this.markPrice;
    }

    public final int getPriceAccuracy() {
        return this.priceAccuracy;
    }

    public final int getQuantityAccuracy() {
        return this.quantityAccuracy;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads come in the order they were
            // written: two strings, two ints, then markPrice.
            return new OptionUnderlyBaseMarketData(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OptionUnderlyBaseMarketData[size];
        }
    }
}
