/*
 * Selectable settings row made of a title, an optional icon, a check mark and a divider, inflated
 * from view_select_item into this RelativeLayout. XML attributes can preset the title, checked
 * state, divider and icon. setChecked switches the title color and font, the icon's selected state
 * and the check mark's visibility together. The check mark shows only while the row is checked and
 * showCheckIcon is true, and the row height defaults to select_item_height when no height is set.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import io.bithumb.android.common.R;

import app.util.ViewUtils;

public final class SelectItemView extends RelativeLayout {
	public final TextView titleView;
	public final View dividerView;
	public final AppCompatImageView iconView;
	public final ImageView checkView;
	public boolean checked;
	/**
	 * When false, the check mark stays hidden even on a checked row.
	 */
	public boolean showCheckIcon = true;
	/**
	 * Only setCheck reads this flag, so a change takes effect at the next setChecked call.
	 */
	public boolean bold;

	/** A row built in code (a list adapter's item view): no attribute set, the default style. */
	public SelectItemView(Context context) {
		// Mask 6 sets bit 2, which drops the attribute set, and bit 4, which uses
		// settingRowLayoutStyle as the default style.
		this(context, null, 0, 6);
	}

	public SelectItemView(Context context, AttributeSet attributeSet) {
		// Mask 4 keeps the XML attributes but replaces the default style with
		// settingRowLayoutStyle.
		this(context, attributeSet, 0, 4);
	}

	public SelectItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
		// Bit 2 of defaultsMask discards attributeSet and bit 4 replaces defStyleAttr with
		// settingRowLayoutStyle. The bits apply both to the superclass call and to the attribute
		// reading below.
		super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? R.attr.settingRowLayoutStyle : defStyleAttr);
		if ((defaultsMask & 2) != 0) {
			// Cleared here as well, so the XML attribute block below is skipped when bit 2 is set.
			attributeSet = null;
		}
		LayoutInflater.from(context).inflate(R.layout.view_select_item, this, true);
		if (getLayoutParams() == null) {
			// Width MATCH_PARENT (-1) and the fixed row height give a row built in code a size
			// before it is added to a parent.
			setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.select_item_height)));
		}
		View findViewById = findViewById(R.id.tv_title);
		this.titleView = (TextView) findViewById;
		View findViewById2 = findViewById(R.id.divider);
		this.dividerView = findViewById2;
		View findViewById3 = findViewById(R.id.iv_icon);
		this.iconView = (AppCompatImageView) findViewById3;
		View findViewById4 = findViewById(R.id.iv_check);
		this.checkView = (ImageView) findViewById4;
		// When these attributes are absent, checked defaults to false and the divider defaults to
		// visible.
		if (attributeSet != null) {
			TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectItemView);
			this.titleView.setText(obtainStyledAttributes.getString(R.styleable.SelectItemView_pref_select_title));
			setCheck(obtainStyledAttributes.getBoolean(R.styleable.SelectItemView_pref_select_checked, false));
			ViewUtils.setVisible(this.dividerView, obtainStyledAttributes.getBoolean(R.styleable.SelectItemView_pref_select_divider_visibility, true));
			int resourceId = obtainStyledAttributes.getResourceId(R.styleable.SelectItemView_pref_select_icon, 0);
			// An icon id of 0 means no icon was given, so the icon view is removed with GONE (8).
			if (resourceId != 0) {
				this.iconView.setVisibility(0);
				this.iconView.setImageDrawable(getResources().getDrawable(resourceId, context.getTheme()));
			} else {
				this.iconView.setVisibility(8);
			}
			obtainStyledAttributes.recycle();
		}
	}

	private final void setCheck(boolean checked) {
		TextView textView;
		Context context;
		int fontId;
		this.checked = checked;
		if (checked) {
			this.titleView.setTextColor(ViewUtils.resolveThemeColor(getContext(), R.attr.colorPrimary));
			textView = this.titleView;
			context = getContext();
			fontId = R.font.dinpro_bold;
		} else {
			this.titleView.setTextColor(ViewUtils.resolveThemeColor(getContext(), 16842808));
			// Unchecked rows use the regular font unless bold was set; checked rows always use the
			// bold font.
			if (!this.bold) {
				textView = this.titleView;
				context = getContext();
				fontId = R.font.dinpro_regular;
			} else {
				textView = this.titleView;
				context = getContext();
				fontId = R.font.dinpro_bold;
			}
		}
		textView.setTypeface(ResourcesCompat.getFont(context, fontId));
		this.iconView.setSelected(checked);
		ViewUtils.setVisible(this.checkView, checked && this.showCheckIcon);
	}

	public final void setBold(boolean bold) {
		this.bold = bold;
	}

	public final void setChecked(boolean checked) {
		setCheck(checked);
	}

	public final void setDividerVisibility(boolean visible) {
		this.dividerView.setVisibility(visible ? 0 : 8);
	}

	public final void setIconDrawable(int resId) {
		Resources resources = getResources();
		Context context = getContext();
		setIconDrawable(resources.getDrawable(resId, context.getTheme()));
	}

	public final void setIconDrawable(Drawable drawable) {
		if (drawable == null) {
			// A null drawable makes the icon INVISIBLE (4), so it keeps its space, unlike the GONE
			// used for a missing XML icon.
			this.iconView.setVisibility(4);
			return;
		}
		this.iconView.setVisibility(0);
		this.iconView.setImageDrawable(drawable);
	}

	public final void setIconSelected(boolean selected) {
		this.iconView.setSelected(selected);
	}

	public final void setShowCheckIcon(boolean showCheckIcon) {
		this.showCheckIcon = showCheckIcon;
		ViewUtils.setVisible(this.checkView, showCheckIcon && this.checked);
	}

	public final boolean isChecked() {
		return this.checked;
	}

	public final String getTitle() {
		return this.titleView.getText().toString();
	}

	public final void setTitle(String str) {
		this.titleView.setText(str);
	}

	// Falls back to the default row height when none was given
	@Override
	public void onWindowVisibilityChanged(int visibility) {
		ViewGroup.LayoutParams layoutParams;
		super.onWindowVisibilityChanged(visibility);
		// This runs only when the window becomes VISIBLE (0). Missing params get MATCH_PARENT
		// width and the default height, and a WRAP_CONTENT (-2) height is replaced in place.
		if (visibility == 0) {
			layoutParams = getLayoutParams();
			if (layoutParams == null) {
				setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.select_item_height)));
			} else if (layoutParams.height == -2) {
				layoutParams.height = getResources().getDimensionPixelSize(R.dimen.select_item_height);
			}
		}
	}
}
