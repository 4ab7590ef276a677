/*
 * Shows two cards and wires each to a page. Tapping the C2C card opens a HelpPage resolved from
 * Koin; tapping the OTC card opens an in-app web page whose URL comes from the OTC_FORMAT_URL Koin
 * property and the app's language code. Each dependency sits behind its own Lazy delegate, so it
 * is fetched on first use, and both cards take clicks through
 * ViewUtils.setOnThrottledClickListener.
 */
package io.bithumb.android.home;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.base2.BaseActivity;

import java.util.Arrays;
import java.util.HashMap;



import app.web.navigation.starter.WebActivityStarter;
import app.web.navigation.alert.HelpPage;
import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionGuideActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    /**
     * The two delegates resolve independently; tapping only the C2C card never fetches the web
     * starter.
     */
    public final Lazy<HelpPage> guideNavigator$delegate = kotlin.LazyKt.lazy(new TransactionGuideActivity$guideNavigatorProvider(this, null, null));
    public final Lazy<WebActivityStarter> navigator$delegate = kotlin.LazyKt.lazy(new TransactionGuideActivity$navigatorProvider(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the card lookups below, which search it by id.
        setContentView(R.layout.activity_transaction_guide);
        ViewUtils.setupToolbar(this, getString(R.string.home_title_currency_transaction_guide), false, null, 6);
        MaterialCardView card_c2c = (MaterialCardView) _$_findCachedViewById(R.id.card_c2c);

        // Opens the C2C guide
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class C2cCardClick extends Lambda<Unit> implements Function1<View, Unit> {
            C2cCardClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                ((HelpPage) TransactionGuideActivity.this.guideNavigator$delegate.getValue()).open(TransactionGuideActivity.this);
                // Returns Unit to meet the Function1 contract; the click produces no value.
                return Unit.INSTANCE;
            }
        }

        ViewUtils.setOnThrottledClickListener(card_c2c, new C2cCardClick());
        // Read once here and captured by OtcCardClick, so a value set after onCreate is not seen;
        // it may be null.
        String str = (String) ComponentCallbackExtKt.getKoin(this).getProperty("OTC_FORMAT_URL");
        MaterialCardView card_otc = (MaterialCardView) _$_findCachedViewById(R.id.card_otc);

        // Opens the OTC page for the current language, if a URL format is configured
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class OtcCardClick extends Lambda<Unit> implements Function1<View, Unit> {
            public final String otcFormatUrl;

            OtcCardClick(String otcFormatUrl) {
                super(1);
                this.otcFormatUrl = otcFormatUrl;
            }

            @Override
            public Unit invoke(View view) {
                String format = otcFormatUrl;
                // With no configured format the tap does nothing.
                if (format != null) {
                    WebActivityStarter navigator = (WebActivityStarter) TransactionGuideActivity.this.navigator$delegate.getValue();
                    TransactionGuideActivity activity = TransactionGuideActivity.this;
                    // Unlike the list screen, the language code is used as returned, with no
                    // fallback to en-us; for code zh-cn, the format receives zh-cn as its single
                    // argument.
                    String url = String.format(format, Arrays.copyOf(new Object[]{BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(activity))}, 1));
                    // Passes null as the page title.
                    navigator.startWeb(activity, url, null);
                }
                return Unit.INSTANCE;
            }
        }

        ViewUtils.setOnThrottledClickListener(card_otc, new OtcCardClick(str));
    }

    // Looks views up by id once and caches them
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A cached view is returned at once; a stored null reads as a miss, so missing ids are
        // searched again.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
