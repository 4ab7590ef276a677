/*
 * Holds the app's private preferences file, which is opened lazily on first use. It offers typed
 * reads of a few keys and a LiveData of the chosen first unit. Loading the object registers a
 * change listener that pushes each new first_unit value into that LiveData. Observers therefore
 * follow writes made through any handle to the same preferences.
 */
package app.base.config

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseApplication
import app.util.mutableValue

/**
 * 应用配置，直接使用SharedPreferences
 */
object AppPreferences {

    /** The object itself, as Java callers reach it. */
    @JvmField
    val instance: AppPreferences = this

    private val preferencesLazy = lazy {
        BaseApplication.instance.getSharedPreferences("app-prefs", Context.MODE_PRIVATE)
    }

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly. A lambda passed
     * inline could be collected and stop firing.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        // first_unit 变化时同步到LiveData
        if ("first_unit" == key) {
            (getFirstUnitLiveData() as MutableLiveData<String>).value = getFirstUnit()
        }
    }

    /**
     * Runs after preferenceListener is assigned, because object initializers run in textual order.
     * unitLiveData is reached only on a later change, so it need not exist yet.
     */
    init {
        getPreferences().registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    private val unitLiveData = lazy {
        MutableLiveData<String>().apply {
            mutableValue = getFirstUnit()
        }
    }

    @JvmStatic
    fun getDefaultNightMode(): Int = getPreferences().getInt(
        "default_night_mode",
        -1
    )

    @JvmStatic
    fun getPreferences(): SharedPreferences {
        return preferencesLazy.value
    }

    @JvmStatic
    fun getFirstUnit(): String {
        // Falls back to USD when the key is absent, so the non-null assertion holds for a missing
        // key.
        return getPreferences().getString(
            "first_unit",
            "USD"
        )!!
    }

    @JvmStatic
    fun getFirstUnitLiveData(): LiveData<String> = unitLiveData.value


    @JvmStatic
    fun getSymbolPairSmart(): String? {
        return getPreferences().getString(
            "symbol_pair_smart", null
        )
    }

    /** The spot form's names: the chosen currency unit, and the preferences. */
    fun currencyUnit(): LiveData<String> = getFirstUnitLiveData()

    fun preferences(): SharedPreferences = getPreferences()

    /** The preferences and the stored Smart pair as the trade tab reads them (Kotlin properties). */
    val preferences: SharedPreferences
        /**
         * JvmName stops this getter from clashing with the static getPreferences method on the
         * JVM. symbolPairSmart below does the same with getSymbolPairSmart.
         */
        @JvmName("preferencesProperty") get() = getPreferences()

    val symbolPairSmart: String?
        @JvmName("symbolPairSmartProperty") get() = getSymbolPairSmart()
}
