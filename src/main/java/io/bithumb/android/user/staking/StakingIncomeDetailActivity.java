/*
 * Shows a redemption form for one staking position and previews its proceeds as the user types.
 * Its inputs are intent extras, each read lazily on first use: the project id feeds the Koin view
 * model's parameters, and the project name, coin type, RedemptionOverview and profit rate fill the
 * views and the preview formula. onCreate binds the views and registers two text watchers on the
 * amount field. It then hands validation and the submit button to a vvalidator form built by
 * ConfigureViewsAction. Last, it subscribes RedemptionSubmitObserver to the view model's
 * refreshLiveData, which toasts and finishes the activity on success.
 */
package io.bithumb.android.user.staking;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import kotlin.LazyKt;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.text.StringsKt;

import org.koin.core.parameter.DefinitionParameters;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.loadmore.DecimalInputWatcher;
import app.base2.BaseActivity;
import app.user.account.StakingProfitListViewModel;
import app.staking.detail.InputLayoutConfigurer;
import app.staking.detail.RedemptionSubmitAction;

import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.util.ViewUtils;


/**
 * 스테이킹 수익 상환 상세 액티비티
 */
public final class StakingIncomeDetailActivity extends BaseActivity {
  /**
   * Each Lazy resolves its extra on the first getValue and then caches it, so the keys must match
   * what the launching intent carries.
   */
  public final Lazy idArg$delegate = ViewUtils.intentExtra(this, "id");
  public final Lazy projectNameArg$delegate = ViewUtils.intentExtra(this, "projectName");
  public final Lazy coinTypeArg$delegate = ViewUtils.intentExtra(this, "coinType");
  public final Lazy redemptionOverviewArg$delegate = ViewUtils.intentExtra(this, "redemptionOverview");
  /**
   * The proceeds watcher casts this value to BigDecimal, so the extra has to be passed as that
   * type.
   */
  public final Lazy profitArg$delegate = ViewUtils.intentExtra(this, "profit");
  /**
   * Koin builds the view model on first access, which here is the refreshLiveData lookup at the
   * end of onCreate; the qualifier is null and ParametersProvider supplies the id.
   */
  public final Lazy viewModel$delegate = LazyKt.lazy(new StakingProfitViewModelInitializer(this, null , new ParametersProvider()));
  public TextView ivProjectTitle;
  public TextView tvStakingRedeemableRemaining;
  public TextView tvStakingDaysInvested;
  public TextInputEditText etRedemptionAmount;
  public TextInputLayout textInputRedemptionAmount;
  public TextView tvStakingRedemptionProceeds;

  /**
   * Used both as the amount field's suffix and after every proceeds figure.
   */
  public final String getCoinType() {
    return (String) this.coinTypeArg$delegate.getValue();
  }

  /** getRedemptionOverview under the name the amount rule calls it by. */
  public final RedemptionOverview getOverview() {
    return getRedemptionOverview();
  }

