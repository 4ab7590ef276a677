package app.base.language;

import android.content.Context;

import java.util.Locale;

/**
 * Language tags the server, the web pages and the push tags use ("en-us", "zh-cn", "ko-kr",
 * "ja-jp", "ru-ru", "tr-tr", "es-es", "fr-fr"), worked out from a locale or from a context whose
 * resources carry the selected language (LanguageSettingUtil applies it there).
 */
public final class LanguageCodes {
    private LanguageCodes() {
    }

    /**
     * The tag of the locale's language; a language the app does not offer gives "en-us".
     */
    public static String languageCode(Locale locale) {
        switch (locale.getLanguage()) {
            case "zh":
                return "zh-cn";
            case "ko":
                return "ko-kr";
            case "ja":
                return "ja-jp";
            case "ru":
                return "ru-ru";
            case "tr":
                return "tr-tr";
            case "es":
                return "es-es";
            case "fr":
                return "fr-fr";
            default:
                return "en-us";
        }
    }

    /**
     * The locale of the context's resources.
     */
    public static Locale appLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    /**
     * The tag of the context's language.
     */
    public static String languagePrefix(Context context) {
        return languageCode(appLocale(context));
    }

    /**
     * Whether the locale is Chinese (simplified or traditional).
     */
    public static boolean isChinese(Locale locale) {
        return "zh".equals(locale.getLanguage());
    }
}
