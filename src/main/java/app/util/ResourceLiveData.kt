package app.util

import androidx.lifecycle.MutableLiveData
import app.ui.resource.ErrorResource
import app.ui.resource.PendingResult
import app.ui.resource.Resource
import app.ui.resource.Success

/** Publishes a loading state and returns it, so the caller can attach what cancelling does. */
fun <T> MutableLiveData<Resource<T>>.setLoading(): PendingResult<T> {
    val loading = PendingResult<T>(null)
    value = loading
    return loading
}

fun <T> MutableLiveData<Resource<T>>.setSuccess(data: T) {
    value = Success(data)
}

fun <T> MutableLiveData<Resource<T>>.setError(error: Throwable) {
    value = ErrorResource(error)
}

/** Nothing loaded yet, or the last load failed. */
val <T> MutableLiveData<Resource<T>>.needsReload: Boolean
    get() = value == null || value is ErrorResource<*>
