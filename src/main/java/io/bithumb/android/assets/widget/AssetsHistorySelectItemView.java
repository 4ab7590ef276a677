/*
 * A selectable row that inflates assets_history_view_select_item into itself and exposes a title,
 * a check mark and a divider. The three child views are reached through ReadOnlyProperty fields,
 * each read with its matching entry in propertyDelegates. XML attributes set the initial title,
 * checked state (default false) and divider visibility (default true). The row height is set to
 * select_item_height when layout params are missing, or when the height is wrap_content and the
 * window becomes visible.
 */
package io.bithumb.android.assets.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.bithumb.android.assets.R;

import p0.w.v;

import w0.b0.KProperty;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.c.Intrinsics;
import w0.x.c.PropertyReference1Impl;
import w0.x.c.Reflection;
import w0.y.ReadOnlyProperty;

public final class AssetsHistorySelectItemView extends RelativeLayout {

    /**
     * The order is tvTitle, ivCheck, divider, and the getters read entries 0, 1 and 2; adding or
     * reordering entries must keep both in step.
     */
    public static final KProperty[] propertyDelegates = {Reflection.c(new PropertyReference1Impl(Reflection.a(AssetsHistorySelectItemView.class), "tvTitle", "getTvTitle()Landroid/widget/TextView;")), Reflection.c(new PropertyReference1Impl(Reflection.a(AssetsHistorySelectItemView.class), "ivCheck", "getIvCheck()Landroid/widget/ImageView;")), Reflection.c(new PropertyReference1Impl(Reflection.a(AssetsHistorySelectItemView.class), "divider", "getDivider()Landroid/view/View;"))};
    public final ReadOnlyProperty divider = c.n(this, R.id.divider);
    public final ReadOnlyProperty ivCheck = c.n(this, R.id.iv_check);
    public final ReadOnlyProperty tvTitle = c.n(this, R.id.tv_title);

    private final View getDivider() {
        return (View) this.divider.a(this, propertyDelegates[2]);
    }

    private final ImageView getIvCheck() {
        return (ImageView) this.ivCheck.a(this, propertyDelegates[1]);
    }

    private final TextView getTvTitle() {
        return (TextView) this.tvTitle.a(this, propertyDelegates[0]);
    }

    public final void setChecked(boolean z) {
        // Unchecked uses GONE (8) rather than INVISIBLE, so the hidden mark takes no space.
        getIvCheck().setVisibility(z ? 0 : 8);
    }

    public final void setDividerVisibility(boolean z) {
        // Same GONE/VISIBLE mapping as the check mark.
        getDivider().setVisibility(z ? 0 : 8);
    }

    public final void setTitle(String str) {
        if (str == null) {
            // A null title is rejected before the text is touched.
            Intrinsics.i("title");
            throw null;
        }
        getTvTitle().setText(str);
    }

    @Override
    public void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        // On becoming visible, a row with no params gets full width (-1) and the fixed height, and
        // a wrap_content (-2) height is replaced in place. Explicit heights are kept.
        if (i == 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.select_item_height)));
            } else if (layoutParams.height == -2) {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.select_item_height);
            }
        }
    }

    public AssetsHistorySelectItemView(Context context, AttributeSet attributeSet) {
        // Uses settingRowLayoutStyle as the default style attribute.
        super(context, attributeSet, R.attr.settingRowLayoutStyle);
        if (context == null) {
            Intrinsics.i("context");
            throw null;
        }
        // attachToRoot is true, so the layout's children become children of this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.assets_history_view_select_item, this, true);
        // During construction params are usually null, so this gives a default; a parent that adds
        // the view with its own params replaces it.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.select_item_height)));
        }
        if (attributeSet != null) {
            // Styled attributes are read only when the view comes from XML, and the TypedArray is
            // recycled once the three values are taken.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectItemView);
            getTvTitle().setText(obtainStyledAttributes.getString(R.styleable.SelectItemView_pref_select_title));
            v.k1(getIvCheck(), obtainStyledAttributes.getBoolean(R.styleable.SelectItemView_pref_select_checked, false));
            v.k1(getDivider(), obtainStyledAttributes.getBoolean(R.styleable.SelectItemView_pref_select_divider_visibility, true));
            obtainStyledAttributes.recycle();
        }
    }
}
