package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

// Define a custom consumer for posting the result to a live data object
public final class OrderSuccess<T> implements Consumer<T> {
    /**
     * Set once in the constructor; in saveOrder this is orderResultData.
     */
    public final MutableLiveData liveData; // Holds the live data

    // Constructor for the OrderSuccess class
    public OrderSuccess(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    // Consume method for the consumer interface
    @Override
    public final void accept(T unit) {
        // Post the result to the live data object
        app.util.ResourceLiveDataKt.setSuccess(liveData, unit);
    }
}
