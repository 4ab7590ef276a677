/*
 * Enables the place-ad button only when the unit price, quantity, minimum limit, maximum limit and
 * fund password inputs all hold text. It is called with a string and re-checks all five fields
 * each time, using the text argument only for its null check.
 */
package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonEnabler extends Lambda<Unit> implements Function1<String, Unit> {
   // $FF: synthetic field
   public final AdEditActivity this$0;

   public SubmitButtonEnabler(AdEditActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Unit invoke(String text) {
      if (text != null) {
         Button placeAdButton = (Button)this.this$0.findViewCached(R.id.btn_place_ad);
         Intrinsics.checkExpressionValueIsNotNull(placeAdButton, "btn_place_ad");
         boolean allFilled;
         // Only length counts, so a single space fills a field; the && chain stops at the first
         // empty input.
         if (((TextInputEditText)this.this$0.findViewCached(R.id.et_transaction_unit_price)).length() > 0 && ((TextInputEditText)this.this$0.findViewCached(R.id.et_input_transaction_quantity)).length() > 0 && ((TextInputEditText)this.this$0.findViewCached(R.id.et_minimum_limit)).length() > 0 && ((TextInputEditText)this.this$0.findViewCached(R.id.et_maximum_limit)).length() > 0 && ((TextInputEditText)this.this$0.findViewCached(R.id.et_fund_password)).length() > 0) {
            allFilled = true;
         } else {
            allFilled = false;
         }

         placeAdButton.setEnabled(allFilled);
         return Unit.INSTANCE;
      } else {
         // A null string throws NullPointerException.
         throw null;
      }
   }
}
