/*
 * An ApiSubscriber that adds no behaviour of its own: completion, success and error all go
 * straight to the base class.
 */
package app.receipt.payment;

import android.content.Context;

import app.base.ApiSubscriber;

public final class SafeTaskHandler extends ApiSubscriber {
    @Override
    public void onCompleted(kotlin.jvm.functions.Function0 onAfter) {
        super.onCompleted(onAfter);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable fails the Kotlin parameter check, which throws, so the base onError
        // never sees null.
        if (th != null) {
            super.onError(th);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
    }

    // Only the second host and context are handed to the base class.
    public SafeTaskHandler(androidx.fragment.app.FragmentManager fragmentManagerCompat, Context context, androidx.fragment.app.FragmentManager fragmentManagerCompat2, Context context2) {
        super(fragmentManagerCompat2, context2);
    }
}
