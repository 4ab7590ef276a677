package app.ui.livedata;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.Resource;

/**
 * The state of one request as a LiveData of {@link Resource}: pending (with its cancel action),
 * success with the data, or the error.
 */
public class ResultLiveData<T> extends MutableLiveData<Resource<T>> {
}
