// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): checked-state assertion.
package com.afollestad.vvalidator.assertion.checkable

import android.widget.CompoundButton
import com.afollestad.vvalidator.assertion.Assertion

sealed class CompoundButtonAssertions {
  class CheckedStateAssertion internal constructor(val checked: Boolean) :
      Assertion<CompoundButton, CheckedStateAssertion>() {
    override fun isValid(view: CompoundButton) = view.isChecked == checked
    override fun defaultDescription() = if (checked) "should be checked" else "should not be checked"
  }
}
