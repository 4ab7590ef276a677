package app.c2c;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import app.core.modules.c2c.precheck.C2cPrecheckHelper;

import io.bithumb.android.c2c.C2CActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the boolean result a C2CActivity receives, and runs the pre-trade checks after every
 * outcome. A value is stored as the account state's trading-instructions agreement before the
 * checks run. An error first goes to ApiSubscriber's own handling, then the same checks run. Both
 * paths take the C2cPrecheckHelper from the activity's adDialog Lazy and pass it the activity with
 * its support fragment manager.
 */
public final class C2CActivityCallback extends ApiSubscriber {
    public final C2CActivity activity;

    @Override
    public void onError(Throwable th) {
        // A null throwable skips both the base handling and the checks, and raises Kotlin's
        // parameter-null exception naming throwable.
        if (th != null) {
            super.onError(th);
            C2cPrecheckHelper c2cPrecheckHelper = (C2cPrecheckHelper) this.activity.adDialog.getValue();
            FragmentActivity fragmentActivity = this.activity;
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            c2cPrecheckHelper.runChecks(fragmentActivity, supportFragmentManager);
            return;
        }
        Intrinsics.throwParameterIsNullException("throwable");
        throw null;
    }

    @Override
    public void onNext(Object obj) {
        super.onNext(obj);
        // The payload must be a Boolean. Any other type throws ClassCastException and null throws
        // NullPointerException on unboxing, both before the account state changes.
        boolean booleanValue = (Boolean) obj;
        C2CActivity c2CActivity = this.activity;
        C2CActivity.Companion companion = C2CActivity.Companion;
        c2CActivity.getAccountState().setAgreeTradingInstructions(booleanValue);
        C2cPrecheckHelper c2cPrecheckHelper = (C2cPrecheckHelper) this.activity.adDialog.getValue();
        FragmentActivity fragmentActivity = this.activity;
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        c2cPrecheckHelper.runChecks(fragmentActivity, supportFragmentManager);
    }

    public C2CActivityCallback(FragmentManager r1, Context context, FragmentManager r3, Context context2, C2CActivity c2CActivity) {
        super(r3, context2);
        this.activity = c2CActivity;
    }

    @Override
    public void onStart(Function0 function0) {
        super.onStart(function0);
    }
}
