/*
 * Opens a web page when the OTC card is clicked. The stored format string is filled with the
 * language code of the app locale and passed to the WebActivityStarter from the fragment's lazily
 * injected manager. A null format string makes the click do nothing.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

import app.web.navigation.starter.WebActivityStarter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtcUrlClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SellCryptoFragment owner;
    public final String $otcFormatUrl;

    public OtcUrlClickHandler(SellCryptoFragment sellCryptoFragment, String str) {
        super(1);
        this.owner = sellCryptoFragment;
        this.$otcFormatUrl = str;
    }

    @Override
    public Unit invoke(View view) {
        String s = $otcFormatUrl;
        if (s != null) {
            WebActivityStarter webActivityStarter = (WebActivityStarter) this.owner.managerLazy.getValue();
            Context requireContext = this.owner.requireContext();
            // The single format argument is the language code derived from the fragment's context,
            // read at click time, so a locale change between clicks shows up in the next URL.
            String format = String.format(s, Arrays.copyOf(new Object[]{app.util.BigDecimalUtils.languageCode(app.util.BigDecimalUtils.appLocale(this.owner.requireContext()))}, 1));
            webActivityStarter.startWeb(requireContext, format, null);
        }
        return Unit.INSTANCE;
    }
}
