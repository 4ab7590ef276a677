package io.bithumb.android.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLinearLayoutManager extends LinearLayoutManager {

	public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int defaultsMask) {
		// Bit 2 of defaultsMask forces orientation 1 (vertical) and bit 4 forces reverseLayout
		// false. The context is passed on.
		super(context, (defaultsMask & 2) != 0 ? 1 : orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
	}

	/** A vertical list. */
	public NoScrollLinearLayoutManager(Context context) {
		super(context);
	}

	public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	// Scrolling is never allowed
	@Override
	public boolean canScrollHorizontally() {
		return false;
	}

	@Override
	public boolean canScrollVertically() {
		return false;
	}
}
