package io.bithumb.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {
	public RecyclerViewNoBugLinearLayoutManager(Context context) {
		// Vertical, not reversed. The context is passed on.
		super(context, 1, false);
	}

	/**
	 * Four-argument form used when the manager is named in an XML layout.
	 */
	public RecyclerViewNoBugLinearLayoutManager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	public boolean supportsPredictiveItemAnimations() {
		return false;
	}

	// Index errors thrown while laying out children are logged instead of crashing
	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		try {
			super.onLayoutChildren(recycler, state);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

}
