/*
 * Observes the company stock-info submission and drives the submit button from it. The button
 * shows loading on start and the error on failure. On success the observer closes the screen and
 * starts the next one through the lazy FileManager.
 */
package app.kyc.ui;

import app.base.BaseObserver;
import app.web.navigation.file.FileManager;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KycCompanyStockSubscriber extends BaseObserver {
    public final KycCompanyStockInfoAct activity;

    public KycCompanyStockSubscriber(KycCompanyStockInfoAct kycCompanyStockInfoAct) {
        this.activity = kycCompanyStockInfoAct;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The base observer handles the throwable first, and the button then shows the same
        // throwable.
        super.onError(th);
        ((ProgressButtonLayout) this.activity.findCachedView(R.id.kycCompanyStockSubmit)).showError(th);
    }

    @Override
    public void onStart(Function0 function0) {
        ((ProgressButtonLayout) this.activity.findCachedView(R.id.kycCompanyStockSubmit)).showLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value must be Unit. Any other type fails the cast with ClassCastException.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "value");
        // finish() only marks the activity to close, so the activity can still serve as the
        // context passed to start afterwards.
        this.activity.finish();
        ((FileManager) this.activity.fileManager.getValue()).start(this.activity);
    }
}
