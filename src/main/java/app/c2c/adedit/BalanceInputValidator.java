/*
 * Checks that the amount typed into a layout is covered by the user's balance. It takes the asset
 * only from a Success state of the float view model's live data, parses the text as BigDecimal,
 * and compares it with the asset's fcount plus the ad's real amount. With no asset or with blank
 * text, the check passes.
 */
package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BalanceInputValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
   // $FF: synthetic field
   public final BalanceFieldSetup this$0;

   public BalanceInputValidator(BalanceFieldSetup fieldSetup) {
      super(1);
      this.this$0 = fieldSetup;
   }

   @Override
   public Boolean invoke(TextInputLayout layout) {
      if (layout != null) {
         app.ui.resource.Resource<C2CUserAssetBean> assetState = this.this$0.this$0.outer.getFloatViewModel().resultLiveData.getValue();
         C2CUserAssetBean asset;
         // Any state other than Success, or no value yet, leaves asset null, so the check passes.
         if (assetState instanceof app.ui.resource.Success) {
            asset = (C2CUserAssetBean)((app.ui.resource.Success)assetState).result;
         } else {
            asset = null;
         }

         EditText editText = layout.getEditText();
         Editable text = null;
         if (editText != null) {
            text = editText.getText();
         }

         boolean withinBalance = false;
         // the entered amount may not exceed the free balance plus the amount already held by the ad
         if (asset != null && text != null && !StringsKt.isBlank(text)) {
            BigDecimal parsed = StringsKt.toBigDecimalOrNull(text.toString());
            BigDecimal amount = parsed;
            // Text that is not a number counts as zero, so it passes whenever the available total
            // is not negative.
            if (parsed == null) {
               amount = BigDecimal.ZERO;
            }

            BigDecimal freeCount = asset.getFcount();
            BigDecimal realAmount = this.this$0.this$0.outer.getAdBean().getRealAmount();
            BigDecimal heldAmount = realAmount;
            if (realAmount == null) {
               heldAmount = BigDecimal.ZERO;
            }

            // For example, fcount 5 and real amount 3 allow up to 8: 8 compares as 0 and passes,
            // while 8.01 fails.
            withinBalance = amount.compareTo(freeCount.add(heldAmount)) <= 0;
         } else {
            withinBalance = true;
         }

         return withinBalance;
      } else {
         throw null;
      }
   }
}
