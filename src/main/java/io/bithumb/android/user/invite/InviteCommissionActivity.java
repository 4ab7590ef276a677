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
import com.github.talriren.listener.PageChangeListenerAdapter;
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

import io.reactivex.rxjava3.core.Observable;

import io.bithumb.android.model.InviteRecordStatus;
import io.bithumb.android.model.remote.ApiResultKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class InviteCommissionActivity extends BaseActivity {
   public static final InviteCommissionActivity.Companion Companion = new InviteCommissionActivity.Companion(null);
   public String inviteCode;
   public Integer inviteCount;
   /** The invite code's state (1 no inviter yet, 2 has one, 3 can no longer add one), set by InviteCodeSubscriber. */
   public Integer selectedPosition;
   public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new InviteCommissionActivity.ViewModelProvider(this, null, null));
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
   public final Lazy shareHostUrl$delegate;
   public InviteRecordStatus status;
   public String shareUrl;
   public Date date;
   public HashMap _$_findViewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(io.bithumb.android.user.R.layout.activity_invite_commission);
      ViewUtils.setupToolbar(this, this.getString(io.bithumb.android.user.R.string.title_user_invite_commission), false, null, 6);
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(io.bithumb.android.user.R.id.swipe_refresh_layout);
      Intrinsics.checkNotNullExpressionValue(refreshLayout, "swipe_refresh_layout");
      ViewUtils.styleRefreshLayout(refreshLayout);
      TextView dateView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_date);
      Intrinsics.checkNotNullExpressionValue(dateView, "tv_date");
      dateView.setText(this.dateFormat.format(this.date));
      ((AppBarLayout)this._$_findCachedViewById(io.bithumb.android.user.R.id.appBarLayout)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
      ((SwipeRefreshLayout)this._$_findCachedViewById(io.bithumb.android.user.R.id.swipe_refresh_layout)).setOnRefreshListener(new SwipeRefreshListener(this));
      ViewPager recordPager = (ViewPager)this._$_findCachedViewById(io.bithumb.android.user.R.id.vp_record);
      Intrinsics.checkNotNullExpressionValue(recordPager, "vp_record");
      PageChangeListenerAdapter pageChangeListener = new PageChangeListenerAdapter();
      pageChangeListener.a = new InviteStatusVisibilityAction(this);
      recordPager.addOnPageChangeListener(pageChangeListener);
      TextView copyView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_copy);
      Intrinsics.checkNotNullExpressionValue(copyView, "tv_copy");
      ViewUtils.onClick(copyView, new CopyInviteCodeClickListener(this));
      TextView statusView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_status);
      Intrinsics.checkNotNullExpressionValue(statusView, "tv_status");
      ViewUtils.onClick(statusView, new ShowStatusFilterAction(this));
      TextView datePickerView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_date);
      Intrinsics.checkNotNullExpressionValue(datePickerView, "tv_date");
      ViewUtils.onClick(datePickerView, new ShowDatePickerAction(this));
      TextView topListView = (TextView)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_look_top_list);
      Intrinsics.checkNotNullExpressionValue(topListView, "tv_look_top_list");
      ViewUtils.onClick(topListView, new OpenRankingAction(this));
      Button inviteButton = (Button)this._$_findCachedViewById(io.bithumb.android.user.R.id.btn_invite);
      Intrinsics.checkNotNullExpressionValue(inviteButton, "btn_invite");
      ViewUtils.onClick(inviteButton, new ShareInviteAction(this));
      Button posterButton = (Button)this._$_findCachedViewById(io.bithumb.android.user.R.id.btn_your_poster);
      Intrinsics.checkNotNullExpressionValue(posterButton, "btn_your_poster");
      ViewUtils.onClick(posterButton, new ShowPosterAction(this));
      Button invitePeopleButton = (Button)this._$_findCachedViewById(io.bithumb.android.user.R.id.tv_invite_people);
      Intrinsics.checkNotNullExpressionValue(invitePeopleButton, "tv_invite_people");
      ViewUtils.onClick(invitePeopleButton, new InviteStatusClickAction(this));
      ((StatefulView)this._$_findCachedViewById(io.bithumb.android.user.R.id.stateful_list)).setOnRetryListener(new ProgressHideAction(this));
      this.getViewModel().inviteTotal.observe(this, new InviteTotalObserver<>(this));
      this.getViewModel().inviteRanks.observe(this, new RankListSubscriber(this));
      this.getViewModel().inviteCode.observe(this, new InviteCodeSubscriber(this));
      app.ui.livedata.LiveDataResult<app.ui.resource.Resource<kotlin.Unit>> loadResults = this.getViewModel().loadResults;
      androidx.fragment.app.FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      loadResults.observe(this, new SupplementaryCallback(fragmentManager, this, fragmentManager, this, this));
      LiveEventBus.get("add_invitees_success", Object.class).observe(this, new ReloadObserver<>(this));
      this.refreshData(false);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      if (menu == null) {
         Intrinsics.checkNotNullParameter(null, "menu");
         throw null;
      }
      this.getMenuInflater().inflate(io.bithumb.android.user.R.menu.menu_rule, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Integer itemId = item != null ? item.getItemId() : null;
      if (itemId != null && itemId.intValue() == io.bithumb.android.user.R.id.menu_rule) {
         WebActivityStarter starter = ((AssetNavigator)ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null)).webActivityStarter;
         String link = this.getString(io.bithumb.android.router.R.string.link_invite_rules);
         Intrinsics.checkNotNullExpressionValue(link, "context.getString(R.string.link_invite_rules)");
         starter.startWebWithAgreement(this, link, null, true);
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
      app.ui.resource.Resource loading = new app.ui.resource.PendingResult<>(null, 1);
      if (isRefresh) {
         loading.tag = isRefresh;
      }
      ViewUtils.updateValue(totalViewModel.inviteTotal, loading);
      totalViewModel.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(totalViewModel.repository.userService.getInvitationOverview()), totalViewModel.schedulers),
            new RefreshErrorHandler(totalViewModel, isRefresh), () -> kotlin.Unit.INSTANCE, new InviteTotalSuccessHandler(totalViewModel, isRefresh)));
      InviteViewModel rankViewModel = this.getViewModel();
      Observable ranks = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(rankViewModel.repository.userService.getInvitationRank(1, null)), rankViewModel.schedulers);
      MutableLiveData inviteRanks = rankViewModel.inviteRanks;
      app.ui.resource.PendingResult rankLoading = app.util.FormatUtils.postPending(null, 1, inviteRanks);
      io.reactivex.rxjava3.disposables.Disposable disposable = ranks.subscribe(new PostValueConsumer<>(inviteRanks), new ErrorNotifyConsumer<>(inviteRanks), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
      rankLoading.cancelAction = new CancelLoadAction(disposable, inviteRanks);
      Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
      rankViewModel.addDisposable(disposable);
      this.getViewModel().loadInviteCode();
   }

   public InviteCommissionActivity() {
      org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("SHARE_INVITE_HOST_URL");
      this.shareHostUrl$delegate = kotlin.LazyKt.lazy(new InviteCommissionActivity.ShareHostUrlProvider(this, qualifier, null));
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

   /** The view cache under the names the screen's observers and actions call it by. */
   public View findCachedView(int viewId) {
      return this._$_findCachedViewById(viewId);
   }

   public View findViewCached(int viewId) {
      return this._$_findCachedViewById(viewId);
   }

   /** refreshData under the name the pull-to-refresh and retry actions call it by. */
   public final void loadData(boolean isRefresh) {
      this.refreshData(isRefresh);
   }

   public static final class Companion implements OrderBook2 {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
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

   @Metadata(
      mv = {1, 4, 0},
      d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
      d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}
   )
   public static final class ViewModelProvider extends Lambda<InviteViewModel> implements Function0<InviteViewModel> {
      public final LifecycleOwner $this_viewModel;
      public final Qualifier $qualifier;
      public final Function0 $parameters;

      @Override
      public InviteViewModel invoke() {
         return (InviteViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(InviteViewModel.class), this.$qualifier, this.$parameters);
      }

      public ViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
         super(0);
         this.$this_viewModel = owner;
         this.$qualifier = null;
         this.$parameters = null;
      }
   }

   @Metadata(
      mv = {1, 4, 0},
      d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
      d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}
   )
   public static final class ShareHostUrlProvider extends Lambda<String> implements Function0<String> {
      public final ComponentCallbacks $this_inject;
      public final Qualifier $qualifier;
      public final Function0 $parameters;

      @Override
      public final String invoke() {
         return (String)ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(String.class), this.$qualifier, this.$parameters);
      }

      public ShareHostUrlProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
         super(0);
         this.$this_inject = callbacks;
         this.$qualifier = qualifier;
         this.$parameters = null;
      }
   }
}