  /**
   * Supplies the remaining quantity, days invested and coefficient string read by onCreate and the
   * proceeds watcher.
   */
  public final RedemptionOverview getRedemptionOverview() {
    return (RedemptionOverview) this.redemptionOverviewArg$delegate.getValue();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_staking_income_detail);
    View findViewById = findViewById(R.id.iv_project_logo);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iv_project_logo)");
    // checkNotNullExpressionValue throws on a missing view, so every cast below works on a
    // non-null view.
    ImageView ivProjectLogo = (ImageView) findViewById;
    View findViewById2 = findViewById(R.id.iv_project_title);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_project_title)");
    this.ivProjectTitle = (TextView) findViewById2;
    View findViewById3 = findViewById(R.id.tv_staking_redeemable_remaining);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_staking_redeemable_remaining)");
    this.tvStakingRedeemableRemaining = (TextView) findViewById3;
    View findViewById4 = findViewById(R.id.tv_staking_days_invested);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_staking_days_invested)");
    this.tvStakingDaysInvested = (TextView) findViewById4;
    View findViewById5 = findViewById(R.id.et_redemption_amount);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.et_redemption_amount)");
    this.etRedemptionAmount = (TextInputEditText) findViewById5;
    View findViewById6 = findViewById(R.id.text_input_redemption_amount);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.text_input_redemption_amount)");
    this.textInputRedemptionAmount = (TextInputLayout) findViewById6;
    View findViewById7 = findViewById(R.id.tv_staking_redemption_proceeds);
    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.tv_staking_redemption_proceeds)");
    this.tvStakingRedemptionProceeds = (TextView) findViewById7;
    View findViewById8 = findViewById(R.id.btn_redemption);
    Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.btn_redemption)");
    TextView btnRedemption = (TextView) findViewById8;
    ViewUtils.setupToolbar(this, getString(R.string.title_redemption), false, null, 6);
    EditText editText = this.etRedemptionAmount;
    if (editText != null) {
      // Registered before the proceeds watcher, so Android calls it first on each edit; it
      // receives the field itself and the value 2.
      editText.addTextChangedListener(new DecimalInputWatcher(editText, Integer.valueOf(2)));
      TextView textView = this.ivProjectTitle;
      if (textView != null) {
        textView.setText((String) this.projectNameArg$delegate.getValue());
        TextView textView2 = this.tvStakingRedeemableRemaining;
        if (textView2 != null) {
          textView2.setText(getRedemptionOverview().getRemainQuantity());
          TextView textView3 = this.tvStakingDaysInvested;
          if (textView3 != null) {
            // Days are shown with the localized days suffix appended directly, with no separator
            // added here.
            textView3.setText(getRedemptionOverview().getDays() + getString(R.string.time_suffix_days));
            TextInputLayout textInputLayout = this.textInputRedemptionAmount;
            if (textInputLayout != null) {
              // Puts the coin type as the suffix of the amount input.
              ViewUtils.setInputSuffix(textInputLayout, getCoinType(), true);
              TextView tvStakingRedemptionProceeds = this.tvStakingRedemptionProceeds;
              if (tvStakingRedemptionProceeds != null) {
                // Placeholder preview shown until the first edit runs the watcher below.
                tvStakingRedemptionProceeds.setText(new StringBuilder("0.00 ").append(getCoinType()).toString());
                TextInputEditText textInputEditText = this.etRedemptionAmount;
                if (textInputEditText != null) {
                  textInputEditText.addTextChangedListener(new TextWatcher() {
                    @Override // android.text.TextWatcher
                    public void afterTextChanged(Editable editable) {
                      // Reads the field from the activity rather than using the Editable argument.
                      TextInputEditText etRedemptionAmount = StakingIncomeDetailActivity.this.etRedemptionAmount;
                      if (etRedemptionAmount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etRedemptionAmount");
                        throw null;
                      }
                      // Text that does not parse, including an empty field, counts as zero, so the
                      // preview falls to zero instead of throwing.
                      BigDecimal amount = StringsKt.toBigDecimalOrNull(String.valueOf(etRedemptionAmount.getText()));
                      if (amount == null) {
                        amount = BigDecimal.ZERO;
                      }
                      // Days become a BigDecimal with scale 0 via long.
                      BigDecimal bigDecimal = BigDecimal.valueOf((long) StakingIncomeDetailActivity.this.getRedemptionOverview().getDays());
                      Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal.valueOf(this.toLong())");
                      // An unparseable coefficient falls back to one, leaving the proceeds
                      // unscaled.
                      BigDecimal coefficient = StringsKt.toBigDecimalOrNull(StakingIncomeDetailActivity.this.getRedemptionOverview().getRedemptionCoefficient());
                      if (coefficient == null) {
                        coefficient = BigDecimal.ONE;
                      }
                      // 상환 수익 = 금액 × (일수 / 365) × 수익률 × 상환 계수
                      BigDecimal multiply = amount.multiply(bigDecimal.divide(new BigDecimal(365), 8, RoundingMode.FLOOR)).multiply((BigDecimal) StakingIncomeDetailActivity.this.profitArg$delegate.getValue()).multiply(coefficient);
                      TextView tvStakingRedemptionProceeds2 = StakingIncomeDetailActivity.this.tvStakingRedemptionProceeds;
                      // Kotlin lateinit check on the view field.
                      if (tvStakingRedemptionProceeds2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvStakingRedemptionProceeds");
                        throw null;
                      }
                      Intrinsics.checkNotNullExpressionValue(multiply, "multiply");
                      // Days over 365 are floored to 8 decimals before multiplying: amount 10, 100
                      // days, profit 0.1 and coefficient 1 give 0.27397260 × 10 × 0.1 = 0.2739726,
                      // which is passed with scale 6 and FLOOR and followed by a space and the
                      // coin type.
                      tvStakingRedemptionProceeds2.setText(BigDecimalUtils.formatDecimal(multiply, 6, RoundingMode.FLOOR, true, false) + ' ' + StakingIncomeDetailActivity.this.getCoinType());
                    }

                    @Override // android.text.TextWatcher
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override // android.text.TextWatcher
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }
                  });
                  // Validation and the submit button are wired through vvalidator here rather than
                  // by a click listener.
                  com.afollestad.vvalidator.VvalidatorKt.form(this, new ConfigureViewsAction(this));
                  // First getValue on the view model Lazy, so Koin creates it at this point with
                  // the id extra.
                  LiveData liveData = ((StakingProfitListViewModel) this.viewModel$delegate.getValue()).refreshLiveData;
                  FragmentManager supportFragmentManager = getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                  // The observation is tied to this activity's lifecycle, so the observer stops
                  // receiving once the activity is destroyed.
                  liveData.observe(this, new RedemptionSubmitObserver(supportFragmentManager, this, supportFragmentManager, this, this));
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etRedemptionAmount");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("tvStakingRedemptionProceeds");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("textInputRedemptionAmount");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("tvStakingDaysInvested");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvStakingRedeemableRemaining");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("ivProjectTitle");
      throw null;
    }
    // These throw branches mirror Kotlin lateinit access; each field was set from a checked
    // non-null view above, so onCreate normally returns after the observe call.
    Intrinsics.throwUninitializedPropertyAccessException("etRedemptionAmount");
    throw null;
  }
  public static final int INITIAL_STATE = 0;

  /** 상환 금액 입력란과 상환 버튼을 구성한다 */
  @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
  public static final class ConfigureViewsAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    // Gives the input rule and submit action built in configure a path back to the activity.
    public final StakingIncomeDetailActivity this$0;

    // Entry point Kotlin uses for the form builder; it forwards to configure and returns Unit.
    @Override
    public Unit invoke(com.afollestad.vvalidator.form.Form dslBuilder) {
      configure(dslBuilder);
      return Unit.INSTANCE;
    }

    public ConfigureViewsAction(StakingIncomeDetailActivity activity) {
      super(1);
      this.this$0 = activity;
    }

    public final void configure(com.afollestad.vvalidator.form.Form dslBuilder) {
      // Kotlin's receiver null check, which throws on a null form.
      if (dslBuilder == null) {
        Intrinsics.checkNotNullParameter(dslBuilder, "$receiver");
        throw null;
      }
      // vvalidator revalidates 250 ms after the last change, and true keeps the submit view
      // disabled while the form is invalid.
      dslBuilder.useRealTimeValidation(250, true);
      // InputLayoutConfigurer gets this action, and through it the activity, to build the rules
      // for the amount field.
      dslBuilder.inputLayout(R.id.text_input_redemption_amount, null, false, new InputLayoutConfigurer(this));
      // vvalidator runs RedemptionSubmitAction on a btn_redemption click only when the form
      // validates.
      dslBuilder.submitWith(R.id.btn_redemption, new RedemptionSubmitAction(this));
    }
  }

  /** 뷰모델 생성 파라미터(프로젝트 id)를 제공한다 */
  @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
  public final class ParametersProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    @Override
    public final DefinitionParameters invoke() {
      // Runs when Koin builds the view model, so the id extra is read then rather than at activity
      // construction.
      return DefinitionParametersKt.parametersOf((String) StakingIncomeDetailActivity.this.idArg$delegate.getValue());
    }

    // Arity 0 matches Function0.
    public ParametersProvider() {
      super(0);
    }
  }
}
