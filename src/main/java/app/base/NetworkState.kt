package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.updateValue
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The device's connectivity as one shared LiveData: it follows ReactiveNetwork's stream while it
 * has active observers (the ticker list refetches and network-aware view models watch it).
 */
object NetworkState {
    val liveData: LiveData<Connectivity> = object : MutableLiveData<Connectivity>() {
        private var disposable: Disposable? = null

        override fun onActive() {
            disposable = ReactiveNetwork.observeNetworkConnectivity(BaseApplication.instance)
                .subscribe { updateValue(it) }
        }

        override fun onInactive() {
            disposable?.dispose()
            disposable = null
        }
    }
}
