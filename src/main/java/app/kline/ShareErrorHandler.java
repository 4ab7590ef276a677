/*
 * Shows an error toast for any failure from the save-or-share chain, such as a denied permission
 * or a write error, with text from BigDecimalUtils.errorMessage.
 */
package app.kline;

import android.content.Context;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class ShareErrorHandler extends Lambda implements Function1 {
   public final ScreenshotDialog dialog;

   public ShareErrorHandler(ScreenshotDialog screenshotDialog) {
        super(1);

      this.dialog = screenshotDialog;
   }

   @Override
   public Object invoke(Object result) {
       Throwable error = (Throwable) result;
       // A null throwable fails the Kotlin parameter check and throws.
       if (error == null) {
           Intrinsics.checkNotNullParameter(null, "it");
           throw null;
       }
       // The toast and the message lookup both use the dialog's context.
       Context context = this.dialog.requireContext();
       Context messageContext = this.dialog.requireContext();
       Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
       es.dmoral.toasty.Toasty.error(context, app.util.BigDecimalUtils.errorMessage(error, messageContext, null, 2)).show();
       return Unit.INSTANCE;

   }
}
