@file:JvmName("LiveDataObservers")

package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

/** The values of this LiveData after the first [count] ones (the current value counts as one). */
fun <T> LiveData<T>.skip(count: Long): LiveData<T> {
    val result = MediatorLiveData<T>()
    var seen = 0L
    result.addSource(this) { if (seen++ >= count) result.value = it }
    return result
}

/** An observer added with observeForever, and the way to remove it again. */
class ObserverHandle<T>(private val liveData: LiveData<T>, private val observer: Observer<in T>) {
    fun dispose() = liveData.removeObserver(observer)
}

/** Follows the LiveData that [mapper] picks for each value of this one (none while it picks null). */
fun <X, Y> LiveData<X>.switchLiveData(mapper: (X) -> LiveData<Y>?): LiveData<Y> =
    Transformations.switchMap(this) { mapper(it) }
