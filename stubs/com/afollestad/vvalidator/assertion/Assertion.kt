// Stand-in for com.afollestad:vvalidator 0.5.x (no registry serves it): an assertion with its error description.
package com.afollestad.vvalidator.assertion

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

abstract class Assertion<in V : View, out A : Assertion<V, A>> {
  private var description: String? = null
  @StringRes private var descriptionRes: Int = 0

  @Suppress("UNCHECKED_CAST")
  fun description(value: String): A {
    description = value
    return this as A
  }

  @Suppress("UNCHECKED_CAST")
  fun description(@StringRes value: Int): A {
    descriptionRes = value
    return this as A
  }

  internal fun description(context: Context): String =
      description ?: (if (descriptionRes != 0) context.getString(descriptionRes) else defaultDescription())

  abstract fun isValid(view: V): Boolean

  abstract fun defaultDescription(): String
}

/** An assertion given inline as a function. */
class CustomViewAssertion<V : View>(private val desc: String, private val matcher: (V) -> Boolean) :
    Assertion<V, CustomViewAssertion<V>>() {
  override fun isValid(view: V): Boolean = matcher(view)
  override fun defaultDescription(): String = desc
}
