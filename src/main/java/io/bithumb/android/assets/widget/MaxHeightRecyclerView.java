/*
 * Caps the list's height: the constructor reads an optional limit from XML attributes, and
 * onMeasure swaps in an AT_MOST spec with that limit whenever it is positive.
 */
package io.bithumb.android.assets.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.assets.R;

/**
 * 设置最大高度的列表。
 *
 * 示例：
 * <pre>
 *  <io.bithumb.android.assets.widget.MaxHeightRecyclerView
 *      android:id="@+id/crypto_other_list"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      app:maxHeight="300dp"
 *      />
 * </pre>
 */
public final class MaxHeightRecyclerView extends RecyclerView {
    // 最大高度（px），不大于 0 时不限制高度
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            // A missing attribute keeps 0, and match_parent or wrap_content come back as negative
            // constants, so all three leave the height unlimited.
            maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
            array.recycle();
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With maxHeight 600 px and content 900 px tall, the list measures 600 px and scrolls; the
        // parent's own height spec is not used while a cap is set.
        super.onMeasure(
                widthSpec,
                maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }
}
