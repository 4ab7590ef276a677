/*
 * Screen for buying into one staking project, which arrives in the intent extras "projectBean" and
 * "projectName". onCreate sets up the toolbar and returns label and takes the project's quantity
 * precision, defaulting to 2. It wires the amount field's watchers and the throttled buy button,
 * and observes the view model's asset list and result event. It then requests the spot asset of
 * the project's coin, publishing a pending state first and then the data or error into the same
 * LiveData. showError marks the input in error, focuses it and blanks the prospective returns.
 */
package io.bithumb.android.user.staking;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.account.remote.AssetsRepository;

import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import kotlin.LazyKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base2.BaseActivity;
import app.staking.detail.InvestAmountClickListener;
import app.staking.detail.InvestAmountWatcher;
import app.staking.detail.StakingBuyInputWatcher;
import app.staking.detail.StakingBuyListObserver;
import app.staking.detail.StakingBuyResultObserver;
import app.user.account.CancelOnCloseAction;
import app.user.account.ErrorValueHandler;
import app.user.account.LiveDataValueSetter;
import app.user.account.StakingDetailViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.util.HashMap;

import app.util.ViewUtils;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class StakingBuyActivity extends BaseActivity {

  public BigDecimal availableBalance;

  /**
   * Reads the "projectBean" extra that start puts in, on the first getValue.
   */
  public final Lazy projectBean = ViewUtils.intentExtra(this, "projectBean");

  public final Lazy projectName = ViewUtils.intentExtra(this, "projectName");

  public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, null, null));

  /**
   * Stays 2 when the project has no quantityPrec, and must be settled before the watcher at the
   * later amount-field line copies it.
   */
  public int quantityPrecision = 2;

  public HashMap<Integer, View> viewCache;

  public final ProjectBean getProjectBean() {
    return (ProjectBean)this.projectBean.getValue();
  }

  public final StakingDetailViewModel getViewModel() {
    return (StakingDetailViewModel)this.viewModel.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_staking_buy);
    ViewUtils.setupToolbar(this, this.getString(R.string.title_staking_buy), false, null, 6);
    TextView labelView = (TextView)this.findCachedView(R.id.tv_prospective_returns_label);
    // The label gets a trailing colon, e.g. "<returns label>:".
    labelView.setText(new StringBuilder().append(this.getString(R.string.staking_prospective_returns)).append(':').toString());
    Number quantityPrec = this.getProjectBean().getQuantityPrec();
    if (quantityPrec != null) {
      this.quantityPrecision = quantityPrec.intValue();
    }

    TextInputEditText amountInput = (TextInputEditText)this.findCachedView(R.id.et_invest_amount);
    Intrinsics.checkNotNullExpressionValue(amountInput, "et_invest_amount");
    ViewUtils.addDebouncedTextWatcher(amountInput, 300, new StakingBuyInputWatcher(this));
    Button buyButton = (Button)this.findCachedView(R.id.btn_buy);
    Intrinsics.checkNotNullExpressionValue(buyButton, "btn_buy");
    ViewUtils.setOnThrottledClickListener(buyButton, new InvestAmountClickListener(this));
    amountInput = (TextInputEditText)this.findCachedView(R.id.et_invest_amount);
    // quantityPrecision is passed as an int at this point, so this must follow the precision
    // assignment above.
    amountInput.addTextChangedListener(new InvestAmountWatcher(this, amountInput, this.quantityPrecision));
    // Both observers use this activity as lifecycle owner, so they stop when it is destroyed.
    this.getViewModel().assetList.observe(this, new StakingBuyListObserver(this));
    this.getViewModel().resultEvent.observe(this, new StakingBuyResultObserver(this));

    // Loads the spot asset of the project's coin into the view model's asset LiveData.
    StakingDetailViewModel detailViewModel = this.getViewModel();
    String assetType = AssetType.SPOT.getValue();
    String coinType = this.getProjectBean().getCoinType();
    // The enum value is checked as non-null before the request is built.
    if (assetType == null) {
      Intrinsics.checkNotNullParameter(assetType, "assetType");
      throw null;
    }
    // The AssetsRepository is taken from the Koin root scope, its result is mapped to the data
    // part, and the view model's schedulers are applied.
    Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(((AssetsRepository) ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null)).assetsService.getAssetList(assetType, coinType)), detailViewModel.appSchedulers);
    MutableLiveData assetLiveData = detailViewModel.assetList;
    // The pending value is published before subscribing; its cancelAction is set only afterwards
    // because it needs the disposable.
    PendingResult pendingState = new PendingResult<>(null);
    ViewUtils.updateValue(assetLiveData, pendingState);
    // Each success value is set into assetList and errors go through ErrorValueHandler into the
    // same LiveData; completion does nothing.
    Disposable disposable = observable.subscribe(new LiveDataValueSetter<>(assetLiveData), new ErrorValueHandler<>(assetLiveData), Functions.EMPTY_ACTION);
    pendingState.cancelAction = new CancelOnCloseAction(disposable, assetLiveData);
    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
    // The subscription is handed to the view model's addDisposable rather than kept by the
    // activity.
    detailViewModel.addDisposable(disposable);
  }

  /**
   * Static with the activity passed in. Each getEditText call must return non-null or it throws a
   * NullPointerException, and the text field is made focusable before requestFocus.
   */
  public static final void showError(StakingBuyActivity activity, TextInputLayout input, String errorMsg) {
    input.setErrorEnabled(true);
    input.setError(errorMsg);
    EditText editText = input.getEditText();
    if (editText == null) {
      Intrinsics.throwJavaNpe();
      throw null;
    } else {
      Intrinsics.checkNotNullExpressionValue(editText, "it.editText!!");
      editText.setFocusable(true);
      editText = input.getEditText();
      if (editText == null) {
        Intrinsics.throwJavaNpe();
        throw null;
      }
      Intrinsics.checkNotNullExpressionValue(editText, "it.editText!!");
      editText.setFocusableInTouchMode(true);
      editText = input.getEditText();
      if (editText == null) {
        Intrinsics.throwJavaNpe();
        throw null;
      } else {
        editText.requestFocus();
        TextView returnsView = (TextView)activity.findCachedView(R.id.tv_prospective_returns);
        // The returns are shown as "-- " plus the coin, e.g. "-- BTC".
        returnsView.setText(new StringBuilder("-- ").append(activity.getProjectBean().getCoinType()).toString());
      }
    }
  }

  /**
   * Context and projectName are null-checked, but projectBean is put into the intent as given.
   */
  public static final void start(Context context, ProjectBean projectBean, String projectName) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    } else if (projectName == null) {
      Intrinsics.checkNotNullParameter(projectName, "projectName");
      throw null;
    } else {
      Intent intent = new Intent(context, StakingBuyActivity.class);
      intent.putExtra("projectBean", projectBean);
      intent.putExtra("projectName", projectName);
      context.startActivity(intent);
    }
  }

  /**
   * The same lazy view cache as in StakingActivity; a missing view is looked up again on every
   * call.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
