/*
 * Draws one row of a verification settings list: a title, a withdrawal amount caption, and an
 * action label with an optional leading icon and a trailing arrow. The constructor inflates the
 * row, supplies a theme background when none was set, and fills the title and caption from XML
 * attributes. Later, showKycState or bind picks the completed, reverify, submitted or
 * call-to-action look from a level number and the matching UserKyc field. The row also forces a
 * fixed height when it becomes visible without an explicit height.
 */
package io.bithumb.android.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.user.model.UserKyc;

import io.bithumb.android.user.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import app.util.ViewUtils;

import kotterknife.ButterKnifeKt;

public final class KycSettingRowLayout extends RelativeLayout {

    // Property references passed to the view delegates when resolving the bound views
    public static final KProperty[] $$delegatedProperties;
    public final ReadOnlyProperty tvTitle$delegate;
    public final ReadOnlyProperty tvWithdrawalAmount$delegate;
    public final ReadOnlyProperty tvAction$delegate;
    /**
     * arrow is typed as a plain View, so any view type at that id works with the visibility calls
     * made on it.
     */
    public final ReadOnlyProperty arrow$delegate;

    private final TextView getTvTitle() {
        return (TextView) tvTitle$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getTvWithdrawalAmount() {
        return (TextView) tvWithdrawalAmount$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getTvAction() {
        return (TextView) tvAction$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final View getArrow() {
        return (View) arrow$delegate.getValue(this, $$delegatedProperties[3]);
    }

    /**
     * Inflation must come before the attribute block, because that block reaches child views
     * through the lazy delegates.
     */
    public KycSettingRowLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.tvTitle$delegate = ButterKnifeKt.bindView(this, R.id.tv_title_kyc_setting);
        this.tvWithdrawalAmount$delegate = ButterKnifeKt.bindView(this, R.id.tv_withdrawal_amount_kyc_setting);
        this.tvAction$delegate = ButterKnifeKt.bindView(this, R.id.tv_action_kyc_setting);
        this.arrow$delegate = ButterKnifeKt.bindView(this, R.id.iv_arrow_kyc_setting);
        inflate(context, R.layout.row_kyc_setting, this);
        // The theme background is applied only when no background was set, so a background given
        // in XML or a style is kept.
        if (this.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            final Context context2 = this.getContext();
            // resolveAttribute with resolveRefs true yields the resource id that the theme maps
            // surfaceItemBackground to; that id is then read as a style, and its
            // surfaceItemBackground entry is taken as the drawable.
            context2.getTheme().resolveAttribute(R.attr.surfaceItemBackground, typedValue, true);
            final TypedArray typedArr = this.getContext().getTheme().obtainStyledAttributes(typedValue.resourceId, new int[] { R.attr.surfaceItemBackground });
            final Drawable background = typedArr.getDrawable(0);
            this.setBackground(background);
            // Recycled after the drawable is read; if that style lacks the entry, getDrawable
            // returns null and the row is left without a background.
            typedArr.recycle();
        }
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KycSettingRowLayout);
            this.getTvTitle().setText(typedArray.getString(R.styleable.KycSettingRowLayout_kyc_title));
            this.getTvWithdrawalAmount().setText(typedArray.getString(R.styleable.KycSettingRowLayout_kyc_caption));
            // The action starts as unavailable in a theme text color until a state method runs.
            this.getTvAction().setText(R.string.state_unavailable);
            this.getTvAction().setTextColor(ViewUtils.resolveThemeColor(this.getContext(), 16842808));
            typedArray.recycle();
        }
    }

    /**
     * Replaces the caption that was set from kyc_caption.
     */
    public final void setWithdrawalAmount(final String string) {
        this.getTvWithdrawalAmount().setText(string);
    }

