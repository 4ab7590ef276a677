/*
 * Persists the chosen leveraged-trading symbol and lever multiple in a private SharedPreferences
 * file and publishes them, along with a loading flag, through LiveData. Both LiveData values are
 * seeded at construction, so new observers get a value at once. loadSymbolConfig uses a cached
 * SymbolConfig when there is one and otherwise fetches it on the supplied schedulers. Either way,
 * applySymbolConfig then saves the pair, or navigates to the symbol's chart if trading has not
 * opened yet. The loading flag is separate from the pair and changes only through setLoading.
 */
package app.trade.lever

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agreement.SymbolConfigRepository
import app.base.observer.ContextObserver
import app.concurrent.dispatch.SchedulerPair
import app.rx.Disposable
import app.util.applySchedulers
import app.util.disposeOnDestroy
import app.util.getErrorMessage
import app.util.showMessage
import app.web.navigation.trading.SymbolConfigStore
import app.web.navigation.trading.SymbolNavigator
import io.bithumb.android.model.remote.SymbolConfig

class LeverSymbolPairStore(
    context: Context,
    private val klineActivityStarter: SymbolNavigator,
    private val fetchSymbolConfigTask: SymbolConfigRepository,
    private val appSchedulers: SchedulerPair
) : SymbolConfigStore {

    /**
     * Holds the loading flag that isLoaded reports; setLoading is the only writer and mirrors each
     * change into enabledLive.
     */
    var enabled = false
        private set

    private val preferences: SharedPreferences =
        context.getSharedPreferences("LeverTradeSymbolPair", Context.MODE_PRIVATE)

    private val symbolPairLive: MutableLiveData<Pair<String, Int>> = MutableLiveData()

    private val enabledLive: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // On a first run nothing is stored yet, so this seeds ("BTC-USDT", 5).
        symbolPairLive.value = getSymbolPair()
        enabledLive.value = enabled
    }

    override fun setLoading(loading: Boolean) {
        // Skipping unchanged values keeps observers from receiving repeated emissions of the same
        // flag.
        if (enabled != loading) {
            enabled = loading
            enabledLive.value = enabled
        }
    }

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return enabledLive
    }

    override fun isLoaded(): Boolean =
        enabled

    override fun getSymbolPair(): Pair<String, Int> {
        // The defaults apply when the key was never written.
        val symbol: String = preferences.getString(K_SYMBOL_PAIR_1, BTC_USDT)!!
        val lever: Int = preferences.getInt(KEY_LEVER_MULTIPLE, DEFAULT_LEVER_MULTIPLE)
        return Pair(symbol, lever)
    }

    override fun getSymbolPairLiveData(): LiveData<Pair<String, Int>> {
        return symbolPairLive
    }

    override fun setSymbolPair(symbolPair: Pair<String, Int>) {
        // Preferences are written on every call, even when the LiveData value below stays the
        // same.
        preferences.edit()
            .putString(K_SYMBOL_PAIR_1, symbolPair.first)
            .putInt(KEY_LEVER_MULTIPLE, symbolPair.second)
            .apply()

        // Pair compares structurally, so setting ("ETH-USDT", 10) twice emits only once.
        if (symbolPair != symbolPairLive.value) {
            symbolPairLive.value = symbolPair
        }
    }

    override fun loadSymbolConfig(
        context: Context,
        symbolPair: String,
        lever: Int,
        onLoaded: ((SymbolConfig) -> Unit)?
    ) {
        // A cache hit applies the config synchronously on the caller's thread, while a fetch
        // applies it later in onNext.
        val symbolConfig: SymbolConfig? = fetchSymbolConfigTask.getCachedSymbolConfig(symbolPair)
        if (symbolConfig != null) {
            applySymbolConfig(context, symbolPair, lever, symbolConfig, onLoaded)
        } else {
            fetchSymbolConfigTask.fetchSymbolConfig(symbolPair)
                .applySchedulers(appSchedulers)
                .subscribe(object : ContextObserver<Any>(context) {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // The subscription is tied to the lifecycle only when the context is a
                        // LifecycleOwner; otherwise it runs until the fetch ends.
                        if (context is LifecycleOwner) {
                            disposable.disposeOnDestroy(context)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        context.showMessage(e.getErrorMessage(context))
                    }

                    override fun onNext(symbolConfig: Any) {
                        applySymbolConfig(context, symbolPair, lever, symbolConfig as SymbolConfig, onLoaded)
                    }
                })
        }
    }

    fun applySymbolConfig(
        context: Context,
        symbolPair: String,
        lever: Int,
        symbolConfig: SymbolConfig,
        onLoaded: ((SymbolConfig) -> Unit)?
    ) {
        // openTime is compared with epoch milliseconds: a past or current time saves the pair and
        // calls onLoaded, while a future time does neither and only navigates.
        if (symbolConfig.openTime <= System.currentTimeMillis()) {
            setSymbolPair(Pair(symbolPair, lever))
            onLoaded?.invoke(symbolConfig)
        } else {
            // Pair is not open for trading yet: show its chart instead
            klineActivityStarter.navigateToSymbol(context, symbolPair)
        }
    }

    companion object {
        /**
         * These keys name entries in the "LeverTradeSymbolPair" preferences file, so renaming them
         * loses the saved selection.
         */
        private const val K_SYMBOL_PAIR_1 = "symbol_pair_1"
        private const val BTC_USDT = "BTC-USDT"
        private const val KEY_LEVER_MULTIPLE = "lever_multiple"
        private const val DEFAULT_LEVER_MULTIPLE = 5
    }
}
