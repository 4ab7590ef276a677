/*
 * Configures one input layout field: its errors are rendered by PriceErrorBinder, and a check is
 * added that fails with 余额不足 (insufficient balance) whenever BalanceInputValidator returns false.
 */
package app.c2c.adedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceFieldSetup extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
   // $FF: synthetic field
   public final PlaceAdFormConfigurer this$0;

   public BalanceFieldSetup(PlaceAdFormConfigurer configurer) {
      super(1);
      this.this$0 = configurer;
   }

   @Override
   public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField inputLayoutField) {
      if (inputLayoutField != null) {
         inputLayoutField.onErrors(new PriceErrorBinder(inputLayoutField));
         inputLayoutField.check("余额不足", new BalanceInputValidator(this));
         return Unit.INSTANCE;
      } else {
         // A null field throws NullPointerException.
         throw null;
      }
   }
}
