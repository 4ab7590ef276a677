package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The address-proof row's click action on the level-2 address page: it asks how the photo is
 * obtained, and its file and choice handlers (Step2FileHandler, Step2SelectionHandler) reach the
 * page through it. The page gives the body.
 */
public abstract class KycBodyListScreen implements Function1<View, Unit> {
    public final Kyc2Step2Activity activity;

    public KycBodyListScreen(Kyc2Step2Activity activity) {
        this.activity = activity;
    }
}
