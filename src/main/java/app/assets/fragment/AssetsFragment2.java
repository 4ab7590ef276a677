/*
 * Hosts the assets screen and picks between two layouts from the user's security record. When
 * isBkUnbound() is true, it shows a tab strip with two pages, AssetsFragment and AssetsFragment3;
 * otherwise it shows a single pager holding AssetsFragment alone. Its three dependencies are
 * resolved lazily through Koin by the provider lambdas. onViewCreated binds the error, loading and
 * message views, wires the error view to retry, and observes the session LiveData through
 * AssetsStateObserver2, which either uses the cached security record or calls loadAssets.
 * showingTabs records the current layout, so onResume only rebuilds the pagers when the record's
 * flag no longer matches it.
 */
package app.assets.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.agreement.UserSecurityLoader;
import app.base2.BaseFragment;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.ui.adapter.AddressPagerAdapter;
import app.user.model.UserSecurity;
import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ScaleTabLayout;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AssetsFragment2 extends BaseFragment {
    /**
     * True after showTabbedAssets and false after showSimpleAssets. onResume compares it with
     * isBkUnbound() so the layout is not rebuilt when it already matches. It starts false, so the
     * first resume with an unbound flag builds the tabs.
     */
    public boolean showingTabs;
    /**
     * Each delegate resolves its dependency from Koin on the first getValue() and reuses it
     * afterwards. The fragment itself is passed as the ComponentCallbacks used to reach Koin.
     */
    public final Lazy assetsViewModel$delegate = kotlin.LazyKt.lazy(new AssetsViewModelProvider(this, null, null));
    public final Lazy assetsRepository$delegate = kotlin.LazyKt.lazy(new AssetsRepositoryProvider(this, null, null));
    public final Lazy connectionHandler$delegate = kotlin.LazyKt.lazy(new SchedulerProvider(this, null, null));
    /**
     * Maps a view id to the child view found under getView(). It is filled on demand by findView
     * and cleared when the view is destroyed, so views from an old hierarchy are not handed back
     * for a new one.
     */
    public HashMap viewCache;

    /**
     * Returns the cached child for viewId, looking it up in the current root view only on a cache
     * miss. It returns null while the fragment has no view. An id that is not found yields null
     * and is searched again on each later call.
     */
    public View findView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View childView = (View) viewCache.get(viewId);
        if (childView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            childView = view.findViewById(viewId);
            viewCache.put(viewId, childView);
        }
        return childView;
    }

    @Override
    public void onViewDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after super means a later onCreateView starts with an empty cache instead of
        // views from the destroyed hierarchy.
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public static final int FLAG_NONE = 0;

    /**
     * Bound in onViewCreated and read through the access$ getters below, which throw if they are
     * read before binding.
     */
    public View errorView;
    public View loadingView;
    public TextView tvErrorMessage;

    /**
     * Gives the callbacks in loadAssets a non-null errorView, or throws
     * UninitializedPropertyAccessException if onViewCreated has not bound it yet.
     */
    public static final View access$getErrorView$p(AssetsFragment2 fragment) {
        View errorView = fragment.errorView;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        return errorView;
    }

    /**
     * Same contract as the errorView getter, for the loading spinner.
     */
    public static final View access$getLoadingView$p(AssetsFragment2 fragment) {
        View loadingView = fragment.loadingView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        return loadingView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup is null-checked, so a layout lacking any of these ids fails here rather than
        // at the first state change.
        View findViewById = view.findViewById(R.id.error_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.error_view)");
        this.errorView = findViewById;

        View findViewById2 = view.findViewById(R.id.loading_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.loading_view)");
        this.loadingView = findViewById2;

        View findViewById3 = view.findViewById(R.id.tv_error_message);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_error_message)");
        this.tvErrorMessage = (TextView)findViewById3;

        View view1 = this.errorView;
        if (view1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
        // A throttled click on the error view reruns loadAssets through RetryClickListener.
        app.util.ViewUtils.setOnThrottledClickListener(view1, new RetryClickListener(this));
        // Uses the view lifecycle owner, so the observer follows this view instance; each session
        // value reaches AssetsStateObserver2.onChanged.
        getAssetsRepository().getSessionLiveData().observe(getViewLifecycleOwner(), new AssetsStateObserver2<>(this));
    }

    /**
     * Fetches the security record on the schedulers supplied by SchedulerPair and moves the screen
     * through three states. While loading, the spinner is shown and the error and content are
     * gone. On a result, the content is shown and the layout is chosen by isBkUnbound(). On
     * failure, the error view and its message are shown. It is called by AssetsStateObserver2 when
     * no cached record exists, and by the retry listener.
     */
    public final void loadAssets() {
        app.util.BigDecimalUtils.applySchedulers(((UserSecurityLoader) assetsViewModel$delegate.getValue()).fetchUserSecurity(),
                (SchedulerPair) this.connectionHandler$delegate.getValue()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                LifecycleOwner viewLifecycleOwner = AssetsFragment2.this.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                app.util.ViewUtils.addTo(disposable, viewLifecycleOwner);
                // 0 is View.VISIBLE and 8 is View.GONE: while the request runs, the spinner
                // replaces both the error view and the content.
                AssetsFragment2.access$getLoadingView$p(AssetsFragment2.this).setVisibility(0);
                AssetsFragment2.access$getErrorView$p(AssetsFragment2.this).setVisibility(8);
                LinearLayout content_view = (LinearLayout) AssetsFragment2.this.findView(R.id.llyt_assets_content);
                Intrinsics.checkNotNullExpressionValue(content_view, "llyt_assets_content");
                content_view.setVisibility(8);
            }

            @Override
            public void onNext(Object item) {
                UserSecurity t = (UserSecurity) item;
                AssetsFragment2.access$getErrorView$p(AssetsFragment2.this).setVisibility(8);
                AssetsFragment2.access$getLoadingView$p(AssetsFragment2.this).setVisibility(8);
                LinearLayout content_view = (LinearLayout) AssetsFragment2.this.findView(R.id.llyt_assets_content);
                Intrinsics.checkNotNullExpressionValue(content_view, "llyt_assets_content");
                content_view.setVisibility(0);

                // An unbound flag selects the two-tab layout; any other value selects the
                // single-page one. Both rebuild their adapter.
                if (t.isBkUnbound()) {
                    AssetsFragment2.this.showTabbedAssets();
                } else {
                    AssetsFragment2.this.showSimpleAssets();
                }
            }

            @Override
            public void onError(Throwable e) {
                LinearLayout content_view = (LinearLayout) AssetsFragment2.this.findView(R.id.llyt_assets_content);
                Intrinsics.checkNotNullExpressionValue(content_view, "llyt_assets_content");
                content_view.setVisibility(8);
                AssetsFragment2.access$getLoadingView$p(AssetsFragment2.this).setVisibility(8);
                AssetsFragment2.access$getErrorView$p(AssetsFragment2.this).setVisibility(0);
                TextView errorMessage = AssetsFragment2.this.tvErrorMessage;
                if (errorMessage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvErrorMessage");
                    throw null;
                }
                // The text comes from BigDecimalUtils.getErrorMessage for the throwable; the error
                // view stays visible, so a click can retry.
                errorMessage.setText((CharSequence) app.util.BigDecimalUtils.getErrorMessage(e, null, 1));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a logged-in session is refreshed. loadUserSecurity is started, but the layout below
        // is decided from the record the session already holds; if that is null, nothing on screen
        // changes here.
        if (getAssetsRepository().isLoggedIn()) {
            // mask 1: the flag takes its default value
            ((UserSecurityLoader) this.assetsViewModel$delegate.getValue()).loadUserSecurity();

            UserSecurity userData = getAssetsRepository().getSecurityInfo();

            if (userData != null) {
                boolean visible;

                LinearLayout content_view = (LinearLayout) findView(R.id.llyt_assets_content);
                Intrinsics.checkNotNullExpressionValue(content_view, "llyt_assets_content");

                // The content area may still be hidden from a loading or error state, so it is
                // shown before a layout is chosen.
                visible = content_view.getVisibility() == View.VISIBLE;
                if (!visible) {
                    LinearLayout content_view2 = (LinearLayout) findView(R.id.llyt_assets_content);
                    Intrinsics.checkNotNullExpressionValue(content_view2, "llyt_assets_content");
                    content_view2.setVisibility(0);
                }

                // Rebuilds only on a mismatch. For example, showingTabs false and isBkUnbound()
                // true switches to tabs, and showingTabs true with the flag false switches to the
                // simple layout. Matching cases keep the current adapters and their child
                // fragments.
                if (userData.isBkUnbound() && !showingTabs) {
                    showTabbedAssets();
                } else if (!userData.isBkUnbound() && showingTabs) {
                    showSimpleAssets();
                }
            }
        }
    }

    public final SessionManager getAssetsRepository() {
        return (SessionManager)this.assetsRepository$delegate.getValue();
    }

    /**
     * Shows the tab strip, divider and tabbed pager, hides the single pager, then installs a new
     * adapter. Titles and fragments are given in the same order, so page 0 is AssetsFragment under
     * title_assets and page 1 is AssetsFragment3 under title_assets_bithumb_asset.
     */
    public final void showTabbedAssets() {
        this.showingTabs = true;

        View vp_assets_bk = findView(R.id.vp_assets_bk);
        Intrinsics.checkNotNullExpressionValue(vp_assets_bk, "vp_assets_bk");
        vp_assets_bk.setVisibility(0);

        View tab_layout = findView(R.id.tab_layout);
        Intrinsics.checkNotNullExpressionValue(tab_layout, "tab_layout");
        tab_layout.setVisibility(0);

        View view_line = findView(R.id.view_line);
        Intrinsics.checkNotNullExpressionValue(view_line, "view_line");
        view_line.setVisibility(0);

        View vp_assets = findView(R.id.vp_assets);
        Intrinsics.checkNotNullExpressionValue(vp_assets, "vp_assets");
        vp_assets.setVisibility(8);

        // The child fragment manager makes the page fragments children of this fragment rather
        // than of the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        AddressPagerAdapter addPagerAdapter = new AddressPagerAdapter(childFragmentManager);

        String string = getString(R.string.title_assets);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_assets)");

        String string2 = getString(R.string.title_assets_bithumb_asset);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.title_assets_bithumb_asset)");

        addPagerAdapter.setTitles(new String[]{string, string2});

        addPagerAdapter.setFragments(new Fragment[]{new AssetsFragment(), new AssetsFragment3()});

        ViewPager vp_assets_bk2 = (ViewPager) findView(R.id.vp_assets_bk);
        Intrinsics.checkNotNullExpressionValue(vp_assets_bk2, "vp_assets_bk");
        vp_assets_bk2.setAdapter(addPagerAdapter);

        // The tab layout is attached last, after the pager already has its adapter.
        ScaleTabLayout tab_layout2 = (ScaleTabLayout) findView(R.id.tab_layout);
        ViewPager vp_assets_bk3 = (ViewPager) findView(R.id.vp_assets_bk);
        Intrinsics.checkNotNullExpressionValue(vp_assets_bk3, "vp_assets_bk");
        tab_layout2.setViewPager(vp_assets_bk3);
    }

    /**
     * The mirror of showTabbedAssets: hides the tab strip, divider and tabbed pager, shows
     * vp_assets, and gives it an adapter with only AssetsFragment and no titles.
     */
    public final void showSimpleAssets() {
        this.showingTabs = false;

        View vp_assets_bk = findView(R.id.vp_assets_bk);
        Intrinsics.checkNotNullExpressionValue(vp_assets_bk, "vp_assets_bk");
        vp_assets_bk.setVisibility(8);

        View tab_layout = findView(R.id.tab_layout);
        Intrinsics.checkNotNullExpressionValue(tab_layout, "tab_layout");
        tab_layout.setVisibility(8);

        View view_line = findView(R.id.view_line);
        Intrinsics.checkNotNullExpressionValue(view_line, "view_line");
        view_line.setVisibility(8);

        View vp_assets = findView(R.id.vp_assets);
        Intrinsics.checkNotNullExpressionValue(vp_assets, "vp_assets");
        vp_assets.setVisibility(0);

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        AddressPagerAdapter addPagerAdapter = new AddressPagerAdapter(childFragmentManager);

        addPagerAdapter.setFragments(new Fragment[]{new AssetsFragment()});

        ViewPager vp_assets2 = (ViewPager) findView(R.id.vp_assets);
        Intrinsics.checkNotNullExpressionValue(vp_assets2, "vp_assets");
        vp_assets2.setAdapter(addPagerAdapter);
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.assets_fragment;
    }
}
