/*
 * Runs a collapsing staking market screen. It binds views after inflation, places the app bar
 * below a transparent status bar, connects the tab pager and opens a detail screen for whatever
 * project `selectedProject` holds. `StakingAppBarListener` gets each app bar offset and passes it
 * to `updateHeaderForScroll`, which fades the gradient and divider and blends the toolbar colors.
 * When the fragment is shown again, a stored `scrollOffset` is replayed through the same method.
 * Views must be bound in `onViewCreated` before any lazy value that reads `appBarLayout` is used.
 */
package app.staking.detail

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.util.*
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.model.remote.ProjectBean
import io.bithumb.android.model.remote.StakingProjectIntro
import io.bithumb.android.user.R
import io.bithumb.android.user.staking.StakingDetailV2Activity

internal class StakingMarketFragment : BaseFragment() {
    /**
     * These lazies use no locking and call `requireContext`, so read them only on the main thread
     * while the fragment is attached.
     */
    private val onPrimaryColor: Int by lazy(LazyThreadSafetyMode.NONE) { requireContext().getColorFromAttr(R.attr.colorOnPrimary) }
    private val textColorPrimary: Int by lazy(LazyThreadSafetyMode.NONE) { requireContext().getColorFromAttr(android.R.attr.textColorPrimary) }
    private val pagerAdapter: StakingTabAdapter by lazy(LazyThreadSafetyMode.NONE) { StakingTabAdapter(requireContext(), childFragmentManager) }
    /**
     * Read once and cached, so `appBarLayout` must already be bound and laid out when first read;
     * later range changes are not picked up.
     */
    private val totalScrollRange: Float by lazy(LazyThreadSafetyMode.NONE) { appBarLayout.totalScrollRange.toFloat() }
    private val immersionBar: ImmersionBar by lazy(LazyThreadSafetyMode.NONE) { ImmersionBar.with(this) }
    @JvmField val selectedProjectData = MutableLiveData<Pair<ProjectBean, StakingProjectIntro>>()

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var stakingTopGradient: View
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: ScaleTabLayout
    private lateinit var marketHeader: ShadowLayout
    private lateinit var toolbar: Toolbar
    private lateinit var dividerTab: View
    lateinit var nameText: TextView
    lateinit var annualRevenueText: TextView
    lateinit var periodText: TextView
    lateinit var stakingProgress: ProgressBar
    lateinit var progressLayout: LinearLayout
    lateinit var progressText: TextView
    lateinit var statusText: TextView

    /**
     * Replayed by `onHiddenChanged` when not null.
     */
    @JvmField var scrollOffset: Int? = null
    /**
     * While null, header clicks do nothing.
     */
    @JvmField var selectedProject: Pair<ProjectBean, StakingProjectIntro>? = null

    val toolbarColor: Int
        get() = onPrimaryColor

    override fun getLayoutResId(): Int? = R.layout.fragment_staking_market

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("BG Staking")

        appBarLayout = view.findViewById(R.id.appbar)
        stakingTopGradient = view.findViewById(R.id.staking_top_gradient)
        viewPager = view.findViewById(R.id.viewPager)
        tabLayout = view.findViewById(R.id.tab_layout)
        marketHeader = view.findViewById(R.id.card_staking_market_header)
        toolbar = view.findViewById(R.id.toolbar)
        dividerTab = view.findViewById(R.id.divider_tab)
        nameText = view.findViewById(R.id.tv_name)
        annualRevenueText = view.findViewById(R.id.tv_annual_revenue)
        periodText = view.findViewById(R.id.tv_period)
        stakingProgress = view.findViewById(R.id.pro_staking)
        progressLayout = view.findViewById(R.id.llyt_progress)
        progressText = view.findViewById(R.id.tv_progress)
        statusText = view.findViewById(R.id.tv_status)




        // The status bar is made transparent below, so the app bar is pushed down by its height to
        // stay clear of it.
        val appBarParams = appBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        appBarParams.topMargin = appBarLayout.context.statusBarHeight()
        appBarLayout.layoutParams = appBarParams

        immersionBar.transparentStatusBar().init()
        val mlp = marketHeader.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the header card below the action bar plus an 8dp gap.
        mlp.topMargin = marketHeader.context.actionBarHeight() + marketHeader.context.dpToPx(8.0f)
        toolbar.setTitleTextColor(toolbarColor)
        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(toolbarColor, PorterDuff.Mode.SRC_ATOP)
        }
        appBarLayout.addOnOffsetChangedListener(StakingAppBarListener(this))
        // Posted so `appBarLayout.height` is measured; the gradient then covers the status bar
        // plus the app bar.
        appBarLayout.post(Runnable {
            val layoutParams = stakingTopGradient.layoutParams
            layoutParams.height = this.appBarLayout.context.statusBarHeight() + this.appBarLayout.height
            stakingTopGradient.requestLayout()
        })
        viewPager.adapter = pagerAdapter
        // The adapter must already be set, since the tab layout builds its tabs from the pager.
        tabLayout.setViewPager(viewPager)

        marketHeader.setOnClick {
            selectedProject?.let {
                StakingDetailV2Activity.start(requireContext(), it.first.id, false)
            }
        }
    }

    // The top gradient fades out slightly ahead of the app bar collapse.
    fun updateHeaderForScroll(newOffset:Int) {
        // The offset is inflated by 12%, so the gradient clears at about 89% of the range.
        // Example: with a range of 500 and an offset of -200, the value is abs(-224/500) = 0.448,
        // giving an alpha of 0.552.
        val progress = 1.0f - Math.min(1.0f, Math.abs((newOffset.toFloat() + (0.12f * newOffset.toFloat())) / this.totalScrollRange))
        stakingTopGradient.alpha = progress
        // At the same -200 offset this is 0.4, so colors sit 40% of the way toward
        // `textColorPrimary`.
        val smoothProgress = Math.min(1.0f, Math.abs(newOffset.toFloat() / this.totalScrollRange))
        val mixedColor = ColorUtils.blendARGB(toolbarColor, this.textColorPrimary, smoothProgress)
        toolbar.setTitleTextColor(mixedColor)
        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(mixedColor, PorterDuff.Mode.SRC_ATOP)
        }
        if (!appBarLayout.context.isTablet()) {
            // Dark status bar icons start only when strictly above 0.4, so at exactly -200 of 500
            // they stay light.
            immersionBar.transparentStatusBar().statusBarDarkFont(smoothProgress > 0.4).init()
        }
        // The divider fades in as the gradient fades out.
        dividerTab.alpha = smoothProgress
    }

    public override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ImmersionBar state bound to this fragment along with its view.
        ImmersionBar.destroy(this)
    }

    override fun onHiddenChanged(hidden:Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Restores the toolbar, gradient and divider styling for the stored offset, which may
            // not have been applied while hidden.
            scrollOffset?.let { updateHeaderForScroll(it) }
        }
    }
}
