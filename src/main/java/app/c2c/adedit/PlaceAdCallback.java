/*
 * Drives the place-ad button of the ad edit activity through one request. onStart shows loading
 * and onError shows the throwable on the button after the base handling. onSuccess shows the
 * success message, sets placeholderSignal to null and finishes the activity.
 */
package app.c2c.adedit;

import app.base.BaseObserver;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdEditActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceAdCallback extends BaseObserver<Unit> {

    public final AdEditActivity activity;

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onError(throwable);
        ProgressButtonLayout pbtn_place_ad = (ProgressButtonLayout) activity.findViewCached(R.id.pbtn_place_ad);
        pbtn_place_ad.showError(throwable);
    }

    @Override
    public void onSuccess(Unit unit) {
        ProgressButtonLayout pbtn_place_ad = (ProgressButtonLayout) activity.findViewCached(R.id.pbtn_place_ad);
        pbtn_place_ad.showSuccess(activity.getString(R.string.c2c_messge_place_ad_succes));
        // The signal is set to null before finish(), so it is already null by the time the
        // activity starts closing.
        AdEditActivity.placeholderSignal.setValue(null);
        activity.finish();
    }

    @Override
    public void onStart(Function0<Unit> function0) {
        ProgressButtonLayout pbtn_place_ad = (ProgressButtonLayout) activity.findViewCached(R.id.pbtn_place_ad);
        pbtn_place_ad.showLoading();
    }

    public PlaceAdCallback(AdEditActivity activity) {
        super();
        this.activity = activity;
    }
}
