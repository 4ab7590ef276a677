/*
 * Shows a field's validation results on its input layout: the first item of the list sets the
 * error text, and an empty list turns the error display off.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InputErrorObserver extends Lambda implements Function2<TextInputLayout, List<? extends s0.a.a.e.b>, Unit> {
   // $FF: synthetic field
   public final s0.a.a.e.h.a $this_inputLayout;

   public InputErrorObserver(s0.a.a.e.h.a inputLayoutField) {
      super(2);
      this.$this_inputLayout = inputLayoutField;
   }

   @Override
   public Unit invoke(TextInputLayout layout, List<? extends s0.a.a.e.b> errors) {
      if (layout == null) {
         throw null;
      } else if (errors != null) {
         // firstOrNull returns null for an empty list, which is what clears the error.
         s0.a.a.e.b firstError = (s0.a.a.e.b)CollectionsKt.firstOrNull(errors);
         if (firstError != null) {
            // The layout in the captured field's g is updated, not the layout argument; its c
            // value becomes the error text.
            this.$this_inputLayout.g.setErrorEnabled(true);
            this.$this_inputLayout.g.setError(firstError.c);
         } else {
            this.$this_inputLayout.g.setErrorEnabled(false);
         }

         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }
}
