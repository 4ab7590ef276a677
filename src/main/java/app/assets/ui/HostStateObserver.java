/*
 * Observes a LiveData of any type and, for each non-null emission, asks the SellCryptoFragment's
 * view model to load the address held in host.selectedAddress; null emissions and a null address
 * are both ignored.
 */
package app.assets.ui;

import androidx.lifecycle.Observer;

/**
 * Reloads the selected address whenever a non-null value arrives.
 */
public final class HostStateObserver<T> implements Observer {

    public final SellCryptoFragment host;

    public HostStateObserver(SellCryptoFragment host) {
        this.host = host;
    }

    public void onChanged(Object it) {
        if (it != null) {
            String coin = this.host.selectedAddress;
            if (coin != null) {
                this.host.getViewModel().loadAddress(coin);
            }
        }
    }
}