    // Level 1 always shows as completed; level 2 follows kyc2, any other level follows kyc3
    public final void showKycState(final int level, final UserKyc userKyc) {
        // Trace: level 2 with kyc2 = 2 shows reverify, level 3 with kyc3 = 0 gets the look-at
        // prompt, and level 1 ignores userKyc and shows completed.
        if (level != 1) {
            if (level != 2) {
                final int kyc3 = userKyc.kyc3;
                // A kyc3 of 3 skips this block and reaches showCompletedState at the end.
                if (kyc3 != 3) {
                    if (kyc3 == 2) {
                        this.showReverifyState();
                        return;
                    }
                    // Any value other than 1, 2 or 3, including 0 or a negative, gets the look-at
                    // prompt with the arrow shown.
                    if (kyc3 != 1) {
                        this.getTvAction().setText(this.getContext().getString(R.string.action_look_at));
                        // Clearing the drawables removes any icon left by an earlier reverify or
                        // completed call.
                        this.getTvAction().setCompoundDrawables(null, null, null, null);
                        this.getTvAction().setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorPrimary));
                        this.getArrow().setVisibility(0);
                        return;
                    }
                    this.showSubmittedState();
                    return;
                }
            } else {
                final int kyc2 = userKyc.kyc2;
                if (kyc2 != 3) {
                    if (kyc2 == 2) {
                        this.showReverifyState();
                        return;
                    }
                    if (kyc2 != 1) {
                        // The level-2 prompt differs from the level-3 prompt only in its text.
                        this.getTvAction().setText(R.string.action_verify_now);
                        this.getTvAction().setCompoundDrawables(null, null, null, null);
                        this.getTvAction().setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorPrimary));
                        this.getArrow().setVisibility(0);
                        return;
                    }
                    this.showSubmittedState();
                    return;
                }
            }
        }
        this.showCompletedState();
    }

    /** The name the KYC settings screen calls showKycState under. */
    public final void bind(final int level, final UserKyc userKyc) {
        showKycState(level, userKyc);
    }

    /**
     * setCompoundDrawables draws with whatever bounds the drawable already has, unlike the
     * WithIntrinsicBounds variant, so the bounds are set to the drawable's minimum width and
     * height first.
     */
    public final void showReverifyState() {
        this.getTvAction().setText(R.string.state_reverify);
        final Context context = this.getContext();
        final Drawable drawable = ViewUtils.getDrawable(context, R.drawable.kyc_state_reverify);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        this.getTvAction().setCompoundDrawables(drawable, null, null, null);
        this.getTvAction().setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorWarn));
        this.getArrow().setVisibility(0);
    }

    public final void showCompletedState() {
        this.getTvAction().setText(R.string.state_completed);
        final Context context = this.getContext();
        final Drawable drawable = ViewUtils.getDrawable(context, R.drawable.kyc_mark_completed);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        this.getTvAction().setCompoundDrawables(drawable, null, null, null);
        this.getTvAction().setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorPrimary));
        // Completed is the only state method that hides the arrow, and it uses INVISIBLE so the
        // action label does not shift.
        this.getArrow().setVisibility(4);
    }

    public final void showSubmittedState() {
        this.getTvAction().setText(R.string.state_submitted);
        this.getTvAction().setCompoundDrawables(null, null, null, null);
        this.getTvAction().setTextColor(ViewUtils.resolveThemeColor(this.getContext(), R.attr.colorPrimary));
        this.getArrow().setVisibility(0);
    }

    /**
     * Runs on every window visibility change; only the VISIBLE case (0) adjusts the height.
     */
    @Override
    public void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == 0) {
            final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            // With no params yet, the width becomes MATCH_PARENT (-1) and the height becomes the
            // kyc_setting_row_height dimension.
            if (layoutParams == null) {
                this.setLayoutParams(new ViewGroup.LayoutParams(-1, this.getResources().getDimensionPixelSize(R.dimen.kyc_setting_row_height)));
            }
            else if (layoutParams.height == -2) {
                layoutParams.height = this.getResources().getDimensionPixelSize(R.dimen.kyc_setting_row_height);
            }
        }
    }

    static {
        // The slot order 0 tvTitle, 1 tvWithdrawalAmount, 2 tvAction, 3 arrow must match the
        // indexes the getters pass.
        final KProperty[] $$delegatedProperties2 = new KProperty[4];
        $$delegatedProperties2[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycSettingRowLayout.class), "tvTitle", "getTvTitle()Landroid/widget/TextView;"));
        $$delegatedProperties2[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycSettingRowLayout.class), "tvWithdrawalAmount", "getTvWithdrawalAmount()Landroid/widget/TextView;"));
        $$delegatedProperties2[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycSettingRowLayout.class), "tvAction", "getTvAction()Landroid/widget/TextView;"));
        $$delegatedProperties2[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycSettingRowLayout.class), "arrow", "getArrow()Landroid/view/View;"));
        $$delegatedProperties = $$delegatedProperties2;
    }
}
