/*
 * Handles the options toolbar menu. The transfer item opens a transfer through runIfLoggedIn. The
 * description item opens an intro web page in the app's language. onMenuItemClick returns true for
 * these two items and false for any other, so other ids stay unhandled.
 */
package app.trading.options;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.web.navigation.external.ActionGate;
import app.web.navigation.starter.WebActivityStarter;
import app.web.navigation.alert.ConfirmDialog;

import app.util.BigDecimalUtils;

import io.bithumb.android.model.AssetType;
import io.bithumb.android.trading.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AbstractOptionsOrderFragment owner;

    public ToolbarMenuListener(AbstractOptionsOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullExpressionValue(item, "it");
        if (item.getItemId() == R.id.action_transfer) {
            ActionGate gate = (ActionGate)this.owner.settingsLazy.getValue();
            Context context = this.owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The false argument and the lambda go to runIfLoggedIn. The lambda reads the
            // fragment's context again when it runs rather than reusing the one captured here.
            gate.runIfLoggedIn(context, false, () -> {
                ConfirmDialog navigator = (ConfirmDialog)this.owner.transferLazy.getValue();
                Context transferContext = this.owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(transferContext, "requireContext()");
                // The transfer opens with the LEVER asset type value and USDT as the currency.
                io.exchange.android.router.transfer.TransferRoutesKt.openTransfer(navigator, transferContext, AssetType.LEVER.getValue(), "USDT");
                return Unit.INSTANCE;
            });
        } else if (item.getItemId() == R.id.action_options_description) {
            String link = this.owner.getString(R.string.link_option_introduce);
            Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.link_option_introduce)");
            String languageTag = BigDecimalUtils.toLanguageTag(BigDecimalUtils.getAppLocale());
            // The placeholder match is case-sensitive because ignoreCase is false. If
            // toLanguageTag returns "en", every LANGUAGETAG in the link becomes "en".
            String url = kotlin.text.StringsKt.replace(link, "LANGUAGETAG", languageTag, false);
            ((WebActivityStarter)this.owner.exchangeLazy.getValue()).startWeb(this.owner.requireContext(), url, "Callable Bull/Bear Contracts");
        } else {
            return false;
        }

        return true;
    }
}
