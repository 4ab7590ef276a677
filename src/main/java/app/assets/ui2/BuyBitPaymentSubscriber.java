/*
 * Observes the payment request on the buy confirm-order screen and drives its progress button:
 * loading on start, error on failure, success on a result. On success it takes the returned HTML
 * form and replaces every occurrence of a fixed URL inside it with a success URL. That URL is
 * built from a Koin property and the app language. It then wraps the form in a page whose script
 * submits the element with id payment_form on load, opens that page through AssetNavigator and
 * finishes the activity.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.remote.SimplexForm;

import app.base.BaseObserver;
import app.web.navigation.starter.AssetNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BuyBitPaymentSubscriber extends BaseObserver {
    /**
     * Screen whose pbtn_payment button reflects the request state and which is finished after the
     * page is opened.
     */
    public final BuyBitConfirmOrderActivity activity;

    public BuyBitPaymentSubscriber(BuyBitConfirmOrderActivity buyBitConfirmOrderActivity) {
        super();
        this.activity = buyBitConfirmOrderActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            // The base observer's error handling runs first, then the button shows the error.
            super.onError(th);
            ((ProgressButtonLayout) this.activity.findCachedViewById(R.id.pbtn_payment)).showError(th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onStart(Function0 function0) {
        ((ProgressButtonLayout) this.activity.findCachedViewById(R.id.pbtn_payment)).showLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        SimplexForm simplexForm = (SimplexForm) obj;
        ProgressButtonLayout.showSuccess$default((ProgressButtonLayout) this.activity.findCachedViewById(R.id.pbtn_payment), null, 1);
        String form = simplexForm.getForm();
        // With a null form the button still shows success, but no page opens and the activity
        // stays open.
        if (form != null) {
            Object urlFormat = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.activity).getProperty("BG_STAKING_SIMPLEX_SUCCESS");
            // The success URL property must be defined in Koin; without it this path throws after
            // the button has already shown success.
            if (urlFormat == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The property is used as a format pattern with a single argument, the language code
            // of the activity's locale.
            String format = app.util.FormatUtils.formatArgs(new Object[]{app.util.BigDecimalUtils.languageCode(app.util.BigDecimalUtils.appLocale(this.activity))}, 1, (String) urlFormat, "java.lang.String.format(format, *args)");
            // page that submits the payment form as soon as it is loaded
            String sb = app.util.FormatUtils.builderOf("<html><head><title>Simplex</title></head><body>")
                    .append(StringsKt.replace(form, "https://www.baidu.com", format, false)).append("</body>")
                    .append("<script>\n").append("     window.onload=function(){\n")
                    .append("        var id=document.getElementById('payment_form');\n").append("        id.submit()\n")
                    .append("    }\n").append("</script>\n").append("</html>").toString();
            // AssetNavigator is resolved from Koin's root scope on each success rather than held
            // in a field.
            AssetNavigator assetNavigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.activity).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
            assetNavigator.openHtml(this.activity, sb);
            this.activity.finish();
        }
    }
}
