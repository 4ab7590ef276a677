package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Missing from the tree; written from its callers: the leverage multiple label of a ticker row. */
public class LeverMultipleLabelView extends AppCompatTextView {
    public LeverMultipleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
