/*
 * Shows a staking project's details, together with a two-page pager for common questions and the
 * user's earnings and a redemption section. It resolves three collaborators from Koin lazily: a
 * StakingDetailViewModel, a StakingProfitListViewModel built with the project id as its parameter,
 * and a SessionManager whose session live data it observes. start builds the launching intent with
 * the "id" and "isMyProject" extras that the lazies later read. onCreate wires views and
 * listeners, subscribes to the redemption and project live data, and then loads the project, which
 * onResume repeats. All view access goes through the findView cache.
 */
package io.bithumb.android.user.staking;

import app.util.ViewUtils;

import kotlin.LazyKt;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.base2.BaseActivity;
import app.session.SessionManager;
import app.user.account.StakingDetailViewModel;
import app.user.account.StakingProfitListViewModel;
import app.staking.detail.ProjectIntroDialog;
import app.staking.detail.IncomeDetailClickListener;
import app.staking.detail.RedemptionObserver;
import app.staking.detail.StakingDetailRedemptionObserver;
import app.staking.detail.RefreshOffsetListener;
import app.staking.detail.StakingDetailBuyListener;
import app.staking.detail.StakingDetailCountdownListener;
import app.staking.detail.StakingDetailIntroListener;
import app.staking.detail.StakingDetailSubscriber;
import app.staking.detail.StakingDetailRefreshListener2;
import app.staking.detail.StakingDetailRetryListener;
import app.staking.detail.StakingIncomeFragment;
import app.staking.detail.StakingQnaFragment;

import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.appbar.AppBarLayout;

import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.RedemptionOverview;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import app.ui.adapter.AddressPagerAdapter;
import app.util.ViewUtils;


public final class StakingDetailV2Activity extends BaseActivity {
   public static final int DEFAULT_VALUE;
   /**
    * Read from the extras that start puts under "id" and "isMyProject". The value is resolved on
    * the first getValue, after the intent is attached.
    */
   public final Lazy projectId$delegate = ViewUtils.intentExtra(this, "id");
   public final Lazy myProjectFlag$delegate = ViewUtils.intentExtra(this, "isMyProject");
   public final Lazy viewModel$delegate;
   public final SimpleDateFormat dateFormat;
   public ProjectBean project;
   public ProjectIntroDialog projectIntroDialog;
   /**
    * Resolved on its first getValue in onCreate, where its session live data is observed.
    */
   public final Lazy serviceProvider$delegate;
   /**
    * Resolved through Koin with RedemptionParameters, so the view model is created with this
    * activity's project id.
    */
   public final Lazy redemptionViewModel$delegate;
   public RedemptionOverview redemptionOverview;
   public HashMap viewCache;

   static {
      DEFAULT_VALUE = 0;
   }

