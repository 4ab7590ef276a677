package app.base

import androidx.lifecycle.LiveData
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The device's connectivity as one process-wide live data: while it has observers it follows
 * ReactiveNetwork's connectivity stream of the application context (the first value is the state
 * at subscription); without observers the stream is released.
 */
object NetworkState {
    val liveData: LiveData<Connectivity> = object : LiveData<Connectivity>() {
        private var subscription: Disposable? = null

        override fun onActive() {
            subscription = ReactiveNetwork.observeNetworkConnectivity(BaseApplication.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value = it }, { value = Connectivity.create() })
        }

        override fun onInactive() {
            subscription?.dispose()
            subscription = null
        }
    }
}
