/*
 * Shows a staking summary header above a tab strip and a view pager, inside an app bar that
 * collapses as the content scrolls. onViewCreated binds the views and makes the status bar
 * transparent. It then registers an offset listener that receives this fragment, attaches the
 * pager adapter, and observes staking info before asking the view model to load it.
 * applyScrollOffset turns an app bar offset into the gradient alpha, the toolbar colour, the
 * status bar font shade and the divider alpha. onHiddenChanged replays the stored scrollOffset
 * when the fragment becomes visible again.
 */
package app.staking.detail

import app.util.*
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import app.base2.BaseFragment
import app.user.account.StakingDetailViewModel
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.user.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class StakingAssetsFragment2 : BaseFragment() {
    private val viewModel: StakingDetailViewModel by lazy {
        getViewModel<StakingDetailViewModel>()
    }
    private val colorOnPrimary: Int by lazy(LazyThreadSafetyMode.NONE) {
        getThemeColor(requireContext(), R.attr.colorOnPrimary)
    }

    private val textColorPrimary: Int by lazy(LazyThreadSafetyMode.NONE) {
        getThemeColor(requireContext(), android.R.attr.textColorPrimary)
    }

    private val pagerAdapter: StakingPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StakingPagerAdapter(
            requireContext(),
            childFragmentManager
        )
    }

    /**
     * The scroll range is read once, on first use, so later changes to the app bar's range are not
     * picked up.
     */
    private val totalScrollRange: Float by lazy(LazyThreadSafetyMode.NONE) {
        appBarLayout.totalScrollRange.toFloat()
    }

    /**
     * Holds the last app bar offset so it can be reapplied when the fragment is shown again; while
     * it is null, nothing is replayed.
     */
    var scrollOffset: Int? = null

    private lateinit var assetsHeaderCard: ShadowLayout
    lateinit var incomeTextView: TextView
    lateinit var investingAmountTextView: TextView
    lateinit var projectNumTextView: TextView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var topGradientView: View
    private lateinit var dividerView: View
    private lateinit var toolbar: Toolbar
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: ScaleTabLayout

    private val immersionBar by lazy(LazyThreadSafetyMode.NONE) {
        ImmersionBar.with(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_staking_assets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("BG Staking")
        appBarLayout = view.findViewById(R.id.appbar)
        topGradientView = view.findViewById(R.id.staking_top_gradient)
        viewPager = view.findViewById(R.id.viewPager)
        tabLayout = view.findViewById(R.id.tab_layout)
        incomeTextView = view.findViewById(R.id.tv_income)
        investingAmountTextView = view.findViewById(R.id.tv_investing_amount)
        projectNumTextView = view.findViewById(R.id.tv_project_num)
        toolbar = view.findViewById(R.id.toolbar)
        dividerView = view.findViewById(R.id.divider_tab)
        assetsHeaderCard = view.findViewById(R.id.card_staking_assets_header)
        // The status bar is made transparent below, so the app bar gets a top margin of the status
        // bar height to stay beneath it.
        val layoutParams = appBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = appBarLayout.context.getStatusBarHeight()
        appBarLayout.layoutParams = layoutParams
        immersionBar.transparentStatusBar().init()
        val assetsHeaderLayoutParams = assetsHeaderCard.layoutParams as ViewGroup.MarginLayoutParams
        // Places the header card below the toolbar with an 8dp gap.
        assetsHeaderLayoutParams.topMargin =
            assetsHeaderCard.context.getToolbarHeight() + assetsHeaderCard.context.dpToPx(8f)
        toolbar.setTitleTextColor(colorOnPrimary)
        toolbar.navigationIcon?.setColorFilter(colorOnPrimary, PorterDuff.Mode.SRC_ATOP)
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // Posting defers this until after layout, when appBarLayout.height is measured; the
        // gradient then spans the app bar plus the status bar margin above it.
        appBarLayout.post {
            topGradientView.layoutParams.height =
                appBarLayout.height + appBarLayout.context.getStatusBarHeight()
            topGradientView.requestLayout()
        }
        viewPager.adapter = pagerAdapter
        tabLayout.setViewPager(viewPager)

        // The observer is registered before loadStakingInfo is called, so it is already listening
        // when the load result arrives.
        viewModel.stakingInfo.observe(this, StakingSummaryObserver(this) as androidx.lifecycle.Observer<app.ui.resource.Resource<io.bithumb.android.model.remote.MyStakingInfo>>)

        viewModel.loadStakingInfo()
    }

    fun applyScrollOffset(offset: Int) {
        // The top gradient fades out slightly faster than the toolbar colour changes
        val scrollOffset = offset.toFloat().run {
            plus(0.12f * this)
        }.run {
            1 - Math.min(1.0f, Math.abs(this / totalScrollRange))
        }
        topGradientView.alpha = scrollOffset

        // The ratio is clamped to 0..1; with the same numbers it is 0.2, so the toolbar colour is
        // 20% of the way toward textColorPrimary.
        val ratio: Float = Math.min(1.0f, Math.abs(offset.toFloat() / totalScrollRange))
        val blendColor = ColorUtils.blendARGB(colorOnPrimary, textColorPrimary, ratio)
        toolbar.setTitleTextColor(blendColor)
        toolbar.navigationIcon?.setColorFilter(blendColor, PorterDuff.Mode.SRC_ATOP)

        if (!appBarLayout.context.isTablet()) {
            // Past 40% collapse, the status bar switches to dark icons to contrast with the
            // lighter bar.
            immersionBar.transparentStatusBar().statusBarDarkFont(ratio > 0.4).init()
        }

        dividerView.alpha = ratio
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ImmersionBar state held for this fragment.
        ImmersionBar.destroy(this)
    }

    override fun onViewDestroyed() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible again, the last known offset is reapplied so the colours match the
        // app bar's current position.
        if (!hidden) {
            scrollOffset?.let {
                applyScrollOffset(it)
            }
        }
    }

}
