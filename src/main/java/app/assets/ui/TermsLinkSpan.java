/*
 * Clickable link inside BuyCryptoChannelDialog that opens the terms page of the dialog's current
 * channel in the in-app web opener and draws itself underlined in the theme's warn color. A click
 * is throttled, then the dialog's source is matched against ChannelType codes to choose an
 * address. One channel also depends on the deal currency, and AssetNavigator is fetched from the
 * Koin root scope.
 */
package app.assets.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.assets.picker.ChannelType;
import app.web.navigation.starter.AssetNavigator;
import app.base.click.ClickThrottle;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.FiatDealPrice;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TermsLinkSpan extends ClickableSpan {
  public final BuyCryptoChannelDialog dialog;

  public TermsLinkSpan(BuyCryptoChannelDialog buyCryptoChannelDialog) {
    this.dialog = buyCryptoChannelDialog;
  }

  @Override
  public void onClick(View widget) {
    if (widget == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "widget");
      throw null;
    }

    // Ignores a click that follows the previous one within a second.
    long now = System.currentTimeMillis();
    // lastClickTime is a shared static and is updated on ignored clicks too, so with a previous
    // click at 1000 ms a click at 1800 ms is ignored and a click at 2900 ms is ignored as well.
    boolean tooFast = now - ClickThrottle.lastClickTime <= 1000;
    ClickThrottle.lastClickTime = now;
    if (!tooFast) {
      BuyCryptoChannelDialog buyCryptoChannelDialog = this.dialog;
      int cp = BuyCryptoChannelDialog.DEFAULT_FLAG;
      // The source string selects the terms address; each branch compares it with one ChannelType
      // code.
      String source = buyCryptoChannelDialog.getSource();
      String url = "";
      if (Intrinsics.areEqual(source, ChannelType.MERCURYO.getCode())) {
        url = "https://mercuryo.io/agreement/";
      } else if (Intrinsics.areEqual(source, ChannelType.XANPOOL.getCode())) {
        url = "https://xanpool.com/en/terms-of-service";
      } else if (Intrinsics.areEqual(source, ChannelType.BANXA.getCode())) {
        url = "https://banxa.com/terms-of-use-agreement/";
      } else if (Intrinsics.areEqual(source, ChannelType.MOONPAY.getCode())) {
        url = "https://www.moonpay.io/terms_of_use";
      } else if (Intrinsics.areEqual(source, ChannelType.INDACOIN.getCode())) {
        url = "https://indacoin.com/en-HK/terms";
      } else if (Intrinsics.areEqual(source, ChannelType.KOINAL.getCode())) {
        url = "https://www.koinal.io/#";
      } else if (Intrinsics.areEqual(source, ChannelType.COINIFY.getCode())) {
        url = "https://coinify.com/legal/";
      } else if (Intrinsics.areEqual(source, ChannelType.LATAMEX.getCode())) {
        // This channel reads the dialog's current deal price; currency "MXN" selects a separate
        // page, and a null value or any other currency uses its general terms page.
        FiatDealPrice value = (FiatDealPrice) buyCryptoChannelDialog.fiatDealPriceLive.getValue();
        if (Intrinsics.areEqual(value == null ? null : value.getCurrency(), "MXN")) {
            url  = "https://latamex.com/mx/terminos-y-condiciones-mx/";
        } else {
            url = "https://latamex.com/terms/";
        }
      } else if (Intrinsics.areEqual(source, ChannelType.PAXFUL.getCode())) {
        url = "https://paxful.com/terms-of-service";
      } else if (Intrinsics.areEqual(source, ChannelType.WYRE.getCode())) {
        url = "https://www.sendwyre.com/user-agreement/";
      }
      // AssetNavigator is resolved from the Koin root scope with no qualifier or parameters on
      // each accepted click.
      AssetNavigator assetNavigator =
          (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(buyCryptoChannelDialog).getRootScope().get(Reflection.getOrCreateKotlinClass
            (AssetNavigator.class), null, null);
      Context requireContext = buyCryptoChannelDialog.requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
      // The address is opened with the dialog's context, and a null third argument is passed to
      // startWeb.
      assetNavigator.opener.startWeb(requireContext, url, null);
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    if (ds == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "ds");
      throw null;
    }
    BuyCryptoChannelDialog buyCryptoChannelDialog = this.dialog;
    // The link color is resolved from the colorWarn theme attribute of the dialog's context, so it
    // follows the current theme.
    ds.linkColor = app.util.ViewUtils.resolveThemeColor(buyCryptoChannelDialog.requireContext(), R.attr.colorWarn);
    ds.setUnderlineText(true);
  }
}
