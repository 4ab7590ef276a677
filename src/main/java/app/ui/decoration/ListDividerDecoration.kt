package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import p0.d.c
import s0.i.a.c.k.a0

class ListDividerDecoration(builder: Builder) : RecyclerView.n() {

    val skipLast = builder.skipLast
    val divider = builder.divider
    val dividerSize = builder.dividerSize
    val startPadding = builder.startPadding
    val endPadding = builder.endPadding
    val excludedTypes = builder.excludedTypes
    val excludedNextTypes = builder.excludedNextTypes

    /**
     * Reserves the gap that onDraw paints; both must apply the same three-part test or dividers
     * land outside their gap.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.a0) {
        val layoutManager = parent.layoutManager
        val params = view.layoutParams as RecyclerView.p
        params.a()

        // Cleared first so every early return below leaves no offset.
        outRect.set(0, 0, 0, 0)
        val viewType = a0.v3(parent)
        // Zero here means no offset at all; the same value is the count bound for isLastItem and
        // isNextExcluded.
        if (viewType == 0) {
            return
        }

        val position = parent.getChildAdapterPosition(view)
        // A view whose adapter position is not known, such as one pending an adapter change, gets
        // no gap.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        (layoutManager as? LinearLayoutManager)?.let {
            val size = getDividerSize(it)
            if (it.r == RecyclerView.VERTICAL) {
                if (
                    (!skipLast || !isLastItem(position, viewType))
                    && !isNextExcluded(position, viewType, parent)
                    && !isTypeExcluded(position, parent)
                ) {
                    // Vertical lists put the gap below the item.
                    outRect.set(0, 0, 0, size)
                    return
                }
            } else {
                if (
                    (!skipLast || !isLastItem(position, viewType))
                    && !isNextExcluded(position, viewType, parent)
                    && !isTypeExcluded(position, parent)
                ) {
                    // Horizontal lists put the gap to the right of the item.
                    outRect.set(0, 0, size, 0)
                    return
                }
            }
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.a0) {
        val viewType = a0.v3(parent)
        if (viewType == 0) {
            return
        }
        parent.getLayoutManager()?.let {
            val manager = it as? LinearLayoutManager
            if (manager != null) {
                if (manager.r == RecyclerView.VERTICAL) {
                    // The divider spans the parent's inner width, shortened by startPadding and
                    // endPadding. With width 1080, no parent padding, startPadding 48, endPadding
                    // 0, size 2 and a child bottom of 200, the bounds are (48, 200, 1080, 202).
                    val paddingStart = parent.getPaddingLeft() + startPadding
                    val paddingEnd = parent.getWidth() - parent.getPaddingRight() - endPadding
                    val size = getDividerSize(manager)
                    val childCount = parent.getChildCount()
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        val position = parent.getChildAdapterPosition(child)

                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }

                        if (
                            (!skipLast || !isLastItem(position, viewType))
                            && !isNextExcluded(position, viewType, parent)
                            && !isTypeExcluded(position, parent)
                        ) {
                            val params = child.layoutParams as RecyclerView.p
                            // Starts below the bottom margin so it fills the gap from
                            // getItemOffsets instead of overlapping the child.
                            val top = child.getBottom() + params.bottomMargin
                            val bottom = top + size
                            divider.setBounds(paddingStart, top, paddingEnd, bottom)
                            divider.draw(canvas)
                        }
                    }
                    return
                }

                //horizontal
                val paddingTop = parent.getPaddingTop() + startPadding
                val paddingBottom = parent.getHeight() - parent.getPaddingBottom() - endPadding
                val size = getDividerSize(manager)
                val childCount = parent.getChildCount()

                for (i in 0 until childCount) {

                    val child = parent.getChildAt(i)

                    val position = parent.getChildAdapterPosition(child)
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }

                    if (
                        (!skipLast || !isLastItem(position, viewType))
                        && !isNextExcluded(position, viewType, parent)
                        && !isTypeExcluded(position, parent)
                    ) {

                        val params = child.layoutParams as RecyclerView.p
                        // Mirrors the vertical case: the divider starts right of the child's right
                        // margin and spans the parent's inner height less the two paddings.
                        val left = child.getRight() + params.rightMargin
                        val right = left + size
                        divider.setBounds(left, paddingTop, right, paddingBottom)
                        divider.draw(canvas)
                    }
                }
            }
        }

    }

    fun getDividerSize(manager: LinearLayoutManager): Int {
        if (manager.r == RecyclerView.VERTICAL) {
            // ColorDrawable has no intrinsic size, so its thickness comes from dividerSize; other
            // drawables use their own height or width by orientation.
            return if (divider is ColorDrawable) dividerSize else divider.intrinsicHeight
        }
        return if (divider is ColorDrawable) dividerSize else divider.intrinsicWidth
    }

    fun isLastItem(position: Int, count: Int): Boolean {
        // A count of zero or less never has a last item.
        return count > 0 && position == count - 1
    }

    fun isTypeExcluded(position: Int, parent: RecyclerView): Boolean {
        val type = a0.w3(parent, position)
        // A type in excludedNextTypes also loses the divider below itself, not only the one above.
        return excludedNextTypes.contains(type) || excludedTypes.contains(type)
    }

    fun isNextExcluded(position: Int, count: Int, parent: RecyclerView): Boolean {
        val next = position + 1
        // No divider between an item and a following item whose type is in excludedNextTypes; the
        // last item has no next.
        return if (next < count) excludedNextTypes.contains(a0.w3(parent, next)) else false
    }

    class Builder {

        //skip the divider below the last item
        var skipLast = false

        /**
         * Defaults of a transparent ColorDrawable and size 0 give neither a visible divider nor a
         * gap.
         */
        var divider: Drawable = ColorDrawable(Color.TRANSPARENT)

        var dividerSize: Int = 0
        var startPadding: Int = 0
        var endPadding: Int = 0

        val excludedTypes = c<Int>(1)

        val excludedNextTypes = c<Int>(1)

        /**
         * Empty input changes nothing; returns this for chaining.
         */
        fun excludeNextTypes(vararg types: Int): Builder {
            if (types.isNotEmpty()) {
                for (type in types) {
                    excludedNextTypes.add(type)
                }
            }
            return this
        }

        fun excludeTypes(vararg types: Int): Builder {
            if (types.isNotEmpty()) {
                for (type in types) {
                    excludedTypes.add(type)
                }
            }
            return this
        }
    }

}
