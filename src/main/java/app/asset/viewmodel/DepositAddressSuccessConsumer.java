package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * [Consumer], when the observable on next, post the new value to `liveData`.
 */
public final class DepositAddressSuccessConsumer<T> implements d.c.a.e.e<T> {
	public final MutableLiveData liveData;
	@Override
	public final void a(T value) {
		s0.b.a.a.a.i0(value, this.liveData);
	}

	public DepositAddressSuccessConsumer(MutableLiveData mutableLiveData) {
		this.liveData = mutableLiveData;
	}
}
