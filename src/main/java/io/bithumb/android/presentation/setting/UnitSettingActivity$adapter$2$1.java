/*
 * Draws one CoinUnit row in a selectable list. The title shows the coin type, a second text shows
 * getFaitSymbol, and selection switches the title colour, font and two icon views. The list
 * argument is not used; the adapter starts with null data and receives its items later from the
 * activity.
 */
package io.bithumb.android.presentation.setting;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.github.talriren.base.CommonViewHolder;
import com.github.talriren.base.SelectionCommonAdapter;

import global.bithumb.android.R;

import io.bithumb.android.model.remote.CoinUnit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class UnitSettingActivity$adapter$2$1 extends SelectionCommonAdapter {
    public UnitSettingActivity$adapter$2$1(int layoutResId, List list) {
        super(layoutResId, (List<?>) null);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, Object item, boolean selected) {
        // A null holder or a null item ends in an exception, not a blank row.
        CoinUnit coinUnit = (CoinUnit) item;
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "helper");
            throw null;
        } else if (coinUnit != null) {
            TextView textView = (TextView) commonViewHolder.getView(R.id.tv_title);
            textView.setText(coinUnit.getCoinType());
            Context context = getContext();
            Context fontContext;
            int fontRes;
            // A selected row uses the theme's colorPrimary and the bold font. An unselected row
            // uses textColorSecondary and the regular font.
            if (selected) {
                textView.setTextColor(ViewUtils.resolveColorAttr(context, zendesk.chat.R.attr.colorPrimary));
                fontContext = getContext();
                fontRes = R.font.dinpro_bold;
            } else {
                textView.setTextColor(ViewUtils.resolveColorAttr(context, android.R.attr.textColorSecondary));
                fontContext = getContext();
                fontRes = R.font.dinpro_regular;
            }
            // The font resource chosen in the branch above is loaded here, once for either case.
            textView.setTypeface(ResourcesCompat.getFont(fontContext, fontRes));
            commonViewHolder.setGone(R.id.iv_check, selected);
            commonViewHolder.a(R.id.iv_icon, selected);
            commonViewHolder.setText(R.id.tv_unit, coinUnit.getFaitSymbol());
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
