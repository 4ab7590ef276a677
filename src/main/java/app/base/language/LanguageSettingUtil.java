package app.base.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import java.util.Locale;

/**
 * The language the user picked in the settings, stored as a code under "selected_language":
 * 0 follows the system, 1 English, 2 Simplified Chinese, 3 Korean, 4 Japanese, 5 Russian,
 * 6 Turkish, 7 Spanish, 8 French, 9 Traditional Chinese. Applies it to contexts' resources.
 */
public final class LanguageSettingUtil {
    private static LanguageSettingUtil instance;

    public final SharedPreferences preferences;
    /** The context most recently attached (an activity's base context, or the application). */
    public Context context;
    /** The selected code; changes when the selection is applied. */
    public final MutableLiveData<Integer> language = new MutableLiveData<>();

    private LanguageSettingUtil(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        this.language.setValue(getSelectedLanguage());
    }

    public static synchronized LanguageSettingUtil getInstance() {
        if (instance == null) {
            instance = new LanguageSettingUtil(BaseApplication.getInstance());
        }
        return instance;
    }

    public int getSelectedLanguage() {
        return preferences.getInt("selected_language", 0);
    }

    public int getLanguageType() {
        return getSelectedLanguage();
    }

    /** The locale of the selected language; the system locale when following the system. */
    public Locale getLanguageLocale() {
        switch (getSelectedLanguage()) {
            case 1: return Locale.ENGLISH;
            case 2: return Locale.SIMPLIFIED_CHINESE;
            case 3: return Locale.KOREA;
            case 4: return Locale.JAPAN;
            case 5: return new Locale("ru");
            case 6: return new Locale("tr");
            case 7: return new Locale("es");
            case 8: return Locale.FRENCH;
            case 9: return Locale.TRADITIONAL_CHINESE;
            default: return Resources.getSystem().getConfiguration().locale;
        }
    }

    public void attachContext(Context context) {
        this.context = context;
    }

    /** Applies the selected locale to the context's resources and publishes the selection. */
    public void updateLocale(Context context) {
        applyLanguage(context);
        language.postValue(getSelectedLanguage());
    }

    /** Sets the selected locale on the context's resource configuration. */
    public static void applyLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getInstance().getLanguageLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** API 24+: also sets the locale list, so the selected locale comes first. */
    public static void updateLocaleConfiguration(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocales(new LocaleList(getInstance().getLanguageLocale()));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static void applyToApplication(Application application) {
        applyLanguage(application);
    }

    /** A context whose resources use the selected locale. */
    public static Context createLocalizedContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getInstance().getLanguageLocale());
        return context.createConfigurationContext(configuration);
    }
}
