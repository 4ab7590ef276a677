package app.ui.resource;

import androidx.lifecycle.MutableLiveData;

/** A LiveData of one request's Resource states (loading, success, error) for the KYC view models. */
public class ResourceLiveData<T> extends MutableLiveData<Resource<T>> {
}
