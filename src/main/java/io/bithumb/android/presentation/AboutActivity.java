/*
 * Shows the about screen as a list of setting rows, registering this activity, wrapped in
 * ThrottledClickListener, as each row's click listener. onClick opens web pages through an
 * AssetNavigator taken from the Koin root scope, starts the social media or terms screen, or runs
 * an update check. The update check uses two lazily built objects: an UpgradeChecker resolved
 * through UpgradeCheckerInitializer, and an UpdateCheckObserver built with this activity's
 * fragment manager. Results arrive on the checker's upgradeState and upgradeRelease LiveData, and
 * updateObserver turns a newer, effective release into an update dialog. Views are found once and
 * kept in a per-activity cache.
 */
package io.bithumb.android.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base.ApiSubscriber;
import app.base2.BaseActivity;
import app.agreement.UpgradeChecker;
import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.WebActivityStarter;
import app.share.UpdateCheckObserver;
import app.update.ui.UpdateDialogFragment;

import global.bithumb.android.R;

import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.model.remote.AppRelease;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;

import app.ui.binding.ThrottledClickListener;


public final class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built by the local UpdateObserverFactory on first read, so the observer is only created once
     * an update check is clicked.
     */
    public final Lazy fragmentFactory;
    /**
     * Maps a view id to the View found for it; created on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Resolves the UpgradeChecker from Koin once, on the first getViewModel call, with no
     * qualifier or parameters.
     */
    public final Lazy serviceLazy = kotlin.LazyKt.lazy(new UpgradeCheckerInitializer(this, null, null));
    /**
     * Opens the update dialog only for a non-null release that isNewUpdate reports as newer and
     * isEffective accepts. A fragment already tagged "AppUpdateDialog" is reused, and show is
     * skipped while it is added, so a release delivered again does not open a second copy over a
     * showing one.
     */
    public final Observer<AppRelease> updateObserver = new Observer() {
        @Override // androidx.lifecycle.Observer
        public void onChanged(Object obj) {
            AppRelease appRelease = (AppRelease) obj;
            if (appRelease != null && appRelease.isNewUpdate(AboutActivity.this) && appRelease.isEffective()) {
                FragmentManager supportFragmentManager = AboutActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                Fragment fragment = supportFragmentManager.findFragmentByTag("AppUpdateDialog");
                UpdateDialogFragment updateDialogFragment = (UpdateDialogFragment) (fragment instanceof Fragment ? fragment : null);
                if (updateDialogFragment == null) {
                    updateDialogFragment = UpdateDialogFragment.newInstance(appRelease);
                }
                if (!updateDialogFragment.isAdded()) {
                    updateDialogFragment.show(supportFragmentManager, "AppUpdateDialog");
                }
            }
        }
    };

    public AboutActivity() {
        final class UpdateObserverFactory extends Lambda<UpdateCheckObserver> implements Function0<UpdateCheckObserver> {
            public UpdateObserverFactory() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public UpdateCheckObserver invoke() {
                FragmentManager supportFragmentManager = AboutActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                return new UpdateCheckObserver(new app.share.UpdateCheckOwner(AboutActivity.this), supportFragmentManager, AboutActivity.this);
            }
        }

        this.fragmentFactory = kotlin.LazyKt.lazy(new UpdateObserverFactory());
    }

    /**
     * Returns the cached view for id i and calls findViewById only on a miss; a null result is
     * stored too, and a stored null counts as a miss, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /** The installed versionName (the check-update row's subtitle). */
    private static String versionName(android.content.Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns the lazily resolved UpgradeChecker; the first call performs the Koin lookup.
     */
    public final UpgradeChecker getViewModel() {
        return (UpgradeChecker) this.serviceLazy.getValue();
    }

    /**
     * Sets the layout and toolbar before the rows are looked up, then wires all six rows to this
     * activity and shows the installed version name, or an empty string, as the check-update
     * subtitle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        ViewUtils.setupToolbar(this, getString(R.string.title_about_us), false, null, 6);
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_bithumb_global)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_partnership_inquiry)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_listing_application)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_social_media)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_check_update)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_terms_of_service)).setOnClickListener(new ThrottledClickListener(this, 0, 2));
        ((SettingRowLayout) _$_findCachedViewById(io.bithumb.android.R.id.row_check_update)).setSubtitle(versionName(this));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent;
        // A null view throws before any row is handled.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "v");
            throw null;
        }
        // Web and navigator rows return inside their case, while the two rows that break leave an
        // Intent in intent for startActivity below; unknown ids return without action.
        switch (view.getId()) {
            // Opens the link resource in the in-app web screen with a title, passing a desktop
            // browser user-agent string as the last argument.
            case R.id.row_bithumb_global:
                WebActivityStarter webActivityStarter = ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).webActivityStarter;
                String string = getString(io.bithumb.android.router.R.string.link_bithumb_global);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(io.bit\u2026ring.link_bithumb_global)");
                webActivityStarter.startWebWithTitle(this, string, null, false, "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36");
                return;
            // Starts the check with argument true, then observes both LiveData with this activity
            // as lifecycle owner, so delivery stops when it is destroyed. The observers are the
            // same instances on every click, so LiveData ignores the repeat registrations with the
            // same owner.
            case R.id.row_check_update:
                getViewModel().checkUpgrade(true);
                getViewModel().upgradeState.observe(this, (ApiSubscriber) this.fragmentFactory.getValue());
                getViewModel().upgradeRelease.observe(this, this.updateObserver);
                return;
            case R.id.row_listing_application:
                ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).openUrl(this, "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform");
                return;
            // Opens the cooperation link through startWebWithAgreement, with true as the last
            // argument.
            case R.id.row_partnership_inquiry:
                WebActivityStarter webActivityStarter2 = ((AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).webActivityStarter;
                String string2 = getString(io.bithumb.android.router.R.string.link_cooperation);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.link_cooperation)");
                webActivityStarter2.startWebWithAgreement(this, string2, null, true);
                return;
            case R.id.row_social_media:
                intent = new Intent(this, SocialMediaActivity.class);
                break;
            case R.id.row_terms_of_service:
                intent = new Intent(this, TermsOfServiceActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
