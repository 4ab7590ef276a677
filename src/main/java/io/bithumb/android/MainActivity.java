/*
 * Hosts the bottom-navigation tabs. Each tab fragment lives in the support FragmentManager under
 * the string form of its menu item id. switchFragment hides the visible tab fragments, caps them
 * at STARTED, and shows or creates the chosen one at RESUMED. onCreate restores the selected id,
 * attaches observers for network state, upgrades and the session, shows a cached splash ad dialog,
 * warns on rooted devices and routes deep links. A tab change requested after state is saved is
 * stored in pendingAction and run in onResume. Three lazy fields fetch dependencies through Koin
 * on first use.
 */
package io.bithumb.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.dmoral.toasty.Toasty;

import app.main.MainViewModel;
import app.main.NetworkStateObserver;
import app.main.SelectHomeTabAction;
import app.main.QuantityFragment;
import app.main.SelectTradingTabAction;
import app.main.SplashAdFragment;
import app.main.SymbolPairSwitcher;
import app.main.TabFragmentRegistry;
import app.main.WeakCallbackStarter;
import app.base.NetworkState;
import app.base.ActivityRegistry;
import app.base2.BaseActivity;
import app.kline2.SplashAdCache;
import app.agreement.UpgradeChecker;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.starter.NoticePage;
import app.push.DeepLinkRouter;
import app.session.SessionManager;
import app.trading.watcher.TradingWatcher;
import app.update.ui.UpdateDialogFragment;

import io.bithumb.android.model.SplashAdImage;
import io.bithumb.android.model.remote.AppRelease;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import app.log.Logger;


public final class MainActivity extends BaseActivity {
    /**
     * A NoticePage that opens MainActivity from any Context. The marker argument is unused.
     */
    public static final ActivityStarter starter = new ActivityStarter(null);
    public HashMap _$_findViewCache;
    /**
     * Set only while the fragment manager's state is saved. onResume runs it once and then clears
     * it.
     */
    public Function0<Unit> pendingAction;
    /**
     * Timestamp in milliseconds of the last back press that showed the exit toast. It starts at 0,
     * so the first press always shows the toast.
     */
    public long lastBackPressedTime;
    /**
     * Menu item id of the current tab, whose string form is also the fragment tag. The constructor
     * sets it to home, and it is saved and restored under "selectFragmentTag".
     */
    public int selectedItemId;
    public final Lazy mainViewModel;
    public final Lazy sessionManager;
    public final Lazy upgradeChecker;
    /**
     * Held as strong fields because onCreate publishes only weak references to these callbacks.
     * These fields keep them reachable for as long as the activity is.
     */
    public final Function2<Context, String, Unit> openTradingCallback;
    public final Function0<Unit> openMarketsCallback;

