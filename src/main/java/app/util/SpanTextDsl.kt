package app.util

import app.core.shared.ui.text.SpanTextBuilder

// The Kotlin DSL over SpanTextBuilder that the search screen (io.*.android.home.SearchActivity)
// builds its hint with; missing from the tree, written from that caller.

/** An image segment: `image { start(drawable) }`. */
fun SpanTextBuilder.image(block: SpanTextBuilder.ImageSegment.() -> Unit): SpanTextBuilder {
    ImageSegment().block()
    return this
}

/** A plain text segment. */
fun SpanTextBuilder.text(segment: CharSequence): SpanTextBuilder = append(segment)

/** A styled text segment: `text("...") { fontSizeSp = 13; bold() }`. */
fun SpanTextBuilder.text(segment: CharSequence, block: SpanTextBuilder.TextSegment.() -> Unit): SpanTextBuilder {
    append(segment)
    val style = TextSegment()
    style.block()
    if (style.fontSizeSp != 0) setFontSize(style.fontSizeSp, true)
    return this
}
