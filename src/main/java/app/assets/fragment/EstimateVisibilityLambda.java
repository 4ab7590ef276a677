/*
 * Click handler for the eye icon that flips whether the estimated total is hidden. A selected icon
 * leads to saving false under the hide-estimate key and showing the estimate. An unselected icon
 * saves true and hides it.
 */
package app.assets.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class EstimateVisibilityLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetsFragment3 fragment;

    public EstimateVisibilityLambda(AssetsFragment3 assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        // prefs is required; if it was never assigned, the lateinit check throws and names
        // assetsSp.
        SharedPreferences sharedPreferences = this.fragment.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            ImageView imageView = this.fragment.eyeIcon;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivEye");
                throw null;
            } else if (imageView.isSelected()) {
                edit.putBoolean("isHideEstimateValueBithumb", false);
                AssetsFragment3.showEstimate(this.fragment);
            } else {
                edit.putBoolean("isHideEstimateValueBithumb", true);
                this.fragment.hideEstimate();
            }
            // apply() writes the value from either branch asynchronously, after the view has
            // already been updated.
            edit.apply();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("assetsSp");
        throw null;
    }
}
