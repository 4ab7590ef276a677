/*
 * Validation rule for an input-layout field: it requires a non-empty value and attaches
 * form_is_not_empty as the failure description. It keeps no state, so the single INSTANCE can be
 * shared.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
		d1 = {},
		d2 = {},
		mv = {1, 4, 0}
)
public final class FormEmptyErrorAction2 extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
   public static final FormEmptyErrorAction2 INSTANCE = new FormEmptyErrorAction2();

   public FormEmptyErrorAction2() {
      super(1);
   }

   @Override
   public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField receiver) {
      // A null receiver throws through Intrinsics instead of adding the rule.
      if (receiver != null) {
         receiver.isNotEmpty().description(R.string.form_is_not_empty);
      } else {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
         throw null;
      }
      return Unit.INSTANCE;
   }
}
