// Stand-in for com.afollestad:vvalidator 0.5.x (form validation DSL; no registry serves it):
// the form(...) entry points on Activity and Fragment, and the debounced text listener.
package com.afollestad.vvalidator

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form.Form

/** Builds a form over the views of [this] activity. */
fun Activity.form(builder: Form.() -> Unit): Form =
    Form(this) { id -> findViewById<View>(id) }.also { it.builder(); it.start() }

/** Builds a form over the views of [this] fragment (its view must exist). */
fun Fragment.form(builder: Form.() -> Unit): Form =
    Form(requireContext()) { id -> requireView().findViewById<View>(id) }.also { it.builder(); it.start() }

/** Calls [cb] with the trimmed text [debounce] ms after the last change (at once when 0). */
fun EditText.onTextChanged(debounce: Int = 0, cb: (String) -> Unit) {
  val edit = this
  addTextChangedListener(object : TextWatcher {
    val runner = Runnable { cb(edit.text.toString().trim()) }
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      edit.removeCallbacks(runner)
      if (debounce == 0) runner.run() else edit.postDelayed(runner, debounce.toLong())
    }
  })
}
