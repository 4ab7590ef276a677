/*
 * Hosts two staking tabs in a bottom navigation bar. Each tab's fragment is kept under a tag equal
 * to its menu id written as text. onCreate restores the selected id from the saved bundle, shows
 * that tab through showFragment and selects the matching menu item, then observes the session from
 * the lazily resolved SessionManager. When the session turns null, the assets tab is left and its
 * fragment removed. If state is already saved, the switch is stored in pendingAction for onResume
 * to run once. onSaveInstanceState writes selectedTabId back under the key onCreate reads.
 */
package io.bithumb.android.user.staking;

import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.base2.BaseActivity;
import app.session.SessionManager;
import app.staking.detail.MarketTabSelector;
import app.staking.detail.TabSelectionListener;
import app.user.model.UserSession;
import app.web.navigation.starter.Kyc;

import io.bithumb.android.user.R;

import java.util.HashMap;
import java.util.Iterator;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StakingActivity extends BaseActivity {

  /**
   * Created on first use by findCachedView and maps a view id to its view. A null lookup is stored
   * too, but it is retried next time because get returns null.
   */
  public HashMap viewCache;

  /**
   * Overwritten in onCreate from the bundle key "selectFragmentTag" and saved under that key in
   * onSaveInstanceState.
   */
  public int selectedTabId = R.id.navigation_staking_market;

  /**
   * Work deferred while the fragment manager's state is saved. onResume invokes it once and then
   * clears it.
   */
  public Function0<Unit> pendingAction;

  public final Function1<String, Fragment> fragmentFactory = FragmentFactory.instance;

  /**
   * Only fragments with these tags are hidden or shown by showFragment, and each tag parses back
   * to an int in FragmentFactory.
   */
  public final String[] fragmentTags = {
      String.valueOf(R.id.navigation_staking_market),
      String.valueOf(R.id.navigation_assets_market)
  };

  /**
   * The SessionManager is looked up in the Koin root scope on the first getValue, not when the
   * activity is constructed.
   */
  public final Lazy viewModel = LazyKt.lazy(new ServiceLocatorInitializer(this, null, null));

  public StakingActivity() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_staking);
    // On recreation the saved tab comes back, and a missing key falls back to the market tab.
    if (savedInstanceState != null) {
      this.selectedTabId =
          savedInstanceState.getInt("selectFragmentTag", R.id.navigation_staking_market);
    } else {
      this.selectedTabId = R.id.navigation_staking_market;
    }

    BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.bottom_navigation);
    Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottom_navigation");
    // A null tint list leaves the menu icons in their own colors instead of tinting them.
    bottomNavigation.setItemIconTintList(null);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    // The tag is String.valueOf(selectedTabId) so it matches an entry of fragmentTags; any other
    // tag would make showFragment do nothing.
    this.showFragment(fragmentManager, R.id.container, String.valueOf(this.selectedTabId), this.fragmentTags, this.fragmentFactory);
    bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.bottom_navigation);
    Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottom_navigation");
    // This runs before the listener below is attached, so restoring the selection does not reach
    // TabSelectionListener.
    bottomNavigation.setSelectedItemId(this.selectedTabId);
    ((BottomNavigationView)this.findCachedView(R.id.bottom_navigation)).setOnNavigationItemSelectedListener(new TabSelectionListener(this));
    ((SessionManager)this.viewModel.getValue()).getSessionLiveData().observe(this, new Observer() {
      // Without a session the assets tab is left and its fragment removed.
      @Override
      public void onChanged(Object session) {
        BottomNavigationView navigationView;
        FragmentManager manager;
        // Only a null session acts here; a non-null session leaves the tabs as they are.
        if ((UserSession)session == null) {
          navigationView = (BottomNavigationView)StakingActivity.this.findCachedView(R.id.bottom_navigation);
          Intrinsics.checkNotNullExpressionValue(navigationView, "bottom_navigation");
          if (navigationView.getSelectedItemId() == R.id.navigation_assets_market) {
            manager = StakingActivity.this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
            // Once state is saved, the tab switch is stored as pendingAction instead of run, and
            // onResume invokes it.
            if (manager.isStateSaved()) {
              MarketTabSelector selector = new MarketTabSelector(new MarketTabCallback(StakingActivity.this));
              StakingActivity.this.pendingAction = selector;
            } else {
              navigationView = (BottomNavigationView)StakingActivity.this.findCachedView(R.id.bottom_navigation);
              Intrinsics.checkNotNullExpressionValue(navigationView, "bottom_navigation");
              navigationView.setSelectedItemId(R.id.navigation_staking_market);
            }
          }

          manager = StakingActivity.this.getSupportFragmentManager();
          Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
          // The assets fragment is removed whenever the session is null, even if another tab was
          // selected; a null lookup is skipped by the loop.
          Fragment[] fragments = new Fragment[]{manager.findFragmentByTag(String.valueOf(R.id.navigation_assets_market))};
          FragmentTransaction transaction = manager.beginTransaction();
          Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager\n \u2026      .beginTransaction()");
          int index = 0;
          int count = fragments.length;

          // The outer loop runs once, since both paths break. If commit throws
          // IllegalStateException, commitAllowingStateLoss is used instead.
          while (true) {
            while (index < count) {
              Fragment fragment = fragments[index];
              if (fragment != null) {
                transaction.remove(fragment);
              }

              ++index;
            }

            try {
              transaction.commit();
              break;
            } catch (IllegalStateException e) {
              transaction.commitAllowingStateLoss();
              break;
            }
          }
        }

      }
    });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The parameter is declared non-null, so a null bundle throws through the Kotlin check.
    if (outState == null) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      throw null;
    } else {
      super.onSaveInstanceState(outState);
      outState.putInt("selectFragmentTag", this.selectedTabId);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Function0 action = this.pendingAction;
    if (action != null) {
      action.invoke();
    }

    // Cleared after running so a deferred switch is not repeated on later resumes.
    this.pendingAction = null;
  }

  // Hides the other tab fragments and shows or adds the one tagged selectedFragmentTag.
  public final void showFragment(FragmentManager fragmentManager, int containerViewId, String selectedFragmentTag, String[] tags, Function1<? super String, ? extends Fragment> fragmentFactory) {
    // A tag not in tags makes the whole call a no-op, and no transaction is begun.
    if (ArraysKt.contains(tags, selectedFragmentTag)) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(ft, "beginTransaction()");
      Iterator fragmentIterator = fragmentManager.getFragments().iterator();

      while(fragmentIterator.hasNext()) {
        Object element = fragmentIterator.next();
        Fragment it = (Fragment)element;
        Intrinsics.checkNotNullExpressionValue(it, "fragment");
        // Only visible fragments whose tag is a tab tag are hidden and capped at STARTED, so
        // hidden tabs pause; other fragments in the manager are untouched.
        if (!it.isHidden() && ArraysKt.contains(tags, it.getTag())) {
          ft.hide(it);
          ft.setMaxLifecycle(it, Lifecycle.State.STARTED);
        }
      }

      // An existing fragment is shown again with its state kept; the factory runs only when none
      // is found under the tag, e.g. on first show or after the session observer removed the
      // assets fragment.
      Fragment selectedFragment = fragmentManager.findFragmentByTag(selectedFragmentTag);
      if (selectedFragment == null) {
        selectedFragment = (Fragment)fragmentFactory.invoke(selectedFragmentTag);
        ft.add(containerViewId, selectedFragment, selectedFragmentTag);
      } else {
        ft.show(selectedFragment);
      }

      // The selected tab is the only tab fragment allowed to reach RESUMED.
      ft.setMaxLifecycle(selectedFragment, Lifecycle.State.RESUMED);

      // commit throws IllegalStateException after state is saved, and the fallback still applies
      // the change, which may be lost if the activity is restored.
      try {
        ft.commit();
      } catch (IllegalStateException e) {
        ft.commitAllowingStateLoss();
      }

    }
  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /** findCachedView under the name the tab switch calls it by. */
  public View findView(int id) {
    return findCachedView(id);
  }

  /** The session observer's deferred switch back to the market tab: the activity it acts on. */
  public static final class MarketTabCallback {
    /**
     * Kept only to hand the activity to MarketTabSelector.
     */
    public final StakingActivity activity;

    public MarketTabCallback(StakingActivity activity) {
      this.activity = activity;
    }
  }

  /**
   * Lets callers open the staking screen with just a Context; the intent carries no extras, so
   * onCreate starts on the market tab unless a saved bundle exists.
   */
  public static final class Launcher implements Kyc {

    public Launcher(DefaultConstructorMarker marker) {
    }

    @Override
    public void start(Context context) {
      Intent intent = new Intent(context, StakingActivity.class);
      context.startActivity(intent);
    }
  }

  public static final StakingActivity.Launcher Launcher = new StakingActivity.Launcher((DefaultConstructorMarker)null);
}
