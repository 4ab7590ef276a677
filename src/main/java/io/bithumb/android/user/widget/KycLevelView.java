/*
 * Shows a user's verification level as a horizontal strip. One of two panels is shown, depending
 * on whether the account's kycType equals "1". For that type, each of three level marks is
 * selected when its level value is 3. For any other type, a company result panel appears with at
 * most one of its success, submitted or rejected children visible. Views are reached through lazy
 * delegates whose indexes must match the static property array, and setKyc relies on the layout
 * that the constructor inflates.
 */
package io.bithumb.android.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.user.model.UserKyc;

import com.nex3z.flowlayout.FlowLayout;

import io.bithumb.android.user.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotterknife.ButterKnifeKt;

public final class KycLevelView extends LinearLayout {

    // Property references passed to the view delegates when resolving the bound views
    public static final KProperty[] $$delegatedProperties;
    public final ReadOnlyProperty tvKycMarkLv1$delegate;
    public final ReadOnlyProperty tvKycMarkLv2$delegate;
    public final ReadOnlyProperty tvKycMarkLv3$delegate;
    /**
     * The level-mark group is a FlowLayout. tvKycMarkCompany is bound to the id kycCompanyResultLL
     * and is the panel that setKyc switches against that group.
     */
    public final ReadOnlyProperty tvKycMarkLL$delegate;
    public final ReadOnlyProperty tvKycMarkCompany$delegate;
    public final ReadOnlyProperty kycCompanyResultSuccess$delegate;
    public final ReadOnlyProperty kycCompanyResultSubmited$delegate;
    /**
     * Bound to the layout id spelled kycCompanyResultrejected.
     */
    public final ReadOnlyProperty kycCompanyResultRejected$delegate;

