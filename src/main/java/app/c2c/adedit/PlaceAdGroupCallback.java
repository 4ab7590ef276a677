/*
 * Drives the place-ad button of the float-price fragment through one group ad request. Loading and
 * error states are shown on the button. Success shows a message, sets the group activity's static
 * callbacks value to null and finishes the host activity.
 */
package app.c2c.adedit;

import android.app.Activity;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdEditGroupActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import app.base.BaseObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceAdGroupCallback extends BaseObserver<Unit> {

    public final AdEditFloatPriceFragment fragment;

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onError(throwable);
        ProgressButtonLayout pbtn_place_ad = (ProgressButtonLayout) fragment.findViewCached(R.id.pbtn_place_ad);
        pbtn_place_ad.showError(throwable);
    }

    @Override
    public void onSuccess(Unit unit) {
        ProgressButtonLayout pbtn_place_ad = (ProgressButtonLayout) fragment.findViewCached(R.id.pbtn_place_ad);
        pbtn_place_ad.showSuccess(fragment.getString(R.string.c2c_messge_place_ad_succes));
        AdEditGroupActivity companion = AdEditGroupActivity.Companion;
        // callbacks is a static field on AdEditGroupActivity, so setting it to null takes effect
        // outside this fragment as well.
        AdEditGroupActivity.callbacks.setValue(null);
        // getActivity() returns null once the fragment is detached; in that case finishing is
        // skipped instead of failing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onStart(Function0<Unit> function0) {
        ProgressButtonLayout pbtn_place_ad = (ProgressButtonLayout) fragment.findViewCached(R.id.pbtn_place_ad);
        pbtn_place_ad.showLoading();
    }


    public PlaceAdGroupCallback(AdEditFloatPriceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
