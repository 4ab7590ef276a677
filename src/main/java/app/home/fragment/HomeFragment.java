package app.home.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.base2.BaseFragment;
import app.kline2.TradeTickerRepository;
import app.web.navigation.trading.SymbolNavigator;

import io.bithumb.android.home.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The home tab (MainActivity's first tab, built by TabFragmentFactory). No copy of it stood in the
 * tree; it holds what its callers use: the ticker pager's auto-advance (tickerRunnable, re-posted by
 * ScheduledRefresh 6 s after each page change on handler), the server-time check (TimeSyncChecker
 * clears shouldFetchServe when the device clock is within 300 s of the server's), and the lookups the
 * pager's items use (the ticker repository and the symbol navigator).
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
