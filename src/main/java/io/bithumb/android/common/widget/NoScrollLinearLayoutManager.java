package io.bithumb.android.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLinearLayoutManager extends LinearLayoutManager {

	public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int defaultsMask) {
		// Bit 2 of defaultsMask forces orientation 1 (vertical) and bit 4 forces reverseLayout
		// false. The context is not passed on.
		super((defaultsMask & 2) != 0 ? 1 : orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
	}

	public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(orientation, reverseLayout);
	}

	// Scrolling is never allowed
	@Override
	public boolean g() {
		return false;
	}

	@Override
	public boolean h() {
		return false;
	}
}
