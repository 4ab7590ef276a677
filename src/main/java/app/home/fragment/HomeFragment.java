package app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseFragment;
import app.kline2.TradeTickerRepository;
import app.market.data.HotSymbolLoader;
import app.market.data.TickerPlateDataSource;
import app.ui.resource.Success;
import app.web.navigation.trading.SymbolNavigator;
import app.web.navigation.starter.WebActivityStarter;
import app.market.data.BannerListViewModel;
import app.market.data.NoticeViewModel;

import com.pingerx.banner.BannerView;
import com.sunfusheng.marqueeview.MarqueeView;

import io.bithumb.android.model.remote.Banner;
import io.bithumb.android.model.remote.IndexNotice;
import io.bithumb.android.model.remote.UrlMap;

import io.bithumb.android.home.R;
import io.bithumb.android.home.views.ViewTickerIndicator;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The home tab (MainActivity's first tab, built by TabFragmentFactory). No copy of it stood in the
 * tree; it holds what its callers use: the ticker pager's auto-advance (tickerRunnable, re-posted by
 * ScheduledRefresh 6 s after each page change on handler), the server-time check (TimeSyncChecker
 * clears shouldFetchServe when the device clock is within 300 s of the server's), and the lookups the
 * pager's items use (the ticker repository and the symbol navigator). Below the pager and the plate
 * it hosts the tree's three home lists (SymbolTradeFragment, TickerListFragment2, TickerListFragment).
 * Above the pager: the banners (BannerListViewModel, pages of HomeBannerHolder) and the notice bar
 * (NoticeViewModel); a banner's or a notice's tap opens its link through the web starter.
 */
public final class HomeFragment extends BaseFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean shouldFetchServe = true;
    public final Lazy appStateHolder = LazyKt.lazy(() -> GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null));
    public final Lazy symbolNavigator = LazyKt.lazy(() -> GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolNavigator.class), null, null));

    /** Moves the ticker pager to its next page. */
    public final Runnable tickerRunnable = () -> {
        ViewPager pager = getView() == null ? null : (ViewPager) getView().findViewById(R.id.vp_ticker);
        if (pager != null) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    };

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_home;
    }

    /** The ticker pager's pages (the hot symbols, three a page) and the plate list below it. */
    public TickerPagerAdapter tickerAdapter;
    public PlateTickerAdapter plateAdapter;
    public HotSymbolLoader hotSymbolLoader;
    public TickerPlateDataSource plateSource;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the header's user icon opens the my page through its Koin-bound starter
        view.findViewById(R.id.iv_user_info).setOnClickListener(v -> ((app.web.navigation.file.FileManager) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(app.web.navigation.file.FileManager.class), null, null)).start(requireContext()));
        // the header menu's entries (parts 12-14): Simplex opens the Simplex buy screen through its Koin-bound
        // starter (HelpPage), "buy crypto" the buy-crypto screen through its own (AlertMarker)
        view.findViewById(R.id.home_head_menu_simplex).setOnClickListener(v -> ((app.web.navigation.alert.HelpPage) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(app.web.navigation.alert.HelpPage.class), null, null)).open(requireContext()));
        view.findViewById(R.id.home_head_menu_buy_crypto).setOnClickListener(v -> ((app.web.navigation.alert.AlertMarker) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(app.web.navigation.alert.AlertMarker.class), null, null)).open(requireContext()));
        // the menu's other entries (ids and titles of the first commit's home module): each opens its
        // page through the launcher or navigator that the app's Koin modules bind for it
        view.findViewById(R.id.home_head_menu_bg_staking).setOnClickListener(v -> ((io.bithumb.android.user.staking.StakingActivity.Launcher) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(io.bithumb.android.user.staking.StakingActivity.Launcher.class), null, null)).start(requireContext()));
        view.findViewById(R.id.home_head_menu_bg_clouding).setOnClickListener(v -> ((app.web.navigation.starter.CloudMiningPage) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(app.web.navigation.starter.CloudMiningPage.class), null, null)).open(requireContext()));
        view.findViewById(R.id.home_head_menu_bg_learning).setOnClickListener(v -> ((app.web.navigation.starter.LearningPage) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(app.web.navigation.starter.LearningPage.class), null, null)).open(requireContext()));
        view.findViewById(R.id.home_head_menu_bg_staging).setOnClickListener(v -> ((app.web.navigation.starter.StagingPage) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(app.web.navigation.starter.StagingPage.class), null, null)).open(requireContext()));
        view.findViewById(R.id.home_head_menu_invite_friends).setOnClickListener(v -> ((io.bithumb.android.user.invite.InviteCommissionActivity.Companion) GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(io.bithumb.android.user.invite.InviteCommissionActivity.Companion.class), null, null)).startActivity(requireContext()));
        // the banners (auto-scrolling pages, a tap opens the banner's link) and the notices (one line
        // each, flipping; a tap opens the notice's page), both from the search module's view models
        BannerView<Banner> banner = view.findViewById(R.id.banner);
        bannerViewModel = (BannerListViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(BannerListViewModel.class), null, null);
        bannerViewModel.banners.observe(getViewLifecycleOwner(), resource -> {
            if (resource instanceof Success) {
                showBanners(banner, ((Success<List<Banner>>) resource).data);
            }
        });
        bannerViewModel.loadBanners();
        noticeViewModel = (NoticeViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(NoticeViewModel.class), null, null);
        noticeViewModel.notices.observe(getViewLifecycleOwner(), resource -> {
            if (resource instanceof Success) {
                showNotices(((Success<List<IndexNotice>>) resource).data);
            }
        });
        noticeViewModel.loadNotices();
        ViewPager pager = view.findViewById(R.id.vp_ticker);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                new ScheduledRefresh(HomeFragment.this).invoke(position);
            }
        });
        RecyclerView plateList = view.findViewById(R.id.rv_plate_tickers);
        plateList.setLayoutManager(new LinearLayoutManager(requireContext()));
        plateAdapter = new PlateTickerAdapter((TradeTickerRepository) appStateHolder.getValue());
        plateSource = null;
        plateList.setAdapter(plateAdapter);
        hotSymbolLoader = (HotSymbolLoader) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(HotSymbolLoader.class), null, null);
        hotSymbolLoader.resultLiveData.observe(getViewLifecycleOwner(), resource -> {
            if (resource instanceof Success) {
                showHotSymbols(pager, (List<String>) ((Success) resource).data);
            }
        });
        hotSymbolLoader.observeNetwork();
        // the lists below the plate: the hot symbols, the new coins' ranking and the gainers
        if (getChildFragmentManager().findFragmentById(R.id.fl_home_hot_symbols) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_home_hot_symbols, new SymbolTradeFragment())
                    .replace(R.id.fl_home_new_coins, new TickerListFragment2())
                    .replace(R.id.fl_home_gainers, new TickerListFragment())
                    .commit();
        }
    }

    public BannerListViewModel bannerViewModel;
    public NoticeViewModel noticeViewModel;
    public final Lazy webStarter = LazyKt.lazy(() -> GlobalContext.get().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), null, null));

    /** Pages the banners (the banner is hidden while there are none). */
    public void showBanners(BannerView<Banner> banner, List<Banner> banners) {
        banner.setVisibility(banners == null || banners.isEmpty() ? View.GONE : View.VISIBLE);
        if (banners != null && !banners.isEmpty()) {
            int count = banners.size();
            banner.setPages(banners, () -> new HomeBannerHolder(this, count));
        }
    }

    /** Lists the notices' titles in the notice bar (hidden while there are none). */
    public void showNotices(List<IndexNotice> notices) {
        View bar = requireView().findViewById(R.id.ll_announcement);
        bar.setVisibility(notices == null || notices.isEmpty() ? View.GONE : View.VISIBLE);
        if (notices == null || notices.isEmpty()) {
            return;
        }
        List<String> titles = new java.util.ArrayList<>();
        for (IndexNotice notice : notices) {
            titles.add(notice.getTitle());
        }
        MarqueeView<String> marquee = bar.findViewById(R.id.marqueeView);
        marquee.startWithList(titles);
        marquee.setOnItemClickListener((position, textView) -> openLink(notices.get(position).getUrlMap(), notices.get(position).getTitle()));
    }

    /** Opens a link in the app's language (a banner's or a notice's) in the web screen; one without it opens nothing. */
    public void openLink(UrlMap urlMap, String title) {
        String url = urlMap == null ? null : urlMap.getLocaleUrl(requireContext());
        if (url != null && url.length() > 0) {
            ((WebActivityStarter) webStarter.getValue()).startWeb(requireContext(), url, title);
        }
    }

    /**
     * Pages the hot symbols three a page (a page with room left ends in the "more" entry; the
     * indicator below shows one slot a page, from two pages on) and lists
     * the plate of the first one's market (its quote coin) below.
     */
    public void showHotSymbols(ViewPager pager, List<String> symbols) {
        if (symbols == null || symbols.isEmpty()) {
            return;
        }
        List<List<String>> pages = CollectionsKt.chunked(symbols, 3);
        tickerAdapter = new TickerPagerAdapter(this, symbols, pages, R.layout.home_ticker_page);
        // the pager counts up endlessly; the indicator shows the real pages
        ViewTickerIndicator indicator = requireView().findViewById(R.id.ticker_indicator);
        indicator.setRalPageCount(pages.size());
        indicator.setViewPager(pager);
        pager.setAdapter(tickerAdapter);
        String market = kotlin.text.StringsKt.substringAfter(symbols.get(0), "-", symbols.get(0));
        if (plateSource == null) {
            plateSource = (TickerPlateDataSource) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(TickerPlateDataSource.class), null,
                    () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(market, null));
            plateSource.getState().observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<app.ui.paging.MarketsSnapshot<io.bithumb.android.model.stream.TradeTicker>>) snapshot -> {
                if (snapshot != null && snapshot.getData() != null) {
                    plateAdapter.setNewInstance(new java.util.ArrayList<>(snapshot.getData()));
                }
            });
            plateSource.loadData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(tickerRunnable, 6000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }
}
