package app.core.shared.ui.text;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

/**
 * Builds styled text one segment at a time: append a segment, then set its style (size, bold,
 * italic, colour, typeface); the style is applied when the next segment is appended or when the
 * text is built. Callers name the style fields in several ways (size / textSize / fontSize, color /
 * textColor / foregroundColor, bold / isBold, ...); each group is one setting.
 */
public final class SpanTextBuilder {
    /** The text built so far. */
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** The built text, once built (also in {@link #text}). */
    public CharSequence result;
    /** The segment waiting for its style; after building, the built text. */
    public CharSequence text;
    /** Where the pending segment starts in {@link #builder}. */
    public int spanStart;

    /** A segment's text size, in dp: every caller gives dp (some also set the dp flags below). */
    public int size, textSize, fontSize;
    public boolean textSizeInDp, fontSizeIsDp;
    public boolean bold, isBold, italic;
    public Integer color, textColor, foregroundColor;
    public Typeface typeface;

    private Drawable image;
    private int imageAlign;

    public SpanTextBuilder reset() {
        builder.clear();
        text = null;
        result = null;
        spanStart = 0;
        clearStyle();
        return this;
    }

    private void clearStyle() {
        size = textSize = fontSize = 0;
        textSizeInDp = fontSizeIsDp = false;
        bold = isBold = italic = false;
        color = textColor = foregroundColor = null;
        typeface = null;
        image = null;
    }

    /** Styles the pending segment and starts a new one. */
    public SpanTextBuilder append(CharSequence segment) {
        applyPending();
        text = segment;
        return this;
    }

    public SpanTextBuilder appendImage(Drawable drawable, int align) {
        applyPending();
        image = drawable;
        imageAlign = align;
        text = " ";
        return this;
    }

    // Fluent forms of the style settings.
    public SpanTextBuilder textSize(int sizeDp) { this.size = sizeDp; this.textSizeInDp = true; return this; }
    public SpanTextBuilder setFontSize(int size, boolean isDp) { this.size = size; this.textSizeInDp = isDp; return this; }
    public SpanTextBuilder bold(boolean bold) { this.bold = bold; return this; }
    public SpanTextBuilder typeface(Typeface typeface) { this.typeface = typeface; return this; }
    public SpanTextBuilder color(int color) { this.color = color; return this; }

    private void applyPending() {
        if (text == null || text == builder) {
            return;
        }
        int start = builder.length();
        spanStart = start;
        builder.append(text);
        int end = builder.length();
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (image != null) {
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            builder.setSpan(new ImageSpan(image, imageAlign), start, end, flags);
        }
        int textSizeValue = size != 0 ? size : textSize != 0 ? textSize : fontSize;
        if (textSizeValue != 0) {
            builder.setSpan(new AbsoluteSizeSpan(textSizeValue, true), start, end, flags);
        }
        boolean isBoldValue = bold || isBold;
        if (isBoldValue || italic) {
            int style = isBoldValue && italic ? Typeface.BOLD_ITALIC : isBoldValue ? Typeface.BOLD : Typeface.ITALIC;
            builder.setSpan(new StyleSpan(style), start, end, flags);
        }
        Integer colorValue = color != null ? color : textColor != null ? textColor : foregroundColor;
        if (colorValue != null) {
            builder.setSpan(new ForegroundColorSpan(colorValue), start, end, flags);
        }
        if (typeface != null && Typeface.DEFAULT_BOLD.equals(typeface)) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
        } else if (typeface != null && Typeface.SANS_SERIF.equals(typeface)) {
            builder.setSpan(new TypefaceSpan("sans-serif"), start, end, flags);
        }
        text = null;
        clearStyle();
    }

    /** Styles the last segment and returns the built text (also left in result and text). */
    public SpannableStringBuilder create() {
        applyPending();
        result = builder;
        text = builder;
        return builder;
    }

    public SpannableStringBuilder build() { return create(); }
    public SpannableStringBuilder applyLast() { return create(); }
    public SpannableStringBuilder applyStyle() { return create(); }

    // The pieces of the Kotlin DSL (SpanTextDsl.kt) the search screen builds its hint with:
    // image { start(drawable) }, text("...") { fontSizeSp = 13; bold() }, buildInto().

    /** An image segment; start(drawable) puts the drawable at the segment's start. */
    public final class ImageSegment {
        public void start(Drawable drawable) {
            appendImage(drawable, ImageSpan.ALIGN_BOTTOM);
        }
    }

    /** The style of a text segment. */
    public final class TextSegment {
        public int fontSizeSp;

        public void bold() {
            SpanTextBuilder.this.bold = true;
        }
    }

    public SpannableStringBuilder buildInto() {
        return create();
    }
}
