// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): assertions on TextInputLayout text.
package com.afollestad.vvalidator.assertion.input

import android.util.Patterns
import com.afollestad.vvalidator.assertion.Assertion
import com.google.android.material.textfield.TextInputLayout

sealed class InputLayoutAssertions {
  class NotEmptyAssertion internal constructor() : Assertion<TextInputLayout, NotEmptyAssertion>() {
    override fun isValid(view: TextInputLayout) = view.text().isNotEmpty()
    override fun defaultDescription() = "cannot be empty"
  }

  class EmailAssertion internal constructor() : Assertion<TextInputLayout, EmailAssertion>() {
    override fun isValid(view: TextInputLayout) = Patterns.EMAIL_ADDRESS.matcher(view.text()).matches()
    override fun defaultDescription() = "must be a valid email address"
  }

  class LengthAssertion internal constructor() : Assertion<TextInputLayout, LengthAssertion>() {
    private var exactly: Int? = null
    private var atMost: Int? = null
    private var atLeast: Int? = null

    fun exactly(length: Int): LengthAssertion { exactly = length; return this }
    fun atMost(length: Int): LengthAssertion { atMost = length; return this }
    fun atLeast(length: Int): LengthAssertion { atLeast = length; return this }

    override fun isValid(view: TextInputLayout): Boolean {
      val length = view.text().length
      return when {
        exactly != null -> length == exactly
        atLeast != null && length < atLeast!! -> false
        atMost != null && length > atMost!! -> false
        else -> atLeast != null || atMost != null
      }
    }

    override fun defaultDescription() = when {
      exactly != null -> "length must be exactly $exactly"
      atLeast != null -> "length must be at least $atLeast"
      atMost != null -> "length must be at most $atMost"
      else -> "no length bound set"
    }
  }
}

internal fun TextInputLayout.text(): String = editText?.text?.toString() ?: ""
