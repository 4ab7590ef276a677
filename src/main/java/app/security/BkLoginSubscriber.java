/*
 * Observes string values on the security screen and uses each one as the last argument when
 * opening a web login page for binding an account. Its subscription is tied to SecurityActivity,
 * and errors become a toast built from the throwable. Each emitted value opens a web page whose
 * link comes from a Koin property chosen by the app's locale.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.app.Activity;
import android.content.Context;

import app.base.observer.ContextObserver;
import app.web.navigation.starter.WebActivityStarter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.SecurityActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BkLoginSubscriber extends ContextObserver<String> {
    public final SecurityActivity activity;

    public BkLoginSubscriber(SecurityActivity securityActivity, Context context) {
        super(context, false, 2);
        this.activity = securityActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            throw null;
        }
        super.onSubscribe(disposable);
        // Adding the disposable to the activity lets the activity own the subscription after the
        // base observer has recorded it.
        app.util.ViewUtils.addTo(disposable, this.activity);
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "e");
            throw null;
        }
        // The base observer handles the error first, and only then is the toast shown.
        super.onError(th);
        SecurityActivity securityActivity = this.activity;
        app.util.ViewUtils.showToast(securityActivity, BigDecimalUtils.errorMessage(th, securityActivity, null, 2));
    }

    @Override
    public void onNext(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "t");
            throw null;
        }
        org.koin.core.Koin container;
        String str2 = "ko-kr";
        String languageTag = BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(this.activity));
        // Only a language tag equal to "ko-kr" takes this branch, since both the hash test and
        // equals must hold. Any other tag, such as "en-us", reads the BKENLogin property.
        if (languageTag.hashCode() == 102170224 && languageTag.equals(str2)) {
            container = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.activity);
            str2 = "BKKOLogin";
        } else {
            container = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.activity);
            str2 = "BKENLogin";
        }
        String str3 = (String) container.getProperty(str2);
        // When the chosen property is not configured, the emitted value is dropped silently: no
        // page opens and no message appears.
        if (str3 != null) {
            WebActivityStarter webActivityStarter = (WebActivityStarter) this.activity.apiTokenStore.getValue();
            Activity activity = this.activity;
            // The page title comes from a string resource, and the emitted value is passed as the
            // last argument to startWebWithLink.
            webActivityStarter.startWebWithLink(activity, str3, activity.getString(R.string.title_bind_bithumb_account), str);
        }
    }
}
