/*
 * Shows the user's KYC level rows, their withdrawal limits and a video upload button. onCreate
 * starts loads of security and KYC info, then observes the session's KYC LiveData to bind three
 * level rows and enable or disable their clicks by status. It also fetches the KYC limits over Rx
 * and checks whether a video upload is allowed. Dependencies come from Koin through Lazy providers
 * resolved on first getValue, and views are found once through findCachedViewById's map.
 */
package io.bithumb.android.user.kyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.base.BaseObserver;
import app.concurrent.dispatch.SchedulerPair;
import app.base2.BaseActivity;
import app.account.remote.AccountRepository;
import app.kyc.ui.NavigateToKyc2Step1Handler;
import app.kyc.ui.NavigateToKyc2Step2Handler;
import app.kyc.ui.SettingNextClick;
import app.user.account.UploadVideoCheckViewModel;
import app.web.navigation.starter.Kyc;
import app.session.SessionManager;
import app.user.model.UserKyc;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.IsCanUploadVideoBean;
import io.bithumb.android.model.remote.KycLimit;
import io.bithumb.android.user.R;
import io.bithumb.android.user.widget.KycLevelView;
import io.bithumb.android.user.widget.KycSettingRowLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.ui.rx.RetryPolicy;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Entry point: [launcher]
 */
public final class KycSettingActivity extends BaseActivity {

  /**
   * Shared entry object; callers open this screen through its Kyc start method.
   */
  public static final Launcher launcher = new Launcher(null);

  /**
   * Id-to-view map filled by findCachedViewById; null until its first call.
   */
  public HashMap viewCache;

  /**
   * Resolves to a SessionManager, whose KYC LiveData drives the level rows; like the Lazy fields
   * below, it resolves on first getValue, not at construction.
   */
  public final Lazy kycLevelViewModel = kotlin.LazyKt.lazy(new KycLevelViewModelProvider(this, null, null));

  public final Lazy videoViewModel = kotlin.LazyKt.lazy(new VideoViewModelProvider(this, null, null));

  /**
   * Resolves a UserSecurityLoader, asked to load security info in onCreate.
   */
  public final Lazy settingsService = kotlin.LazyKt.lazy(new SettingsServiceProvider(this, null, null));

  /**
   * Resolves a KycInfoLoader, asked to load KYC info in onCreate.
   */
  public final Lazy settingsRepository = kotlin.LazyKt.lazy(new SettingsRepositoryProvider(this, null, null));

  /**
   * Resolves an AccountRepository, whose userService supplies the KYC limit request.
   */
  public final Lazy userDataSource = kotlin.LazyKt.lazy(new UserDataSourceProvider(this, null, null));

