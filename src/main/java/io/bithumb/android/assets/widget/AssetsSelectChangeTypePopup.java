/*
 * Popup whose only behavior is supplying popup_select_coin_type as its content through
 * createPopupById. The coin-type and transfer-type popups inflate the same layout, so all three
 * show the same content view.
 */
package io.bithumb.android.assets.widget;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.R;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class AssetsSelectChangeTypePopup extends BasePopupWindow {
    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_select_coin_type);
        Intrinsics.checkNotNullExpressionValue(view, "createPopupById(R.layout.popup_select_coin_type)");
        return view;
    }

    public AssetsSelectChangeTypePopup(Context context) {
        super(context);
    }
}
