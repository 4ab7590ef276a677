/*
 * Stores the chosen option name in private SharedPreferences and mirrors it in a LiveData. Writes
 * through setName, or any other write to the same file and key, reach the LiveData's observers.
 */
package app.trading.options;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.agreement.OptionUnderlyCache;
import app.web.navigation.trading.NameStore;

class OptionNamePreference(
    context: Context,
    val optionAccuracyConfigRepository: OptionUnderlyCache,
) : NameStore {
    val prefs: SharedPreferences = context.getSharedPreferences("OptionsTradeBaseAsset", Context.MODE_PRIVATE)
    val optionNameData: MutableLiveData<String?>

    // Kept in a property: SharedPreferences only holds listeners weakly
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
        if ("option_name" == key) {
            val optionName = getName()
            // Only a changed name is posted, so rewriting the same value does not notify observers
            // again.
            if (optionName != optionNameData.value) {
                optionNameData.value = optionName
            }
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        // Seeded with the stored name, so observers get it at once, before any change.
        optionNameData = MutableLiveData<String?>().apply {
            value = getName()
        }
    }

    override fun getName(): String? {
        return prefs.getString("option_name", null)
    }

    override fun setName(optionName: String?) {
        prefs.edit().putString("option_name", optionName).apply()
        // A null name clears the stored key and loads no config. Otherwise the part before the
        // first "-" is passed on, so "X-Y" loads "X".
        optionName?.run {
            optionAccuracyConfigRepository.loadSymbolConfig(
                this.split("-").toTypedArray()[0]
            )
        }
    }

    override fun getNameLiveData(): LiveData<String?> {
        return optionNameData
    }

}
