// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): a validated form field and its assertions.
package com.afollestad.vvalidator.field

import android.view.View
import com.afollestad.vvalidator.assertion.Assertion

abstract class FormField<V : View>(val view: V, name: String?) {
  val name: String = name ?: (if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null) ?: "field"
  private val assertions = mutableListOf<Pair<Assertion<V, *>, (() -> Boolean)?>>()
  private var condition: (() -> Boolean)? = null
  internal var onErrors: ((V, List<FieldError>) -> Unit)? = null

  /** Adds [assertion] to the field (the library's assert(assertion); assert is a Java keyword). */
  @JvmName("addAssertion")
  fun <T : Assertion<V, *>> assert(assertion: T): T {
    assertions.add(assertion to condition)
    return assertion
  }

  fun assertions(): List<Assertion<V, *>> = assertions.map { it.first }

  /** Assertions added in [builder] only apply while [condition] holds. */
  fun conditional(condition: () -> Boolean, builder: () -> Unit) {
    val outer = this.condition
    this.condition = if (outer == null) condition else ({ outer() && condition() })
    builder()
    this.condition = outer
  }

  /** Replaces the default error display. */
  fun onErrors(errors: ((V, List<FieldError>) -> Unit)?) { onErrors = errors }

  internal open fun hasValue(): Boolean = true

  internal abstract fun onChanged(debounce: Int, cb: () -> Unit)

  fun validate(): List<FieldError> = validate(false)

  internal fun validate(silent: Boolean): List<FieldError> {
    val errors = mutableListOf<FieldError>()
    // As the library does, a field whose view is not shown is not validated.
    if (view.visibility != View.VISIBLE) {
      if (!silent) onErrors?.invoke(view, errors)
      return errors
    }
    for ((assertion, cond) in assertions) {
      if (cond != null && !cond()) continue
      if (!assertion.isValid(view)) errors.add(FieldError(view.id, name, assertion.description(view.context)))
    }
    if (!silent) onErrors?.invoke(view, errors)
    return errors
  }
}