    public static final class ActivityStarter implements NoticePage {
        public ActivityStarter(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public void open(Context context) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * View lookups are cached by id. A null result is stored but reads back as null, so a missing
     * view is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Returns false and changes nothing when the tag is not in tags. Only fragments whose tag is
     * in tags are hidden, so other fragments, such as dialogs, are left alone. It returns true
     * after either commit path.
     */
    public final boolean switchFragment(FragmentManager fragmentManager, int containerId, String tag, String[] tags, Function1<? super String, ? extends Fragment> factory) {
        if (!kotlin.collections.ArraysKt.contains(tags, tag)) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Iterator<Fragment> it = fragmentManager.getFragments().iterator();
        while (it.hasNext()) {
            Fragment next = it.next();
            if (!next.isHidden() && kotlin.collections.ArraysKt.contains(tags, next.getTag())) {
                transaction.hide(next);
                // In a non-Chinese locale, a C2CGroupFragment is hidden but keeps its lifecycle
                // state instead of being lowered to STARTED.
                if (!app.base.language.LanguageCodes.isChinese(app.base.language.LanguageCodes.appLocale(this)) && next.getClass().getName().equals("app.c2c.C2CGroupFragment")) {
                    continue;
                } else {
                    transaction.setMaxLifecycle(next, Lifecycle.State.STARTED);
                }
            }
        }
        // A fragment already under this tag is reused by showing it. Otherwise the factory creates
        // one for the tag, and it is added to the container.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = factory.invoke(tag);
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        // commitNow throws IllegalStateException in cases such as after state has been saved. The
        // fallback commits anyway, and the change may be lost if the activity is later restored.
        try {
            transaction.commitNow();
        } catch (IllegalStateException unused) {
            transaction.commitAllowingStateLoss();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Double-press to exit. A press more than 2000 ms after the last toast shows the toast
        // again and resets the time. Example: a toast at 10000, then a press at 11500 gives 1500,
        // so the dispatcher handles it. A press at 12500 instead gives 2500 and shows the toast
        // again.
        if (System.currentTimeMillis() - this.lastBackPressedTime > 2000) {
            app.util.ViewUtils.showToast(this, global.bithumb.android.R.string.press_again_to_exit);
            this.lastBackPressedTime = System.currentTimeMillis();
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(global.bithumb.android.R.layout.layout_main_container);
        // Without a saved bundle, or without the key, the constructor's home id is kept.
        this.selectedItemId = bundle != null ? bundle.getInt("selectFragmentTag", this.selectedItemId) : this.selectedItemId;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) _$_findCachedViewById(R.id.navigation);
        bottomNavigationView.setItemIconTintList(null);
        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) _$_findCachedViewById(R.id.navigation);
        // The menu is cleared, a c2c fragment restored from saved state is removed, and the menu
        // is inflated again. A saved c2c selection is mapped to home, so the activity never starts
        // on the c2c tab.
        bottomNavigationView2.getMenu().clear();
        Fragment c2cFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_c2c));
        if (c2cFragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(c2cFragment);
            transaction.commit();
        }
        ((BottomNavigationView) _$_findCachedViewById(R.id.navigation)).inflateMenu(global.bithumb.android.R.menu.navigation);
        if (this.selectedItemId == global.bithumb.android.R.id.navigation_c2c) {
            this.selectedItemId = global.bithumb.android.R.id.navigation_home;
        }
        MainViewModel viewModel = (MainViewModel) this.mainViewModel.getValue();
        // The observer is tied to this activity's lifecycle and is removed when it is destroyed.
        NetworkState.INSTANCE.getLiveData().observe(this, new NetworkStateObserver<>(viewModel));
        // Code elsewhere receives only weak references. Once this activity and its fields are
        // collected, those callbacks become unreachable.
        SymbolPairSwitcher.sharedCallback = new WeakReference<>(this.openTradingCallback);
        WeakCallbackStarter.callback = new WeakReference<>(this.openMarketsCallback);
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        // The result is ignored. If the restored id is not in tabIds, no tab fragment is shown.
        switchFragment(supportFragmentManager2, global.bithumb.android.R.id.container, String.valueOf(this.selectedItemId), TabFragmentRegistry.tabIds, TabFragmentRegistry.fragmentFactory);
        BottomNavigationView bottomNavigationView3 = (BottomNavigationView) _$_findCachedViewById(R.id.navigation);
        // This selection happens before the listener below is attached, so the initial tab is not
        // passed through it a second time.
        bottomNavigationView3.setSelectedItemId(this.selectedItemId);
        ((BottomNavigationView) _$_findCachedViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // While logged out, choosing assets launches the Koin IntentLauncher and returns
                // false, so the bar keeps its previous selection.
                if (itemId == global.bithumb.android.R.id.navigation_assets) {
                    MainActivity mainActivity = MainActivity.this;
                    if (!((SessionManager) mainActivity.sessionManager.getValue()).isLoggedIn()) {
                        ((IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(mainActivity).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null)).launch(mainActivity, null);
                        return false;
                    }
                }
                MainActivity mainActivity2 = MainActivity.this;
                // Reselecting the current tab returns false and does no fragment work.
                if (mainActivity2.selectedItemId == itemId) {
                    return false;
                }
                FragmentManager supportFragmentManager = mainActivity2.getSupportFragmentManager();
                boolean switched = mainActivity2.switchFragment(supportFragmentManager, global.bithumb.android.R.id.container, String.valueOf(itemId), TabFragmentRegistry.tabIds, TabFragmentRegistry.fragmentFactory);
                // selectedItemId changes only when switchFragment accepted the id, so an unknown
                // item id leaves both the bar and the state unchanged.
                if (switched) {
                    MainActivity.this.selectedItemId = itemId;
                }
                return switched;
            }
        });
        UpgradeChecker checker = (UpgradeChecker) this.upgradeChecker.getValue();
        // Starts an upgrade check. The result comes back through the upgradeRelease LiveData
        // observed below.
        checker.checkUpgrade(false);
        // distinctUntilChanged drops repeats of an equal release. The updateDialogShown flag on
        // the view model limits the dialog to one showing for that view model's lifetime. After
        // recreation, an existing "AppUpdateDialog" fragment is reused and not shown again.
        androidx.lifecycle.Transformations.distinctUntilChanged(((UpgradeChecker) this.upgradeChecker.getValue()).upgradeRelease).observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                AppRelease release = (AppRelease) value;
                if (release != null && release.isNewUpdate(MainActivity.this) && release.isEffective()
                        && !((MainViewModel) MainActivity.this.mainViewModel.getValue()).updateDialogShown) {
                    FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("AppUpdateDialog");
                    DialogFragment dialog = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
                    if (dialog == null) {
                        dialog = UpdateDialogFragment.newInstance(release);
                    }
                    if (!dialog.isAdded()) {
                        dialog.show(fragmentManager, "AppUpdateDialog");
                    }
                    ((MainViewModel) MainActivity.this.mainViewModel.getValue()).updateDialogShown = true;
                }
            }
        });
        ((SessionManager) this.sessionManager.getValue()).getSessionLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // Without a session, leave the c2c and assets tabs and remove their fragments
                if (value == null) {
                    BottomNavigationView navigation = (BottomNavigationView) _$_findCachedViewById(R.id.navigation);
                    if (navigation.getSelectedItemId() == global.bithumb.android.R.id.navigation_c2c
                            || ((BottomNavigationView) _$_findCachedViewById(R.id.navigation)).getSelectedItemId() == global.bithumb.android.R.id.navigation_assets) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // While fragmentManager.isStateSaved() is true, the move to home waits in
                        // pendingAction until onResume; otherwise it happens at once.
                        if (fragmentManager.isStateSaved()) {
                            MainActivity.this.pendingAction = new SelectHomeTabAction(MainActivity.this);
                        } else {
                            BottomNavigationView navigation2 = (BottomNavigationView) _$_findCachedViewById(R.id.navigation);
                            navigation2.setSelectedItemId(global.bithumb.android.R.id.navigation_home);
                        }
                    }
                    // Any c2c or assets fragment is removed even if neither tab is selected. The
                    // commit is asynchronous and runs after the tab move above.
                    FragmentManager fragmentManager2 = getSupportFragmentManager();
                    Fragment[] fragments = new Fragment[2];
                    fragments[0] = fragmentManager2.findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_c2c));
                    fragments[1] = fragmentManager2.findFragmentByTag(String.valueOf(global.bithumb.android.R.id.navigation_assets));
                    FragmentTransaction transaction = fragmentManager2.beginTransaction();
                    for (int i = 0; i < 2; i++) {
                        Fragment fragment = fragments[i];
                        if (fragment != null) {
                            transaction.remove(fragment);
                        }
                    }
                    transaction.commit();
                }
            }
        });
        SplashAdCache companion = SplashAdCache.Companion.getInstance();
        // The cached ad is looked up by the app's language prefix. A missing cache or a missing
        // entry means no splash dialog.
        Pair<SplashAdImage.ImageSource, File> splashAdPair = companion != null ? companion.imageFileCache.get(app.base.language.LanguageCodes.languagePrefix(this)) : null;
        if (splashAdPair != null) {
            Logger.dump(splashAdPair);
            FragmentManager supportFragmentManager3 = getSupportFragmentManager();
            // An existing "SplashAdFragment" dialog is reused, for example after recreation. A new
            // one receives the image file path and image source as arguments.
            Fragment splashFragment = supportFragmentManager3.findFragmentByTag("SplashAdFragment");
            if (!(splashFragment instanceof DialogFragment)) {
                splashFragment = null;
            }
            DialogFragment dialog = (DialogFragment) splashFragment;
            if (dialog == null) {
                String path = splashAdPair.getSecond().getPath();
                SplashAdImage.ImageSource source = splashAdPair.getFirst();
                SplashAdFragment splashAdFragment = new SplashAdFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("imageFilePath", path);
                bundle2.putParcelable("imageSource", source);
                splashAdFragment.setArguments(bundle2);
                dialog = splashAdFragment;
            }
            if (!dialog.isAdded()) {
                dialog.show(supportFragmentManager3, "SplashAdFragment");
            }
        }
        String str = null;
        try {
            // Reads ro.secure by reflection. Any failure, or a null result, leaves str as null,
            // and the su file check below then decides.
            Object invoke = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.secure");
            if (invoke != null) {
                str = (String) invoke;
            }
        } catch (Throwable unused) {
        }
        // An insecure build counts as rooted; otherwise look for an su binary
        boolean rooted = true;
        // When ro.secure is anything other than "0", or could not be read, the device counts as
        // rooted only if one of the 8 su paths exists. Example: if ro.secure is "1" and
        // /system/xbin/su exists, the loop stops there with rooted set to true.
        if (str == null || !"0".equals(str)) {
            rooted = false;
            String[] suPaths = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
            for (int i = 0; i < 8; i++) {
                if (new File(suPaths[i]).exists()) {
                    rooted = true;
                    break;
                }
            }
        }
        if (rooted) {
            // The duration argument 0 matches Toast.LENGTH_SHORT.
            Toast toast = Toasty.warning(this, "The current device is rooted, please pay attention to the security of sensitive information", 0, true);
            toast.show();
        }
        DeepLinkRouter deepLinkRouter = DeepLinkRouter.INSTANCE;
        Intent intent = getIntent();
        // After a successful route, the intent's extras are replaced with an empty Bundle, so a
        // later read of getIntent does not see the same extras again.
        if (deepLinkRouter.routeIntent(this, intent)) {
            Intent intent2 = getIntent();
            Bundle extras = intent2.getExtras();
            if (extras != null) {
                intent2.replaceExtras(new Bundle());
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent. An intent with the "recreate" extra
        // set to true recreates the activity. Any other intent is routed, and its extras are
        // cleared when the route succeeds.
        setIntent(intent);
        if (intent == null || !intent.getBooleanExtra("recreate", false)) {
            DeepLinkRouter deepLinkRouter = DeepLinkRouter.INSTANCE;
            if (intent != null && deepLinkRouter.routeIntent(this, intent)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    intent.replaceExtras(new Bundle());
                    return;
                }
                return;
            }
            return;
        }
        recreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The deferred tab change runs here, because the fragment manager can commit again once
        // the activity has resumed.
        Function0<Unit> function0 = this.pendingAction;
        if (function0 != null) {
            function0.invoke();
        }
        this.pendingAction = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Restored in onCreate, where a saved c2c id is replaced by home.
        bundle.putInt("selectFragmentTag", this.selectedItemId);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityRegistry registry = ActivityRegistry.INSTANCE;
        // When the ActivityRegistry stack holds only one activity, stopping this activity
        // unsubscribes all TradingWatcher subscriptions.
        if (ActivityRegistry.activityStack.size() == 1) {
            ((TradingWatcher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null)).unsubscribeAll();
        }
    }

    /**
     * The three lazies only store their providers. No Koin lookup happens until getValue is first
     * called.
     */
    public MainActivity() {
        this.selectedItemId = global.bithumb.android.R.id.navigation_home;
        this.mainViewModel = kotlin.LazyKt.lazy(new ViewModelLazyProvider(this, null, null));
        this.sessionManager = kotlin.LazyKt.lazy(new EngineLazyProvider(this, null, null));
        this.upgradeChecker = kotlin.LazyKt.lazy(new AssetStoreLazyProvider(this, null, null));
        this.openTradingCallback = new OpenTradingCallback();
        this.openMarketsCallback = new OpenMarketsCallback();
    }

    /**
     * The Context and String arguments are ignored. Selecting the trading tab goes through the
     * bar's item-selected listener and therefore through switchFragment. While state is saved, the
     * move is deferred through SelectTradingTabAction.
     */
    public class OpenTradingCallback extends Lambda<Unit> implements Function2<Context, String, Unit> {
        public OpenTradingCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Context context, String str) {
            MainActivity mainActivity = MainActivity.this;
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            if (supportFragmentManager.isStateSaved()) {
                MainActivity.this.pendingAction = new SelectTradingTabAction(MainActivity.this);
            } else {
                BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity._$_findCachedViewById(R.id.navigation);
                bottomNavigationView.setSelectedItemId(global.bithumb.android.R.id.navigation_trading);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Selects the markets tab through the navigation bar. While state is saved, a QuantityFragment
     * is stored as pendingAction instead and run on resume.
     */
    public class OpenMarketsCallback extends Lambda<Unit> implements Function0<Unit> {
        public OpenMarketsCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            MainActivity mainActivity = MainActivity.this;
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            if (supportFragmentManager.isStateSaved()) {
                MainActivity.this.pendingAction = new QuantityFragment(MainActivity.this);
            } else {
                BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity._$_findCachedViewById(R.id.navigation);
                bottomNavigationView.setSelectedItemId(global.bithumb.android.R.id.navigation_markets);
            }
            return Unit.INSTANCE;
        }
    }
}
