/*
 * Shows one staking project's details. It reads the project id and an own-project flag from the
 * launching intent, gets a StakingDetailViewModel from Koin on first use, and asks it to load the
 * project in onCreate and again in every onResume. onCreate inflates the layout and hides the
 * status area for the user's own project. It then hands refresh, retry, buy, intro and
 * countdown-end events to listener objects that each receive this activity. Load results arrive
 * through the view model's projectIntro live data, observed with this activity as lifecycle owner.
 * All views are fetched through findView, which memoizes lookups by id.
 */
package io.bithumb.android.user.staking;

import app.util.ViewUtils;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseActivity;
import app.user.account.StakingDetailViewModel;
import app.staking.detail.ProjectIntroClickHandler;
import app.staking.detail.ProjectIntroDialog;
import app.staking.detail.StakingBuyClickHandler;
import app.staking.detail.StakingCountdownListener;
import app.staking.detail.StakingDetailObserver2;
import app.staking.detail.StakingDetailRefreshListener;
import app.staking.detail.StakingDetailRetryHandler;

import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.model.remote.ProjectBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;


import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StakingDetailActivity extends BaseActivity {
   public static final int DEFAULT_VALUE;
   /**
    * Both lazies take their value from the launching intent under the keys "id" and "isMyProject".
    * They are first read inside onCreate, after the intent is attached.
    */
   public final Lazy projectId$delegate = ViewUtils.intentExtra(this, "id");
   public final Lazy myProjectFlag$delegate = ViewUtils.intentExtra(this, "isMyProject");
   /**
    * Created in the constructor but resolved through Koin only on the first getViewModel call,
    * with this activity as the view model's lifecycle owner.
    */
   public final Lazy viewModel$delegate;
   public final SimpleDateFormat dateFormat;
   public ProjectBean project;
   public ProjectIntroDialog projectIntroDialog;
   public final Lazy serviceProvider$delegate;
   public HashMap viewCache;

   static {
      DEFAULT_VALUE = 0;
   }

   public StakingDetailActivity() {
      this.viewModel$delegate = LazyKt.lazy(new StakingDetailActivity$ViewModelProvider(this, null, null));
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
      this.serviceProvider$delegate = LazyKt.lazy(new StakingDetailActivity$ServiceProvider(this, null, null));
   }

   /**
    * The first call creates or fetches the view model; later calls return the instance cached by
    * the lazy.
    */
   public final StakingDetailViewModel getViewModel() {
      return (StakingDetailViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Starts a fresh load for the current project id. The outcome comes back through projectIntro,
    * not as a return value.
    */
   public final void loadProject() {
      this.getViewModel().loadProject((String)this.projectId$delegate.getValue());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(io.bithumb.android.user.R.layout.activity_staking_detail);
      ViewUtils.setupToolbar(this, this.getString(io.bithumb.android.user.R.string.title_staking_project_detail), false, null, 6);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findView(io.bithumb.android.user.R.id.swipe_refresh_layout);
      Intrinsics.checkNotNullExpressionValue(refreshLayout, "swipe_refresh_layout");
      ViewUtils.styleRefreshLayout(refreshLayout);
      RelativeLayout statusLayout = (RelativeLayout)this.findView(io.bithumb.android.user.R.id.rlyt_status);
      Intrinsics.checkNotNullExpressionValue(statusLayout, "rlyt_status");
      // The lazy value is cast to Boolean and unboxed, so it must be a non-null Boolean here.
      boolean isMyProject = (Boolean)this.myProjectFlag$delegate.getValue();

      // 8 and 0 are View.GONE and View.VISIBLE. The status area is removed from the layout for the
      // user's own project and shown for any other.
      byte visibility = 8;
      if (!isMyProject) {
         visibility = 0;
      }

      statusLayout.setVisibility(visibility);
      ((SwipeRefreshLayout)this.findView(io.bithumb.android.user.R.id.swipe_refresh_layout)).setOnRefreshListener(new StakingDetailRefreshListener(this));
      ((StatefulView)this.findView(io.bithumb.android.user.R.id.stateful_list)).setOnRetryListener(new StakingDetailRetryHandler(this));
      TextView statusButton = (TextView)this.findView(io.bithumb.android.user.R.id.btn_status);
      Intrinsics.checkNotNullExpressionValue(statusButton, "btn_status");
      ViewUtils.setOnThrottledClickListener(statusButton, new StakingBuyClickHandler(this));
      RelativeLayout detailLayout = (RelativeLayout)this.findView(io.bithumb.android.user.R.id.rlyt_detail);
      Intrinsics.checkNotNullExpressionValue(detailLayout, "rlyt_detail");
      ViewUtils.setOnThrottledClickListener(detailLayout, new ProjectIntroClickHandler(this));
      ((CountdownView)this.findView(io.bithumb.android.user.R.id.countdownView)).setOnCountdownEndListener(new StakingCountdownListener(this));
      this.getViewModel().projectIntro.observe(this, new StakingDetailObserver2(this));
      this.loadProject();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs right after onCreate on first launch and again on each return to the foreground, so
      // the details are requested every time the screen becomes visible.
      this.loadProject();
   }

   // Looks a view up once and caches it by id
   public View findView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }
      // Ids are boxed to Integer keys. A null from findViewById is stored too, but get then
      // returns null again, so such ids are looked up anew on every call.
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }
      return view;
   }
}