    private final FlowLayout getTvKycMarkLL() {
        return (FlowLayout) tvKycMarkLL$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final RelativeLayout getTvKycMarkCompany() {
        return (RelativeLayout) tvKycMarkCompany$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final RelativeLayout getKycCompanyResultSuccess() {
        return (RelativeLayout) kycCompanyResultSuccess$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final RelativeLayout getKycCompanyResultSubmited() {
        return (RelativeLayout) kycCompanyResultSubmited$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final RelativeLayout getKycCompanyResultRejected() {
        return (RelativeLayout) kycCompanyResultRejected$delegate.getValue(this, $$delegatedProperties[7]);
    }

    /**
     * The delegates are created before inflate, so the getters work once the children exist. No
     * custom attributes are read; attrs only reaches the LinearLayout constructor.
     */
    public KycLevelView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.tvKycMarkLv1$delegate = ButterKnifeKt.bindView(this, R.id.tv_kyc_mark_lv1);
        this.tvKycMarkLv2$delegate = ButterKnifeKt.bindView(this, R.id.tv_kyc_mark_lv2);
        this.tvKycMarkLv3$delegate = ButterKnifeKt.bindView(this, R.id.tv_kyc_mark_lv3);
        this.tvKycMarkLL$delegate = ButterKnifeKt.bindView(this, R.id.tv_kyc_mark_LL);
        this.tvKycMarkCompany$delegate = ButterKnifeKt.bindView(this, R.id.kycCompanyResultLL);
        this.kycCompanyResultSuccess$delegate = ButterKnifeKt.bindView(this, R.id.kycCompanyResultSuccess);
        this.kycCompanyResultSubmited$delegate = ButterKnifeKt.bindView(this, R.id.kycCompanyResultSubmited);
        this.kycCompanyResultRejected$delegate = ButterKnifeKt.bindView(this, R.id.kycCompanyResultrejected);
        // 0 is LinearLayout.HORIZONTAL, and it is set before the children are inflated.
        this.setOrientation(0);
        inflate(context, R.layout.view_kyc_level, this);
    }

    private final TextView getTvKycMarkLv1() {
        return (TextView) tvKycMarkLv1$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getTvKycMarkLv2() {
        return (TextView) tvKycMarkLv2$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getTvKycMarkLv3() {
        return (TextView) tvKycMarkLv3$delegate.getValue(this, $$delegatedProperties[2]);
    }

    static {
        // Slots 0 to 7 must line up with the indexes used in the getters above; for example, the
        // rejected panel reads slot 7.
        final KProperty[] $$delegatedProperties2 = new KProperty[8];
        $$delegatedProperties2[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "tvKycMarkLv1", "getTvKycMarkLv1()Landroid/widget/TextView;"));
        $$delegatedProperties2[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "tvKycMarkLv2", "getTvKycMarkLv2()Landroid/widget/TextView;"));
        $$delegatedProperties2[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "tvKycMarkLv3", "getTvKycMarkLv3()Landroid/widget/TextView;"));
        $$delegatedProperties2[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "tvKycMarkLL", "getTvKycMarkLL()Lcom/nex3z/flowlayout/FlowLayout;"));
        $$delegatedProperties2[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "tvKycMarkCompany", "getTvKycMarkCompany()Landroid/widget/RelativeLayout;"));
        $$delegatedProperties2[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "kycCompanyResultSuccess", "getKycCompanyResultSuccess()Landroid/widget/RelativeLayout;"));
        $$delegatedProperties2[6] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "kycCompanyResultSubmited", "getKycCompanyResultSubmited()Landroid/widget/RelativeLayout;"));
        $$delegatedProperties2[7] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KycLevelView.class), "kycCompanyResultRejected", "getKycCompanyResultRejected()Landroid/widget/RelativeLayout;"));
        $$delegatedProperties = $$delegatedProperties2;
    }

    /**
     * Each call recomputes visibility and selection from userKyc, so it can be called again
     * whenever the status changes.
     */
    public final void setKyc(final UserKyc userKyc) {

        // areEqual compares null-safely, so a null kycType falls into the company branch.
        if (Intrinsics.areEqual("1", userKyc.kycType)) {
            getTvKycMarkCompany().setVisibility(View.GONE);
            getTvKycMarkLL().setVisibility(View.VISIBLE);
            // Selection is set for every level on each call, so a mark whose value drops below 3
            // is deselected; for example, kyc1 = 3 and kyc2 = 1 select only the first mark.
            getTvKycMarkLv1().setSelected(userKyc.kyc1 == 3);
            getTvKycMarkLv2().setSelected(userKyc.kyc2 == 3);
            getTvKycMarkLv3().setSelected(userKyc.kyc3 == 3);
        } else {

            getTvKycMarkCompany().setVisibility(View.VISIBLE);
            getTvKycMarkLL().setVisibility(View.GONE);
            // All three result panels are hidden first, so the panel from a previous call does not
            // stay visible.
            getKycCompanyResultSuccess().setVisibility(View.GONE);
            getKycCompanyResultSubmited().setVisibility(View.GONE);
            getKycCompanyResultRejected().setVisibility(View.GONE);
            // kycEnterprise is a boxed Integer that may be null; each comparison tests for null
            // before unboxing.
            Integer kycEnterprise = userKyc.kycEnterprise;

            // The nested checks act as a switch: 3 shows success, 1 shows submitted and 2 shows
            // rejected. Null or any other value returns with all three panels hidden while the
            // company panel stays visible.
            if (kycEnterprise == null || kycEnterprise != 3) {
                if (kycEnterprise == null || kycEnterprise != 1) {
                    if (kycEnterprise == null || kycEnterprise != 2) {
                        return;
                    }
                    getKycCompanyResultRejected().setVisibility(View.VISIBLE);
                } else {
                    getKycCompanyResultSubmited().setVisibility(View.VISIBLE);
                }
            } else {
                getKycCompanyResultSuccess().setVisibility(View.VISIBLE);
            }
        }

    }
}
