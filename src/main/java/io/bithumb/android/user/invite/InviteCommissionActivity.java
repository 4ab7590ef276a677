package io.bithumb.android.user.invite;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base2.BaseActivity;
import app.router.navigator.OrderBook2;
import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.WebActivityStarter;
import app.user.account.CancelLoadAction;
import app.user.account.ErrorNotifyConsumer;
import app.user.account.InviteTotalSuccessHandler;
import app.user.account.InviteViewModel;
import app.user.account.PostValueConsumer;
import app.user.account.RefreshErrorHandler;
import app.invite.AppBarOffsetListener;
import app.invite.CopyInviteCodeClickListener;
import app.invite.InviteCodeSubscriber;
import app.invite.InviteStatusClickAction;
import app.invite.InviteStatusVisibilityAction;
import app.invite.InviteTotalObserver;
import app.invite.OpenRankingAction;
import app.invite.ProgressHideAction;
import app.invite.RankListSubscriber;
import app.invite.ReloadObserver;
import app.invite.ShareInviteAction;
import app.invite.ShowDatePickerAction;
import app.invite.ShowPosterAction;
import app.invite.ShowStatusFilterAction;
import app.invite.SupplementaryCallback;
import app.invite.SwipeRefreshListener;

import d.c.a.b.f;

import io.bithumb.android.model.InviteRecordStatus;
import io.bithumb.android.model.remote.ApiResultKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import p0.w.v;

import s0.i.a.c.k.a0;

import w0.e;
import w0.g;
import w0.x.b.a;
import w0.x.c.i;
import w0.x.c.j;

