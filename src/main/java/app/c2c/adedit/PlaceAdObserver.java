/*
 * Drives the place-ad progress button through the lifecycle of a submit request. onStart and
 * onError call into the ProgressButtonLayout. onSuccess shows the success message, sets
 * AdEditGroupActivity.callbacks to null and closes the hosting activity.
 */
package app.c2c.adedit;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdEditGroupActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds logic of the result of place ad response.
 */
public final class PlaceAdObserver extends BaseObserver<Unit> {

    @NonNull public final AdEditFragment fragment;

    public PlaceAdObserver(@NonNull final AdEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(@NonNull final Function0<Unit> cancelDispose) {
        ((ProgressButtonLayout) fragment.findViewCached(R.id.pbtn_place_ad)).d();
    }

    @Override
    public void onSuccess(@NonNull final Unit unused) {
        ((ProgressButtonLayout) fragment.findViewCached(R.id.pbtn_place_ad)).showSuccess(fragment.getString(R.string.c2c_messge_place_ad_succes));
        AdEditGroupActivity.callbacks.setValue(null);

        // getActivity() returns null once the fragment is detached, and then nothing is finished.
        final Activity activity = fragment.getActivity();
        if (null != activity) {
            activity.finish();
        }
    }

    @Override
    public void onError(@NonNull final Throwable throwable) {
        // The base class handles the throwable before the button is given it.
        super.onError(throwable);
        ((ProgressButtonLayout) fragment.findViewCached(R.id.pbtn_place_ad)).c(throwable);
    }



}
