// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): the form, its fields,
// real-time validation and the submit hook.
package com.afollestad.vvalidator.form

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.IdRes
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.checkable.CheckableField
import com.afollestad.vvalidator.field.input.InputLayoutField
import com.afollestad.vvalidator.onTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * This stub builds only input-layout and checkable fields, unlike vvalidator's Form, which also
 * builds plain input, spinner and seek bar fields.
 */
class Form internal constructor(val context: Context, private val finder: (Int) -> View?) {
  private val fields = mutableListOf<FormField<*>>()
  private val submitViews = mutableListOf<View>()
  private var realTime = false
  private var debounce = 500
  private var disableSubmit = false

  fun getFields(): List<FormField<*>> = fields

  /** Validates fields while the user types; with [disableSubmit] the submit views stay disabled until all pass. */
  @JvmOverloads
  fun useRealTimeValidation(debounce: Int = 500, disableSubmit: Boolean = false): Form {
    realTime = true
    this.debounce = debounce
    this.disableSubmit = disableSubmit
    return this
  }

  internal fun <V : View> viewOf(@IdRes id: Int): V {
    @Suppress("UNCHECKED_CAST")
    return (finder(id) ?: throw IllegalArgumentException("Unable to find view $id in your container.")) as V
  }

  private fun <F : FormField<*>> add(field: F, optional: Boolean, builder: F.() -> Unit): F {
    if (optional) field.conditional({ field.hasValue() }) { field.builder() } else field.builder()
    fields.add(field)
    return field
  }

  fun inputLayout(view: TextInputLayout, name: String? = null, optional: Boolean = false,
                  builder: InputLayoutField.() -> Unit): FormField<*> =
      add(InputLayoutField(view, name), optional, builder)

  fun inputLayout(@IdRes id: Int, name: String? = null, optional: Boolean = false,
                  builder: InputLayoutField.() -> Unit): FormField<*> =
      inputLayout(viewOf<TextInputLayout>(id), name, optional, builder)

  fun checkable(view: CompoundButton, name: String? = null, builder: CheckableField.() -> Unit): FormField<*> =
      add(CheckableField(view, name), false, builder)

  fun checkable(@IdRes id: Int, name: String? = null, builder: CheckableField.() -> Unit): FormField<*> =
      checkable(viewOf<CompoundButton>(id), name, builder)

  /** Validates all fields; each field shows its errors. */
  fun validate(): FormResult = validate(false)

  internal fun validate(silent: Boolean): FormResult {
    val result = FormResult()
    for (field in fields) result.addErrors(field.validate(silent))
    return result
  }

  /** On a click of [view] the form is validated; [onSubmit] runs when it passes. */
  fun submitWith(view: View, onSubmit: (FormResult) -> Unit) {
    submitViews.add(view)
    view.setOnClickListener {
      val result = validate()
      if (result.success()) onSubmit(result)
    }
    if (realTime && disableSubmit) view.isEnabled = validate(true).success()
  }

  fun submitWith(@IdRes id: Int, onSubmit: (FormResult) -> Unit) = submitWith(viewOf<View>(id), onSubmit)

  internal fun start() {
    if (!realTime) return
    for (field in fields) {
      field.onChanged(debounce) {
        field.validate(false)
        refreshSubmit()
      }
    }
    refreshSubmit()
  }

  private fun refreshSubmit() {
    if (!disableSubmit) return
    val ok = validate(true).success()
    for (v in submitViews) v.isEnabled = ok
  }
}