   public StakingDetailV2Activity() {
      this.viewModel$delegate = LazyKt.lazy(new StakingDetailV2Activity$ViewModelProvider(this, null, null));
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
      this.serviceProvider$delegate = LazyKt.lazy(new StakingDetailV2Activity$ServiceProvider(this, null, null));

      // Supplies the project id as the parameter of the redemption view model
      @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
      final class RedemptionParameters extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
         @Override
         public DefinitionParameters invoke() {
            // Runs only when Koin builds the redemption view model, which first happens on the
            // getRedemptionViewModel call in onCreate. By then the intent is attached, which is
            // not yet the case while the constructor runs.
            Object[] args = new Object[1];
            StakingDetailV2Activity activity = StakingDetailV2Activity.this;
            int defaultValue = StakingDetailV2Activity.DEFAULT_VALUE;
            // parametersOf wraps this one-element array, so the project id is the first and only
            // value handed to the view model's definition.
            args[0] = activity.getProjectId();
            return DefinitionParametersKt.parametersOf(args);
         }

         public RedemptionParameters() {
            super(0);
         }
      }
      RedemptionParameters parameters = new RedemptionParameters();
      // The parameters lambda is passed to the provider unevaluated. The lazy calls the provider
      // once and caches the view model, so this id is read at most once for it.
      this.redemptionViewModel$delegate = LazyKt.lazy(new StakingDetailV2Activity$RedemptionViewModelProvider(this, null, parameters));
   }

   /**
    * Used by loadProject, RedemptionParameters and onCreate, so all three see the same cached
    * extra value.
    */
   public final String getProjectId() {
      return (String)this.projectId$delegate.getValue();
   }

   /**
    * The first call resolves through Koin and triggers RedemptionParameters; later calls reuse the
    * cached instance.
    */
   public final StakingProfitListViewModel getRedemptionViewModel() {
      return (StakingProfitListViewModel)this.redemptionViewModel$delegate.getValue();
   }

   public final StakingDetailViewModel getViewModel() {
      return (StakingDetailViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Starts a fresh project load; the result arrives through projectIntro.
    */
   public final void loadProject() {
      this.getViewModel().loadProject(this.getProjectId());
   }

   /**
    * A null id is rejected before any intent is built. The extras written here use the same keys
    * that the projectId and myProjectFlag lazies read.
    */
   public static final void start(Context context, String id, boolean isMyProject) {
      if (id == null) {
         Intrinsics.checkNotNullParameter(id, "id");
         throw null;
      }
      Intent intent = new Intent(context, StakingDetailV2Activity.class);
      intent.putExtra("id", id);
      intent.putExtra("isMyProject", isMyProject);
      context.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(io.bithumb.android.user.R.layout.activity_staking_detail_v2);
      ViewUtils.setupToolbar(this, this.getString(io.bithumb.android.user.R.string.title_staking_project_detail), false, null, 6);
      TextView redemptionButton = (TextView)this.findView(io.bithumb.android.user.R.id.btn_redemption);
      Intrinsics.checkNotNullExpressionValue(redemptionButton, "btn_redemption");
      ViewUtils.setOnThrottledClickListener(redemptionButton, new IncomeDetailClickListener(this));
      // The id is kept in a local because the refresh layout is looked up again later to attach
      // its refresh listener. findView returns the same cached view both times.
      int swipeRefreshLayoutId = io.bithumb.android.user.R.id.swipe_refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findView(swipeRefreshLayoutId);
      Intrinsics.checkNotNullExpressionValue(refreshLayout, "swipe_refresh_layout");
      ViewUtils.styleRefreshLayout(refreshLayout);
      ((AppBarLayout)this.findView(io.bithumb.android.user.R.id.appbar)).addOnOffsetChangedListener(new RefreshOffsetListener(this));
      FragmentManager supportFragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
      AddressPagerAdapter pagerAdapter = new AddressPagerAdapter(supportFragmentManager);
      // Titles and fragments are parallel arrays, with index 0 for the common-questions page and
      // index 1 for the earnings page, so both must keep the same order and length.
      String[] titles = new String[2];
      String questionTitle = this.getString(io.bithumb.android.user.R.string.staking_nomal_question);
      Intrinsics.checkNotNullExpressionValue(questionTitle, "getString(R.string.staking_nomal_question)");
      titles[0] = questionTitle;
      String earningsTitle = this.getString(io.bithumb.android.user.R.string.title_my_earnings);
      Intrinsics.checkNotNullExpressionValue(earningsTitle, "getString(R.string.title_my_earnings)");
      titles[1] = earningsTitle;
      pagerAdapter.setTitles(titles);
      Fragment[] fragments = new Fragment[2];
      fragments[0] = new StakingQnaFragment();
      StakingIncomeFragment.Companion companion = StakingIncomeFragment.Companion;
      String projectId = this.getProjectId();
      // Fails fast if the id resolves to null, which stops onCreate before the earnings fragment
      // is given its argument bundle.
      if (projectId == null) {
         Intrinsics.checkNotNullParameter(projectId, "id");
         throw null;
      }
      // The earnings fragment gets the project id under "id" in its arguments, the same key the
      // intent uses.
      Bundle arguments = new Bundle();
      arguments.putString("id", projectId);
      Fragment incomeFragment = new StakingIncomeFragment();
      incomeFragment.setArguments(arguments);
      fragments[1] = incomeFragment;
      pagerAdapter.setFragments(fragments);
      int viewPagerId = io.bithumb.android.user.R.id.viewPager;
      ViewPager viewPager = (ViewPager)this.findView(viewPagerId);
      Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
      viewPager.setAdapter(pagerAdapter);
      ScaleTabLayout tabLayout = (ScaleTabLayout)this.findView(io.bithumb.android.user.R.id.tab_layout);
      // Same id as the pager above, so findView returns the cached instance that already holds the
      // adapter.
      ViewPager tabViewPager = (ViewPager)this.findView(viewPagerId);
      Intrinsics.checkNotNullExpressionValue(tabViewPager, "viewPager");
      // Bound after setAdapter, so the pager already has its pages and titles when the tabs
      // attach.
      tabLayout.setViewPager(tabViewPager);
      ((SessionManager)this.serviceProvider$delegate.getValue()).getSessionLiveData().observe(this, new RedemptionObserver<>(this));
      ((SwipeRefreshLayout)this.findView(swipeRefreshLayoutId)).setOnRefreshListener(new StakingDetailRefreshListener2(this));
      ((StatefulView)this.findView(io.bithumb.android.user.R.id.stateful_list)).setOnRetryListener(new StakingDetailRetryListener(this));
      TextView statusButton = (TextView)this.findView(io.bithumb.android.user.R.id.btn_status);
      Intrinsics.checkNotNullExpressionValue(statusButton, "btn_status");
      ViewUtils.setOnThrottledClickListener(statusButton, new StakingDetailBuyListener(this));
      RelativeLayout detailLayout = (RelativeLayout)this.findView(io.bithumb.android.user.R.id.rlyt_detail);
      Intrinsics.checkNotNullExpressionValue(detailLayout, "rlyt_detail");
      ViewUtils.setOnThrottledClickListener(detailLayout, new StakingDetailIntroListener(this));
      ((CountdownView)this.findView(io.bithumb.android.user.R.id.countdownView)).setOnCountdownEndListener(new StakingDetailCountdownListener(this));
      // Both observers use this activity as lifecycle owner. This getRedemptionViewModel call is
      // what first creates that view model, and with it runs RedemptionParameters.
      this.getRedemptionViewModel().redemptionLiveData.observe(this, new StakingDetailRedemptionObserver(this));
      this.getViewModel().projectIntro.observe(this, new StakingDetailSubscriber(this));
      // Initial load. onResume issues another one right after it on first launch.
      this.loadProject();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Repeats the load on every return to the foreground.
      this.loadProject();
   }

   // Looks a view up once and caches it by id
   public View findView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }
      // Ids are boxed to Integer keys. A null from findViewById is stored, but get then returns
      // null again, so such ids are looked up anew on every call.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }
      return view;
   }
}
