/*
 * Row view for picking a coin type. It inflates its layout into itself, finds its child views
 * lazily through delegates, and lets callers set the two labels, the divider and a status state.
 * setStatus controls both colours and clickability: a shown status greys the row and blocks
 * clicks, otherwise the row is clickable and its colours depend on whether it is checked.
 * Construction sets the row to a fixed height from select_item_height, and that height is
 * reapplied when the row becomes visible.
 */
package app.assets.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.bithumb.android.assets.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CoinSelectItemView extends RelativeLayout
{
    /**
     * Property references indexed 0 tvCoinType, 1 tvCoinName, 2 ivCheck, 3 divider, 4 tvStatus.
     * Each getter must pass the matching index.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public final kotlin.properties.ReadOnlyProperty divider$delegate;
    public final kotlin.properties.ReadOnlyProperty ivCheck$delegate;
    public final kotlin.properties.ReadOnlyProperty tvCoinName$delegate;
    public final kotlin.properties.ReadOnlyProperty tvCoinType$delegate;
    public final kotlin.properties.ReadOnlyProperty tvStatus$delegate;
    
    static {
        $$delegatedProperties = new kotlin.reflect.KProperty[] { Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinSelectItemView.class), "tvCoinType", "getTvCoinType()Landroid/widget/TextView;")), Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinSelectItemView.class), "tvCoinName", "getTvCoinName()Landroid/widget/TextView;")), Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinSelectItemView.class), "ivCheck", "getIvCheck()Landroid/widget/ImageView;")), Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinSelectItemView.class), "divider", "getDivider()Landroid/view/View;")), Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoinSelectItemView.class), "tvStatus", "getTvStatus()Landroid/widget/TextView;")) };
    }
    
    /** A row with the default style (the Kotlin callers' CoinSelectItemView(context)). */
    public CoinSelectItemView(final Context context) {
        // With mask 6, 6 & 4 = 4 is non-zero, so the style attribute becomes
        // settingRowLayoutStyle. The passed 0 is ignored.
        this(context, null, 0, 6);
    }

    // defaultsMask marks the arguments left at their defaults; bit 4 selects the row style attribute
    public CoinSelectItemView(final Context context, final AttributeSet set, final int defStyleAttr, final int defaultsMask) {
        // The AttributeSet parameter is not forwarded: the superclass always receives null
        // attributes, and only the style attribute varies.
        super(context, (AttributeSet)null, (defaultsMask & 4) != 0 ? R.attr.settingRowLayoutStyle : defStyleAttr);
        final int attrsDefaulted = defaultsMask & 2;
        // Views are looked up by id when a getter runs, which is after the inflate below has added
        // them as children.
        this.tvCoinType$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.tv_coin_type);
        this.tvCoinName$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.tv_coin_name);
        this.ivCheck$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.iv_check);
        this.divider$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.divider);
        this.tvStatus$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.tv_status);
        LayoutInflater.from(context).inflate(R.layout.list_item_select_coin_type, (ViewGroup)this, true);
        // -1 is MATCH_PARENT for the width. The height comes from the select_item_height
        // dimension.
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new ViewGroup.LayoutParams(-1, this.getResources().getDimensionPixelSize(R.dimen.select_item_height)));
        }
    }
    
    private final View getDivider() {
        return (View)this.divider$delegate.getValue(this, CoinSelectItemView.$$delegatedProperties[3]);
    }
    
    private final ImageView getIvCheck() {
        return (ImageView)this.ivCheck$delegate.getValue(this, CoinSelectItemView.$$delegatedProperties[2]);
    }
    
    private final TextView getTvCoinName() {
        return (TextView)this.tvCoinName$delegate.getValue(this, CoinSelectItemView.$$delegatedProperties[1]);
    }
    
    private final TextView getTvCoinType() {
        return (TextView)this.tvCoinType$delegate.getValue(this, CoinSelectItemView.$$delegatedProperties[0]);
    }
    
    private final TextView getTvStatus() {
        return (TextView)this.tvStatus$delegate.getValue(this, CoinSelectItemView.$$delegatedProperties[4]);
    }
    
    public final void setDividerVisibility(final boolean visible) {
        // 0 is VISIBLE and 8 is GONE, so a hidden divider takes no space.
        this.getDivider().setVisibility(visible ? 0 : 8);
    }
    
    /**
     * Here visibility means the status label is shown, not a View visibility constant. When it is
     * true, checked is ignored.
     */
    public final void setStatus(final boolean checked, final boolean visibility, final String text) {
        if (visibility) {
            this.getTvStatus().setVisibility(0);
            this.getTvStatus().setText((CharSequence)text);
            // visibility ^ true equals !visibility, so a row that shows a status cannot be
            // clicked.
            this.setClickable(visibility ^ true);
            this.getTvCoinType().setTextColor(app.util.ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.textColorTertiary));
            this.getTvCoinName().setTextColor(app.util.ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.textColorTertiary));
        }
        else {
            this.getTvStatus().setVisibility(8);
            this.setClickable(visibility ^ true);
            // A checked row uses the theme primary colour for the type and color_primary_a60 for
            // the name. An unchecked row uses the primary and secondary text colours.
            if (checked) {
                this.getTvCoinType().setTextColor(app.util.ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.colorPrimary));
                final TextView tvCoinName = this.getTvCoinName();
                final Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                tvCoinName.setTextColor(app.util.ViewUtils.getColor(context, R.color.color_primary_a60));
            }
            else {
                this.getTvCoinType().setTextColor(app.util.ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.textColorPrimary));
                this.getTvCoinName().setTextColor(app.util.ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.textColorSecondary));
            }
        }
    }
    
    public final void setTexts(final String coinType, final String coinName) {
        // A null argument leaves that label's text unchanged, so either label can be updated on
        // its own.
        if (coinType != null) {
            this.getTvCoinType().setText((CharSequence)coinType);
        }
        if (coinName != null) {
            this.getTvCoinName().setText((CharSequence)coinName);
        }
    }
    
    @Override
    public void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is VISIBLE. Missing params get full width and the row height, and a height of -2
        // (WRAP_CONTENT) is replaced in place by the row height.
        if (visibility == 0) {
            final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            if (layoutParams == null) {
                this.setLayoutParams(new ViewGroup.LayoutParams(-1, this.getResources().getDimensionPixelSize(R.dimen.select_item_height)));
            }
            else if (layoutParams.height == -2) {
                layoutParams.height = this.getResources().getDimensionPixelSize(R.dimen.select_item_height);
            }
        }
    }
}
