/*
 * Builds one settings row by inflating a fixed layout of icon, title, subtitle, divider and arrow
 * into this RelativeLayout, and exposes those parts as properties. The constructor first finds the
 * five child views. It then applies the XML attributes by assigning the same property setters that
 * callers use, so their side effects, such as font swaps and subtitle re-anchoring, also happen at
 * inflation. If no background was set, it falls back to the theme's selectableItemBackground. Each
 * time the window becomes visible, a missing or wrap_content height is replaced with the default
 * row height.
 */
package io.bithumb.android.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import io.bithumb.android.common.R

/**
 * 설정항목을 묶어주는 View.
 *
 * `xml`로부터 속성을 받을 수 있어야 한다.
 */
class SettingRowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, R.attr.settingRowLayoutStyle) {

    private val iconView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val dividerView: View
    private val arrowView: ImageView

    companion object {
        /**
         * Built by the factory object on first access and cached by lazy after that.
         */
        val boldTypeface = lazy(DefaultTypefaceFactory)

        private object DefaultTypefaceFactory : () -> Typeface {
            override fun invoke(): Typeface {
                return Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }

    /**
     * Has no backing field: it reads and writes the text of the title view directly.
     */
    var title: CharSequence?
        set(value) {
            titleView.text = value
        }
        get() = titleView.text

    /**
     * The setter always sets a font, so assigning false still switches the title to the regular
     * font; the field only serves the getter.
     */
    var titleBold = false
        set(value) {
            titleView.typeface = ResourcesCompat.getFont(context, if (value) R.font.dinpro_bold else R.font.dinpro_regular)
            field = value
        }

    var subtitleBold = false
        set(value) {
            subtitleView.typeface = ResourcesCompat.getFont(context, if (value) R.font.dinpro_bold else R.font.dinpro_regular)
            field = value
        }

    var subtitle: CharSequence?
        set(value) {
            subtitleView.text = value
        }
        get() = subtitleView.text

    var subtitleVisibility: Boolean
        get() = subtitleView.visibility == View.VISIBLE
        set(visible) {
            subtitleView.visibility = if (visible) View.VISIBLE else View.GONE
        }

    var dividerVisibility: Boolean
        get() = dividerView.visibility == View.VISIBLE
        set(visible) {
            if (visible) {
                dividerView.visibility = View.VISIBLE
            } else {
                dividerView.visibility = View.GONE
            }
        }

    /**
     * Besides the arrow itself, this moves the subtitle: shown clears the parent-right rule
     * (addRule with 0) and zeroes the right margin, hidden pins the subtitle to the parent's right
     * edge with the row's horizontal margin. The getter reports only the arrow's state.
     */
    var arrowVisibility: Boolean
        get() = arrowView.visibility == View.VISIBLE
        set(visible) {
            val lp = subtitleView.layoutParams as RelativeLayout.LayoutParams
            if (visible) {
                arrowView.visibility = View.VISIBLE
                lp.addRule(ALIGN_PARENT_RIGHT, 0)
                lp.rightMargin = 0
            } else {
                arrowView.visibility = View.GONE
                lp.addRule(ALIGN_PARENT_RIGHT)
                lp.rightMargin = resources.getDimensionPixelSize(R.dimen.setting_row_horizontal_margin)
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_setting_row, this, true)

        // The !! calls mean the inflated layout must contain all five ids, or construction throws.
        iconView = findViewById<ImageView>(R.id.iv_icon)!!
        titleView = findViewById<TextView>(R.id.tv_title)!!
        subtitleView = findViewById<TextView>(R.id.tv_subtitle)!!
        dividerView = findViewById<View>(R.id.divider)!!
        arrowView = findViewById<ImageView>(R.id.arrow)!!

        // Attributes are read only when attrs is non-null, so a row built from code keeps the
        // layout's defaults and shows the icon view.
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SettingRowLayout)

            val resId = a.getResourceId(R.styleable.SettingRowLayout_setting_icon, 0)
            // Without an icon, the icon is hidden and the title takes the icon's left margin, so
            // the text starts where the icon would have.
            if (resId != 0) {
                iconView.setImageDrawable(resources.getDrawable(resId, context.theme))
            } else {
                iconView.visibility = View.GONE
                val lp = titleView.layoutParams as RelativeLayout.LayoutParams
                val lpIcon = iconView.layoutParams as RelativeLayout.LayoutParams
                lp.leftMargin = lpIcon.leftMargin
            }

            title = a.getString(R.styleable.SettingRowLayout_setting_title)
            titleBold = a.getBoolean(R.styleable.SettingRowLayout_setting_title_bold, false)
            subtitleBold = a.getBoolean(R.styleable.SettingRowLayout_setting_subtitle_bold, false)
            subtitle = a.getString(R.styleable.SettingRowLayout_setting_subtitle)
            // When these attributes are absent, both the divider and the arrow default to visible.
            dividerVisibility = a.getBoolean(R.styleable.SettingRowLayout_setting_divider_visibility, true)
            arrowVisibility = a.getBoolean(R.styleable.SettingRowLayout_setting_arrow_visibility, true)

            // Without a setting_arrow attribute, the arrow uses ic_setting_row_arrow.
            arrowView.setImageDrawable(resources.getDrawable(a.getResourceId(R.styleable.SettingRowLayout_setting_arrow, R.drawable.ic_setting_row_arrow), context.theme))

            // Without the color attribute, the layout's own text color is kept.
            var color = a.getColor(R.styleable.SettingRowLayout_setting_title_color, -1)
            if (a.hasValue(R.styleable.SettingRowLayout_setting_title_color)) {
                titleView.setTextColor(color)
            }

            color = a.getColor(R.styleable.SettingRowLayout_setting_subtitle_color, -1)
            if (a.hasValue(R.styleable.SettingRowLayout_setting_subtitle_color)) {
                subtitleView.setTextColor(color)
            }

            a.getDrawable(R.styleable.SettingRowLayout_setting_divider)?.let {
                dividerView.background = it
            }

            // Recycled only after every attribute has been read from the array.
            a.recycle()
        }

        // The superclass constructor has already applied any background from XML or style, so this
        // fallback only runs when neither supplied one.
        if (background == null) {
            var outValue = TypedValue()
            // Resolves the theme attribute to a resource id, then reads the drawable from that
            // resource.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            var typedArray = context.theme.obtainStyledAttributes(outValue.resourceId, intArrayOf(android.R.attr.selectableItemBackground))
            background = typedArray.getDrawable(0)
            typedArray.recycle()
        }
    }

    /**
     * Runs on every change to VISIBLE, once a parent has normally assigned layoutParams. For
     * example, a height of WRAP_CONTENT becomes setting_row_height, while MATCH_PARENT or an exact
     * height is left unchanged.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            val lp = layoutParams
            if (lp == null) {
                // With no params at all, the row gets full width and the default row height.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.setting_row_height)
                )
            } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // wrap_content falls back to the default row height
                lp.height = resources.getDimensionPixelSize(R.dimen.setting_row_height)
            }
        }
    }

    /** Sets the subtitle text (the call form of the Java-era callers). */
    fun setSubtitle(text: String?) {
        subtitle = text
    }

    /** Sets the title text (the call form of the payments list's rows). */
    fun setTitle(text: String) {
        title = text
    }

    /**
     * Overrides any setting_subtitle_color given in XML; there is no matching getter.
     */
    fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleView.setTextColor(color)
    }
}
