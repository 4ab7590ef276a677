package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the first validation error of an input layout, or clears the error display when the list
 * is empty.
 */
public final class InputErrorObserver extends Lambda implements Function2<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, Unit> {
   // $FF: synthetic field
   public final com.afollestad.vvalidator.field.input.InputLayoutField $this_inputLayout;

   public InputErrorObserver(com.afollestad.vvalidator.field.input.InputLayoutField inputLayoutField) {
      super(2);
      this.$this_inputLayout = inputLayoutField;
   }

   @Override
   public Unit invoke(TextInputLayout layout, List<? extends com.afollestad.vvalidator.field.FieldError> errors) {
      if (layout == null) {
         throw null;
      } else if (errors != null) {
         // Only the first error is shown, so the order of the rules decides which message appears
         // when several fail.
         com.afollestad.vvalidator.field.FieldError firstError = (com.afollestad.vvalidator.field.FieldError)CollectionsKt.firstOrNull(errors);
         if (firstError != null) {
            this.$this_inputLayout.getView().setErrorEnabled(true);
            this.$this_inputLayout.getView().setError(firstError.getDescription());
         } else {
            this.$this_inputLayout.getView().setErrorEnabled(false);
         }

         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }
}