  /**
   * Reruns the upload check. KycUploadVideoActivity only gets a weak reference to it, so this
   * field is what keeps it reachable while the activity lives.
   */
  public final Function0<Unit> retryAction = new RetryAction();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kyc_setting);
    ViewUtils.setupToolbar(this, getString(R.string.title_kyc_setting), false, null, 6);

    ((UserSecurityLoader) settingsService.getValue()).loadUserSecurity(true);
    ((KycInfoLoader) settingsRepository.getValue()).loadKyc(true);
    ((SessionManager) kycLevelViewModel.getValue()).getKycLiveData().observe(this, new Observer() {
      // Runs for each KYC value delivered while the activity is started; a null value leaves the
      // whole screen unchanged.
      @Override
      public final void onChanged(Object kyc) {
        if ((UserKyc) kyc != null) {
          ((KycLevelView) findCachedViewById(R.id.kyc_level_view)).setKyc(
              (UserKyc) kyc);

          ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv1)).bind(1, (UserKyc) kyc);
          ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv2)).bind(2, (UserKyc) kyc);
          ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv3)).bind(3, (UserKyc) kyc);

          // Status 1 or 3 makes row 1 inert; for any other value no handler is attached to row 1
          // in this method.
          if (((UserKyc) kyc).kyc1 == 3 || ((UserKyc) kyc).kyc1 == 1) {
            ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv1)).setOnClickListener(
                (View.OnClickListener) null);
            KycSettingRowLayout kycSettingRowLayout = (KycSettingRowLayout) findCachedViewById(
                R.id.row_kyc_lv1);
            // Clearing clickable must follow setOnClickListener, because setting a listener, even
            // null, marks the view clickable again.
            kycSettingRowLayout.setClickable(false);
          }

          // Row 2 is inert for status 1 or 3; otherwise status 4 opens step 2 and any other value
          // opens step 1, so kyc2 == 0 goes to step 1.
          if (((UserKyc) kyc).kyc2 != 3 && ((UserKyc) kyc).kyc2 != 1) {
            if (((UserKyc) kyc).kyc2 == 4) {
              KycSettingRowLayout kycSettingRowLayout = (KycSettingRowLayout) findCachedViewById(
                  R.id.row_kyc_lv2);
              ViewUtils.onClick(kycSettingRowLayout,
                  new NavigateToKyc2Step2Handler(KycSettingActivity.this));
            } else {
              KycSettingRowLayout kycSettingRowLayout = (KycSettingRowLayout) findCachedViewById(
                  R.id.row_kyc_lv2);
              ViewUtils.onClick(kycSettingRowLayout,
                  new NavigateToKyc2Step1Handler(KycSettingActivity.this));
            }
          } else {
            ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv2)).setOnClickListener(
                (View.OnClickListener) null);
            KycSettingRowLayout kycSettingRowLayout = (KycSettingRowLayout) findCachedViewById(
                R.id.row_kyc_lv2);
            kycSettingRowLayout.setClickable(false);
          }

          // Row 3 follows the same 1-or-3 rule, otherwise opening the next setting step through
          // SettingNextClick.
          if (((UserKyc) kyc).kyc3 != 3 && ((UserKyc) kyc).kyc3 != 1) {
            KycSettingRowLayout kycSettingRowLayout = (KycSettingRowLayout) findCachedViewById(
                R.id.row_kyc_lv3);
            ViewUtils.onClick(kycSettingRowLayout, new SettingNextClick(KycSettingActivity.this));
          } else {
            ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv3)).setOnClickListener(
                (View.OnClickListener) null);
            KycSettingRowLayout kycSettingRowLayout = (KycSettingRowLayout) findCachedViewById(
                R.id.row_kyc_lv3);
            kycSettingRowLayout.setClickable(false);
          }

          Button button = (Button) findCachedViewById(R.id.ApplyCompanyKYCBtn);
          // 8 is View.GONE, so the company KYC button is hidden once any non-null KYC arrives.
          button.setVisibility(8);
        }
      }
    });

    // Limit request: the API result is unwrapped to its data, run on the Koin-provided schedulers,
    // and retried through RetryPolicy, whose predicate matches only socket timeouts.
    io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(
        ApiResultKt.mapToData(((AccountRepository) userDataSource.getValue()).userService.getKycLimit()),
        (SchedulerPair) ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null))
        .retryWhen(new RetryPolicy(3, 3000, SocketTimeoutPredicate.INSTANCE));
    // Errors toast a message, completion does nothing, and each KycLimit fills rows 1 and 2; the
    // subscription is registered with this activity through addTo.
    ViewUtils.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(observable,
        new ShowErrorHandler(), () -> Unit.INSTANCE,
        new WithdrawalLimitHandler()), this);

    // Upload button state follows canUploadLive: loading disables it, error re-enables it with a
    // failure label, and success enables it only if upload is allowed.
    getVideoViewModel().canUploadLive
        .observe(this, new UploadVideoCheckHandler());
    getVideoViewModel().checkUploadable();
    // Replaced on each onCreate; the weak reference lets the upload screen rerun this check
    // without keeping this activity alive.
    KycUploadVideoActivity.pendingCallback = new WeakReference<>(retryAction);
    Button button = (Button) findCachedViewById(R.id.btn_upload_video);
    ViewUtils.onClick(button,
        new UploadVideoClickHandler());
    Button button1 = (Button) findCachedViewById(R.id.ApplyCompanyKYCBtn);
    ViewUtils.onClick(button1, NoOpClickHandler.INSTANCE);
  }

  /**
   * Opens this screen with an explicit Intent from the given context.
   */
  public static final class Launcher implements Kyc {

    public Launcher(DefaultConstructorMarker marker) {
    }

    @Override
    public void start(Context context) {
      context.startActivity(new Intent(context, KycSettingActivity.class));
    }
  }

  /** Looks up a view by id once and keeps it for later calls. */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    // A null from findViewById is stored too, but it fails this check again, so a missing id is
    // searched on every call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * First call builds the view model through VideoViewModelProvider; later calls reuse it.
   */
  public final UploadVideoCheckViewModel getVideoViewModel() {
    return (UploadVideoCheckViewModel) videoViewModel.getValue();
  }

  private final class RetryAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
      KycSettingActivity.this.getVideoViewModel().checkUploadable();
      return Unit.INSTANCE;
    }

    RetryAction() {
      super(0);
    }
  }

  /**
   * Limit-request error path: turns the throwable into a message with this activity as context and
   * shows it as a toast.
   */
  private final class ShowErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    @Override
    public Unit invoke(Throwable it) {
      ViewUtils.showToast(KycSettingActivity.this, BigDecimalUtils.getErrorMessage(it, KycSettingActivity.this, null, 2));
      return Unit.INSTANCE;
    }

    ShowErrorHandler() {
      super(1);
    }
  }

  /**
   * Appends BTC to each limit; if getKyc1() gives 0.5, row 1 shows 0.5BTC. Row 3 gets no amount
   * here.
   */
  private final class WithdrawalLimitHandler extends Lambda<Unit> implements Function1<KycLimit, Unit> {

    @Override
    public Unit invoke(KycLimit it) {
      ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv1)).setWithdrawalAmount(
          it.getKyc1() + "BTC");
      ((KycSettingRowLayout) findCachedViewById(R.id.row_kyc_lv2)).setWithdrawalAmount(
          it.getKyc2() + "BTC");
      return Unit.INSTANCE;
    }

    WithdrawalLimitHandler() {
      super(1);
    }
  }

  private final class UploadVideoCheckHandler extends BaseObserver<IsCanUploadVideoBean> {

    @Override
    public void onLoading(Function0<Unit> retryFun) {
      ((Button) findCachedViewById(R.id.btn_upload_video)).setText(R.string.loading);

      Button button = (Button) findCachedViewById(R.id.btn_upload_video);
      // Stays disabled until the check ends in error or success.
      button.setEnabled(false);
    }

    @Override
    public void onError(Throwable throwable) {
      // Base error handling runs first, then the toast and the failure label.
      super.onError(throwable);
      ViewUtils.showToast(KycSettingActivity.this, BigDecimalUtils.errorMessage(throwable, null, 1));

      ((Button) findCachedViewById(R.id.btn_upload_video)).setText(R.string.message_load_more_failure);

      Button button = (Button) findCachedViewById(R.id.btn_upload_video);
      // Re-enabled so a tap can retry: the click handler sees an ErrorResource and reruns
      // checkUploadable.
      button.setEnabled(true);
    }

    @Override
    public void onSuccess(IsCanUploadVideoBean data) {
      ((Button) findCachedViewById(R.id.btn_upload_video)).setText(R.string.kyc_upload_video);

      Button button = (Button) findCachedViewById(R.id.btn_upload_video);
      // Enabled only when the result allows upload.
      button.setEnabled(data.isCanUpload());
    }
  }

  /**
   * Acts on the latest canUploadLive value: a Success allowing upload opens
   * KycUploadVideoActivity, an ErrorResource reruns the check, and anything else, loading or null,
   * does nothing.
   */
  private final class UploadVideoClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    @Override
    public Unit invoke(View v) {
      Resource<IsCanUploadVideoBean> resource = getVideoViewModel().canUploadLive.getValue();
      if (resource instanceof Success) {
        // A Success that disallows upload does nothing; the button is disabled in that state by
        // the observer.
        if (((Success<IsCanUploadVideoBean>) resource).data.isCanUpload()) {
          KycSettingActivity.this.startActivity(
              new Intent(KycSettingActivity.this, KycUploadVideoActivity.class));
        }
      } else if (resource instanceof ErrorResource) {
        getVideoViewModel().checkUploadable();
      }
      return Unit.INSTANCE;
    }

    UploadVideoClickHandler() {
      super(1);
    }
  }
}
