/*
 * Shows a list of twelve setting rows and opens the tapped one in an in-app web page. onCreate
 * sets the layout and toolbar, then registers this activity, wrapped in a ThrottledClickListener,
 * as the click handler of every row. onClick dispatches on the tapped view's id. The
 * WebActivityStarter comes from Koin through navigator$delegate, so it is fetched on the first tap
 * and reused afterwards. The first row builds its URL from a Koin property and the app language;
 * each other row opens a fixed link string with a matching title string.
 */
package io.bithumb.android.home;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;
import android.os.Bundle;
import android.view.View;

import app.base2.BaseActivity;

import app.web.navigation.starter.WebActivityStarter;

import io.bithumb.android.common.widget.SettingRowLayout;

import java.util.HashMap;

import app.ui.binding.ThrottledClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * The activity is its own click listener, so a row whose id has no branch in onClick does nothing
 * when tapped.
 */
public final class BithumbFamilyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created on first lookup; maps view ids to the views found by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Resolution waits for the first getValue, so Koin is only queried when a row is tapped, and
     * the same starter is handed back on every later call.
     */
    public final Lazy<WebActivityStarter> navigator$delegate = kotlin.LazyKt.lazy(new BithumbFamilyActivity$navigatorProvider(this, null, null));

    /**
     * Returns the starter held by navigator$delegate; only the first call triggers the Koin
     * lookup.
     */
    public final WebActivityStarter getNavigator() {
        return (WebActivityStarter) this.navigator$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the row lookups below, because _$_findCachedViewById calls
        // findViewById on it; looking up any earlier would yield null and the setOnClickListener
        // calls would throw.
        setContentView(R.layout.activity_bithumb_family);
        // The title is the screen's title string, as the row titles used when opening pages.
        ViewUtils.setupToolbar(this, getString(R.string.title_bithumb_family), false, null, 6);
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_bithumb_family)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_bithumb)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_bithumb_singapore)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_vautrust)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_in_vault)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_btc_investment)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_bt_one)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_series_one)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_kodebox)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_ortus)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_bithumb_dex)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(R.id.row_bithumb_xangle)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
    }

    /**
     * Ids other than the twelve rows match no branch and the tap is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.row_bithumb_family) {
            // The URL format is a Koin property, not a string resource; when it is absent the tap
            // does nothing.
            String format = (String) ComponentCallbackExtKt.getKoin(this).getProperty("BG_FAMILY_FORMAT_URL");
            if (format != null) {
                // Example: if the app locale's code is ja-jp it becomes en-us below, while ko-kr
                // and zh-cn pass through unchanged.
                String it = BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(this));
                // Languages other than ko-kr and zh-cn fall back to en-us
                if (!Intrinsics.areEqual(it, "ko-kr")) {
                    if (!Intrinsics.areEqual(it, "zh-cn")) {
                        it = "en-us";
                    }
                }
                WebActivityStarter navigator = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity = this;
                // Builds the page URL from the property, passing the chosen language code as the
                // one format argument.
                String sb = app.util.FormatUtils.formatArgs(new Object[]{it}, 1, format, "java.lang.String.format(format, *args)");
                String string = getString(R.string.title_bithumb_family);
                // Only this row uses startWebWithOptions, with the screen title as the page title,
                // two false flags and a null last argument; every other row calls startWeb.
                navigator.startWebWithOptions(bithumbFamilyActivity, sb, string, false, false, null);
            }
        } else if (id == R.id.row_bithumb) {
            // Each remaining branch follows one pattern: open the row's link string resource, with
            // the row's title string as the page title. Adding a row needs a link and title pair,
            // a listener in onCreate and a branch here.
            WebActivityStarter navigator2 = getNavigator();
            BithumbFamilyActivity bithumbFamilyActivity2 = this;
            String string2 = getString(R.string.link_bithumb);
            String string3 = getString(R.string.title_bithumb);
            navigator2.startWeb(bithumbFamilyActivity2, string2, string3);
        } else if (id == R.id.row_bithumb_singapore) {
            WebActivityStarter navigator3 = getNavigator();
            BithumbFamilyActivity bithumbFamilyActivity3 = this;
            String string4 = getString(R.string.link_bithumb_singapore);
            String string5 = getString(R.string.title_bithumb_singapore);
            navigator3.startWeb(bithumbFamilyActivity3, string4, string5);
        } else {
            // The nested else only groups the later rows; it behaves the same as continuing the
            // flat else-if chain.
            if (id == R.id.row_vautrust) {
                WebActivityStarter navigator4 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity4 = this;
                String string6 = getString(R.string.link_vautrust);
                String string7 = getString(R.string.title_vautrust);
                navigator4.startWeb(bithumbFamilyActivity4, string6, string7);
            } else if (id == R.id.row_in_vault) {
                WebActivityStarter navigator5 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity5 = this;
                String string8 = getString(R.string.link_in_vault);
                String string9 = getString(R.string.title_in_vault);
                navigator5.startWeb(bithumbFamilyActivity5, string8, string9);
            } else if (id == R.id.row_btc_investment) {
                WebActivityStarter navigator6 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity6 = this;
                String string10 = getString(R.string.link_btc_investment);
                String string11 = getString(R.string.title_btc_investment);
                navigator6.startWeb(bithumbFamilyActivity6, string10, string11);
            } else if (id == R.id.row_bt_one) {
                WebActivityStarter navigator7 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity7 = this;
                String string12 = getString(R.string.link_bt_one);
                String string13 = getString(R.string.title_bt_one);
                navigator7.startWeb(bithumbFamilyActivity7, string12, string13);
            } else if (id == R.id.row_series_one) {
                WebActivityStarter navigator8 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity8 = this;
                String string14 = getString(R.string.link_series_one);
                String string15 = getString(R.string.title_series_one);
                navigator8.startWeb(bithumbFamilyActivity8, string14, string15);
            } else if (id == R.id.row_kodebox) {
                WebActivityStarter navigator9 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity9 = this;
                String string16 = getString(R.string.link_kodebox);
                String string17 = getString(R.string.title_kodebox);
                navigator9.startWeb(bithumbFamilyActivity9, string16, string17);
            } else if (id == R.id.row_ortus) {
                WebActivityStarter navigator10 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity10 = this;
                String string18 = getString(R.string.link_ortus);
                String string19 = getString(R.string.title_ortus);
                navigator10.startWeb(bithumbFamilyActivity10, string18, string19);
            } else if (id == R.id.row_bithumb_dex) {
                WebActivityStarter navigator11 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity11 = this;
                String string20 = getString(R.string.link_bithumb_dex);
                String string21 = getString(R.string.title_bithumb_dex);
                navigator11.startWeb(bithumbFamilyActivity11, string20, string21);
            } else if (id == R.id.row_bithumb_xangle) {
                WebActivityStarter navigator12 = getNavigator();
                BithumbFamilyActivity bithumbFamilyActivity12 = this;
                String string22 = getString(R.string.link_bithumb_xangle);
                String string23 = getString(R.string.title_bithumb_xangle);
                navigator12.startWeb(bithumbFamilyActivity12, string22, string23);
            }
        }
    }

    // Looks views up by id once and caches them
    public View _$_findCachedViewById(int i) {
        // The map is created on first use, not when the activity is constructed.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A cached view is returned at once. A null from findViewById is stored too, but get then
        // reads null again, so a missing id is searched on every call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
