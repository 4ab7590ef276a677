/*
 * Lets a screen observe a LiveData of Resource by overriding only the cases it needs. onChanged
 * sorts each value into pending, success or error and calls the matching hook. Only onSuccess must
 * be implemented; loading does nothing by default, and errors are logged under the subclass's
 * class name.
 */
package io.exchange.android.common

import androidx.lifecycle.Observer
import app.log.Logger
import app.ui.resource.ErrorResource
import app.ui.resource.PendingResult
import app.ui.resource.Resource
import app.ui.resource.Success

/** Splits a resource stream into loading, success and error callbacks. */
abstract class ResourceObserver<T> : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        // data is cast to T without a check. A pending value's cancel action is rewrapped as a
        // Unit function, or null when there is none. Other Resource types are ignored.
        @Suppress("UNCHECKED_CAST")
        when (value) {
            is PendingResult -> onLoading(value.cancelAction?.let { cancel -> { cancel.invoke(); Unit } })
            is Success -> onSuccess(value.data as T)
            is ErrorResource -> onError(value.error)
            else -> Unit
        }
    }

    open fun onLoading(cancel: (() -> Unit)?) {}

    abstract fun onSuccess(data: T)

    open fun onError(throwable: Throwable) {
        Logger.error(throwable, javaClass.name)
    }
}
