// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): a TextInputLayout field.
package com.afollestad.vvalidator.field.input

import com.afollestad.vvalidator.assertion.CustomViewAssertion
import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.EmailAssertion
import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion
import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.NotEmptyAssertion
import com.afollestad.vvalidator.assertion.input.text
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.onTextChanged
import com.google.android.material.textfield.TextInputLayout

class InputLayoutField internal constructor(view: TextInputLayout, name: String?) :
    FormField<TextInputLayout>(view, name) {
  init {
    onErrors { layout, errors -> layout.error = errors.firstOrNull()?.toString() }
  }

  fun isNotEmpty(): NotEmptyAssertion = assert(NotEmptyAssertion())

  fun isEmail(): EmailAssertion = assert(EmailAssertion())

  fun length(): LengthAssertion = assert(LengthAssertion())

  /** A custom assertion (the library's assert(description, matcher); assert is a Java keyword). */
  @JvmName("check")
  fun assert(description: String, matcher: (TextInputLayout) -> Boolean): CustomViewAssertion<TextInputLayout> =
      assert(CustomViewAssertion(description, matcher))

  override fun hasValue(): Boolean = view.text().trim().isNotEmpty()

  override fun onChanged(debounce: Int, cb: () -> Unit) {
    view.editText?.onTextChanged(debounce) { cb() }
  }
}
