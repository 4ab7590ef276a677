// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): one failed assertion of a field.
package com.afollestad.vvalidator.field

data class FieldError(val id: Int, val name: String, val description: String) {
  override fun toString(): String = description
}