public final class InviteCommissionActivity extends BaseActivity {
   public static final InviteCommissionActivity.Companion Companion = new InviteCommissionActivity.Companion(null);
   public String inviteCode;
   public Integer inviteCount;
   public final e viewModel$delegate = a0.C3(new InviteCommissionActivity.ViewModelProvider(this, null, null));
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
   public final e shareHostUrl$delegate;
   public InviteRecordStatus status;
   public String shareUrl;
   public Date date;
   public HashMap _$_findViewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(io.bithumb.android.user.R.layout.activity_invite_commission);
      v.E0(this, this.getString(io.bithumb.android.user.R.string.title_user_invite_commission), false, null, 6);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(io.bithumb.android.user.R.id.swipe_refresh_layout);
      i.c(refreshLayout, "swipe_refresh_layout");
      a0.V4(refreshLayout);
      TextView dateView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_date);
      i.c(dateView, "tv_date");
      dateView.setText(this.dateFormat.format(this.date));
      ((AppBarLayout)this._$_findCachedViewById(io.bithumb.android.user.R.id.appBarLayout)).a(new AppBarOffsetListener(this));
      ((SwipeRefreshLayout)this._$_findCachedViewById(io.bithumb.android.user.R.id.swipe_refresh_layout)).setOnRefreshListener(new SwipeRefreshListener(this));
      ViewPager recordPager = (ViewPager)this._$_findCachedViewById(io.bithumb.android.user.R.id.vp_record);
      i.c(recordPager, "vp_record");
      s0.h.c.a.c pageChangeListener = new s0.h.c.a.c();
      pageChangeListener.a = new InviteStatusVisibilityAction(this);
      recordPager.c(pageChangeListener);
      TextView copyView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_copy);
      i.c(copyView, "tv_copy");
      v.a(copyView, new CopyInviteCodeClickListener(this));
      TextView statusView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_status);
      i.c(statusView, "tv_status");
      v.a(statusView, new ShowStatusFilterAction(this));
      TextView datePickerView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_date);
      i.c(datePickerView, "tv_date");
      v.a(datePickerView, new ShowDatePickerAction(this));
      TextView topListView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_look_top_list);
      i.c(topListView, "tv_look_top_list");
      v.a(topListView, new OpenRankingAction(this));
      Button inviteButton = (Button)this._$_findCachedViewById(io.bithumb.android.user.R.id.btn_invite);
      i.c(inviteButton, "btn_invite");
      v.a(inviteButton, new ShareInviteAction(this));
      Button posterButton = (Button)this._$_findCachedViewById(io.bithumb.android.user.R.id.btn_your_poster);
      i.c(posterButton, "btn_your_poster");
      v.a(posterButton, new ShowPosterAction(this));
      Button invitePeopleButton = (Button)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_invite_people);
      i.c(invitePeopleButton, "tv_invite_people");
      v.a(invitePeopleButton, new InviteStatusClickAction(this));
      ((StatefulView)this._$_findCachedViewById(io.bithumb.android.user.R.id.stateful_list)).setOnRetryListener(new ProgressHideAction(this));
      this.getViewModel().inviteTotal.observe(this, new InviteTotalObserver<>(this));
      this.getViewModel().inviteRanks.observe(this, new RankListSubscriber(this));
      this.getViewModel().inviteCode.observe(this, new InviteCodeSubscriber(this));
      s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> loadResults = this.getViewModel().loadResults;
      p0.m.a.q fragmentManager = this.getSupportFragmentManager();
      i.c(fragmentManager, "supportFragmentManager");
      loadResults.observe(this, new SupplementaryCallback(fragmentManager, this, fragmentManager, this, this));
      LiveEventBus.get().with("add_invitees_success", String.class).observe(this, new ReloadObserver<>(this));
      this.refreshData(false);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      if (menu == null) {
         i.i("menu");
         throw null;
      }
      this.getMenuInflater().inflate(io.bithumb.android.user.R.menu.menu_rule, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Integer itemId = item != null ? item.getItemId() : null;
      if (itemId != null && itemId.intValue() == io.bithumb.android.user.R.id.menu_rule) {
         WebActivityStarter starter = ((AssetNavigator)w0.b0.t.b.w0.m.o1.c.T(this).c.b(w0.x.c.w.a(AssetNavigator.class), null, null)).webStarter;
         String link = this.getString(io.bithumb.android.router.R.string.link_invite_rules);
         i.c(link, "context.getString(R.string.link_invite_rules)");
         starter.openLink(this, link, null, true);
      }

      return super.onOptionsItemSelected(item);
   }

   public final InviteViewModel getViewModel() {
      return (InviteViewModel)this.viewModel$delegate.getValue();
   }

   public final String buildRegisterUrl(String code) {
      return (String)this.shareHostUrl$delegate.getValue() + "register;i=" + code;
   }

   // Loads the invite total, the first page of ranks and the invite code
   public final void refreshData(boolean isRefresh) {
      InviteViewModel totalViewModel = this.getViewModel();
      Objects.requireNonNull(totalViewModel);
      s0.h.c.d.e loading = new s0.h.c.d.b<>(null, 1);
      if (isRefresh) {
         loading.a = isRefresh;
      }
      v.e1(totalViewModel.inviteTotal, loading);
      totalViewModel.addDisposable(d.c.a.g.b.f(a0.s(ApiResultKt.mapToData(totalViewModel.repository.api.fetchInviteTotal()), totalViewModel.schedulers),
            new RefreshErrorHandler(totalViewModel, isRefresh), null, new InviteTotalSuccessHandler(totalViewModel, isRefresh), 2));
      InviteViewModel rankViewModel = this.getViewModel();
      f ranks = a0.s(ApiResultKt.mapToData(rankViewModel.repository.api.fetchInviteRanks(1, null)), rankViewModel.schedulers);
      MutableLiveData inviteRanks = rankViewModel.inviteRanks;
      s0.h.c.d.b rankLoading = s0.b.a.a.a.p0(null, 1, inviteRanks);
      d.c.a.c.b disposable = ranks.t(new PostValueConsumer<>(inviteRanks), new ErrorNotifyConsumer<>(inviteRanks), d.c.a.f.b.a.c);
      rankLoading.b = new CancelLoadAction(disposable, inviteRanks);
      i.c(disposable, "disposable");
      rankViewModel.addDisposable(disposable);
      this.getViewModel().loadInviteCode();
   }

   public InviteCommissionActivity() {
      b1.b.c.m.b qualifier = w0.b0.t.b.w0.m.o1.c.v0("SHARE_INVITE_HOST_URL");
      this.shareHostUrl$delegate = a0.C3(new InviteCommissionActivity.ShareHostUrlProvider(this, qualifier, null));
      this.status = InviteRecordStatus.ALL;
      this.date = new Date();
   }

   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   public static final class Companion implements OrderBook2 {
      public Companion(w0.x.c.f marker) {
      }

      @Override
      public void startActivity(Context context) {
         context.startActivity(this.createIntent(context));
      }

      @Override
      public Intent createIntent(Context context) {
         return new Intent(context, InviteCommissionActivity.class);
      }
   }

   @g(
      mv = {1, 4, 0},
      d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
      d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}
   )
   public static final class ViewModelProvider extends j implements a<InviteViewModel> {
      public final LifecycleOwner $this_viewModel;
      public final b1.b.c.m.a $qualifier;
      public final a $parameters;

      @Override
      public InviteViewModel invoke() {
         return (InviteViewModel)w0.b0.t.b.w0.m.o1.c.Y(this.$this_viewModel, w0.x.c.w.a(InviteViewModel.class), this.$qualifier, this.$parameters);
      }

      public ViewModelProvider(LifecycleOwner owner, b1.b.c.m.a qualifier, a parameters) {
         super(0);
         this.$this_viewModel = owner;
         this.$qualifier = null;
         this.$parameters = null;
      }
   }

   @g(
      mv = {1, 4, 0},
      d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
      d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}
   )
   public static final class ShareHostUrlProvider extends j implements a<String> {
      public final ComponentCallbacks $this_inject;
      public final b1.b.c.m.a $qualifier;
      public final a $parameters;

      @Override
      public final String invoke() {
         return (String)w0.b0.t.b.w0.m.o1.c.T(this.$this_inject).c.b(w0.x.c.w.a(String.class), this.$qualifier, this.$parameters);
      }

      public ShareHostUrlProvider(ComponentCallbacks callbacks, b1.b.c.m.a qualifier, a parameters) {
         super(0);
         this.$this_inject = callbacks;
         this.$qualifier = qualifier;
         this.$parameters = null;
      }
   }
}
