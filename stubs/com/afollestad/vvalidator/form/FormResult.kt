// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): the result of a form validation.
package com.afollestad.vvalidator.form

import com.afollestad.vvalidator.field.FieldError

class FormResult internal constructor() {
  private val errors = mutableListOf<FieldError>()

  internal fun addErrors(more: List<FieldError>) { errors.addAll(more) }

  fun errors(): List<FieldError> = errors

  fun success(): Boolean = errors.isEmpty()

  fun hasErrors(): Boolean = errors.isNotEmpty()
}
