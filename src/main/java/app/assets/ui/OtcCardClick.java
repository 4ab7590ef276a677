/*
 * Click handler for the OTC card that builds a URL by substituting the app's language code into
 * the configured format and opens it through WebActivityStarter; when the format is null the tap
 * does nothing.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import app.web.navigation.starter.WebActivityStarter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the OTC page built from the configured URL format.
 */
public final class OtcCardClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final OtcBuyFragment fragment;
    public final String otcFormatUrl;

    public OtcCardClick(OtcBuyFragment fragment, String otcFormatUrl) {
        super(1);
        this.fragment = fragment;
        this.otcFormatUrl = otcFormatUrl;
    }

    public Unit invoke(View view) {
        String formatUrl = this.otcFormatUrl;
        if (formatUrl != null) {
            // The first access of messageService resolves the starter from Koin, and later taps
            // reuse that instance.
            WebActivityStarter webStarter = (WebActivityStarter) this.fragment.messageService.getValue();
            Context it = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(it, "requireContext()");
            Context it1 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(it1, "requireContext()");
            final Object[] args = new Object[]{app.util.BigDecimalUtils.languageCode(app.util.BigDecimalUtils.appLocale(it1))};
            // The format gets exactly one argument, the language code of the app locale: a format
            // ending in ?lang=%s with the code en gives a URL ending in ?lang=en.
            final String url = String.format(formatUrl, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(format, *args)");
            webStarter.startWeb(it, url, null);
        }
        return Unit.INSTANCE;
    }

}
