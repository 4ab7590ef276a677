/*
 * Frame layout that wraps a Material TextInputLayout, obtained lazily through
 * SelectTextInputFinder. Text, click, enable and box color calls are forwarded to that layout or
 * to its EditText. Calls that need the EditText do nothing, or return null, when the input layout
 * has none.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.base.loadmore.SelectTextInputFinder;

import io.bithumb.android.common.R;

import kotlin.Lazy;

import app.util.ViewUtils;


public final class SelectTextLayout extends FrameLayout {

	// The text input layout is resolved lazily on first access
	public final Lazy textInputLayoutLazy;

	public SelectTextLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
		textInputLayoutLazy = kotlin.LazyKt.lazy(new SelectTextInputFinder(this, context));
	}

	private final TextInputLayout getTextInputLayout() {
		Lazy lazy = this.textInputLayoutLazy;
		return (TextInputLayout) lazy.getValue();
	}

	public final Editable getText() {
		EditText editText = getTextInputLayout().getEditText();
		if (editText != null) {
			return editText.getText();
		}
		return null;
	}

	public final void setBoxBackgroundMode(int mode) {
		int color;
		TextInputLayout textInputLayout;
		// Mode 1 fills the box with colorOverlay; any other mode sets color 0, which is fully
		// transparent.
		if (mode == 1) {
			textInputLayout = getTextInputLayout();
			Context context = getContext();
			color = ViewUtils.getColor(context, R.color.colorOverlay);
		} else {
			textInputLayout = getTextInputLayout();
			color = 0;
		}
		textInputLayout.setBoxBackgroundColor(color);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// The enabled state is applied to both this frame and the inner input layout.
		super.setEnabled(enabled);
		getTextInputLayout().setEnabled(enabled);
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		EditText editText = getTextInputLayout().getEditText();
		if (editText != null) {
			editText.setOnClickListener(onClickListener);
		}
	}

	public final void setText(int resId) {
		EditText editText = getTextInputLayout().getEditText();
		if (editText != null) {
			editText.setText(resId);
		}
	}

	public final void setText(CharSequence charSequence) {
		EditText editText = getTextInputLayout().getEditText();
		if (editText != null) {
			editText.setText(charSequence);
		}
	}
}
