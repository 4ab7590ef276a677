package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The app's small Kotlin-extension helpers, as R8 had merged them (only what callers use). */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** A synchronized lazy value (Kotlin's `by lazy { }`). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The QR code bitmap (ViewUtils.createQRCode) under the name the invitation poster calls it by. */
    public static android.graphics.Bitmap createQrBitmap(String content, int size, String charset, String errorCorrection, String margin,
            int foreground, int background, android.graphics.Bitmap logo, android.graphics.Bitmap backgroundImage, float logoScale) {
        return ViewUtils.createQRCode(content, size, charset, errorCorrection, margin, foreground, background, logo, backgroundImage, logoScale);
    }

    /** The app language's tag ("en-us", "ko-kr", "zh-cn", ...; see LanguageCodes). */
    public static String getLanguageTag(android.content.Context context) {
        return app.base.language.LanguageCodes.languageCode(app.base.language.LanguageCodes.appLocale(context));
    }
}
