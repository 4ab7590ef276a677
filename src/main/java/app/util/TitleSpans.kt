@file:JvmName("TitleSpans")

package app.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * R8's `a0.C2`: [text] with the first occurrence of [part] drawn in [color] (the two-part titles
 * of the KYC screens: "KYC level 2" with the level highlighted). Unchanged when [part] is absent.
 */
fun highlight(text: String, part: String, color: Int): CharSequence {
    val spannable = SpannableString(text)
    val start = text.indexOf(part)
    if (part.isNotEmpty() && start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** R8's `v.n0`: the colour those highlights take, the theme's primary colour. */
fun highlightColor(context: Context): Int = context.resolveThemeColor(androidx.appcompat.R.attr.colorPrimary)
