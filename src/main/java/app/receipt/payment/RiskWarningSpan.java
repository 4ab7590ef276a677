/*
 * Clickable text span that, when tapped, flips a linked Checkable and opens a Material dialog
 * titled with a risk notice whose body depends on riskType. The dialog has one acknowledge button
 * with no listener, so pressing it only closes the dialog.
 */
package app.receipt.payment;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Checkable;

import io.bithumb.android.user.R;

public final class RiskWarningSpan extends ClickableSpan {
    /**
     * The check control toggled by each tap, so tapping the linked text acts like tapping the box.
     */
    public final Checkable checkable;
    /**
     * Selects the dialog message; for example, riskType 3 picks the WeChat text and 5 falls
     * through to the bank card text.
     */
    public final int riskType;

    public RiskWarningSpan(int i, Checkable checkable2) {
        this.riskType = i;
        this.checkable = checkable2;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            this.checkable.setChecked(!this.checkable.isChecked());
            com.google.android.material.dialog.MaterialAlertDialogBuilder bVar = new com.google.android.material.dialog.MaterialAlertDialogBuilder(view.getContext());
            bVar.setTitle("风险提示");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bVar, "MaterialAlertDialogBuild…        .setTitle(\"风险提示\")");
            int i = this.riskType;
            // 2 is Alipay, 3 is WeChat, anything else a bank card.
            bVar.setMessage(i != 2 ? i != 3 ? "1.只允许绑定实名用户本人的银行卡，否则造成的损失只能自行承担。\n\n2.法币交易属于场外交易，法币不仅过平台，需要您手动自行转账给对方，对方才能收到款项。绑定银行卡等收款信息只为核对信息之用，不是扣款依据。" : "1.只允许绑定实名用户本人的微信账号，否则造成的损失只能自行承担。\n\n2.法币交易属于场外交易，法币不仅过平台，需要您手动自行转账给对方，对方才能收到款项。绑定微信账号等收款信息只为核对信息之用，不是扣款依据。" : "1.只允许绑定实名用户本人的支付宝，否则造成的损失只能自行承担。\n\n2.法币交易属于场外交易，法币不仅过平台，需要您手动自行转账给对方，对方才能收到款项。绑定支付宝等收款信息只为核对信息之用，不是扣款依据。");
            bVar.setPositiveButton(R.string.action_iknow, null).show();
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "widget");
        throw null;
    }
}
