// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): a CheckBox/Switch field.
package com.afollestad.vvalidator.field.checkable

import android.widget.CompoundButton
import com.afollestad.vvalidator.assertion.checkable.CompoundButtonAssertions.CheckedStateAssertion
import com.afollestad.vvalidator.field.FormField

class CheckableField internal constructor(view: CompoundButton, name: String?) :
    FormField<CompoundButton>(view, name) {
  fun isChecked(): CheckedStateAssertion = assert(CheckedStateAssertion(true))

  fun isNotChecked(): CheckedStateAssertion = assert(CheckedStateAssertion(false))

  override fun onChanged(debounce: Int, cb: () -> Unit) {
    view.setOnCheckedChangeListener { _, _ -> cb() }
  }
}
