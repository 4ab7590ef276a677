/*
 * Button that shrinks its text after every draw until the text plus horizontal padding fits two
 * thirds of its width. It lowers the size by half a pixel on each recursive step.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class AutoWidthButton extends AppCompatButton {
	public AutoWidthButton(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
	}

	// Shrinks the text step by step until it fits into two thirds of the width
	public final void adjustTextSize() {
		Paint paint = getPaint();
		paint.setTypeface(getTypeface());
		paint.setTextSize(getTextSize());
		float horizontalPadding = (float) (getPaddingRight() + getPaddingLeft());
		// The width limit uses integer division first, so a width of 301 gives 100 * 2 = 200 px. A
		// text size at or below 0.5 px stops the recursion.
		if (getTextSize() > 0.5f && paint.measureText(getText().toString()) + horizontalPadding > ((float) (getWidth() / 3)) * 2.0f) {
			setTextSize(0, getTextSize() - 0.5f);
			adjustTextSize();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		adjustTextSize();
	}
}
