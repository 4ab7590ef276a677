/*
 * Sets up validation for the ad edit screen's form. It turns on real-time validation, attaches
 * rule configurators to the unit price and quantity input layouts, and binds the place-ad button
 * to AdSubmitAction. Each configurator and the submit action receive this instance and reach the
 * activity through it, so every view is looked up through the activity's findViewCached.
 */
package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdEditFormSetup
  extends Lambda<Unit>
  implements Function1<com.afollestad.vvalidator.form.Form, Unit>
{
  /**
   * Holds the same activity as the field below; AdSubmitAction reaches the activity through this
   * field.
   */
  public final AdEditActivity this$0;
  /** The screen, under the name the rules read it by. */
  public final AdEditActivity activity;

  public AdEditFormSetup(AdEditActivity activity)
  {
    super(1);
    this.this$0 = activity;
    this.activity = activity;
  }
  
  @Override
  public Unit invoke(com.afollestad.vvalidator.form.Form form)
  {
    // Fields are re-checked as the user types, with 350 passed as the debounce.
    form.useRealTimeValidation(350);
    TextInputLayout unitPriceLayout = (TextInputLayout)this$0.findViewCached(R.id.text_input_transaction_unit_price);
    Intrinsics.checkExpressionValueIsNotNull(unitPriceLayout, "text_input_transaction_unit_price");
    form.inputLayout(unitPriceLayout, null, false, new PriceRangeRuleConfigurator(this));
    TextInputLayout quantityLayout = (TextInputLayout)this$0.findViewCached(R.id.text_input_transaction_quantity);
    Intrinsics.checkExpressionValueIsNotNull(quantityLayout, "text_input_transaction_quantity");
    form.inputLayout(quantityLayout, null, false, new BalanceRuleConfigurator(this));
    Button placeAdButton = (Button)this$0.findViewCached(R.id.btn_place_ad);
    Intrinsics.checkExpressionValueIsNotNull(placeAdButton, "btn_place_ad");
    form.submitWith(placeAdButton, new AdSubmitAction(this));
    return Unit.INSTANCE;
  }
}
