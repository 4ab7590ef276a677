/*
 * Shows the floating reference price returned by a request in the fragment's quote-price view.
 * onSuccess makes the view visible and builds a two-colour text: the fixed label in the secondary
 * text colour, followed by the returned price in the primary colour. Errors get only the base
 * handling, and onStart does nothing.
 */
package app.c2c.adedit;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import io.bithumb.android.c2c.R;
import app.base.BaseObserver;
import app.core.shared.ui.text.SpanTextBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 浮动定价提示
 */
public final class QuotePriceHintCallback extends BaseObserver<String> {

    public final AdEditFloatPriceFragment fragment;

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onError(throwable);
    }

    @Override
    public void onSuccess(String ret) {
        TextView tv_quote_price = (TextView) fragment.findViewCached(R.id.tv_quote_price);
        Intrinsics.checkNotNullExpressionValue(tv_quote_price, "tv_quote_price");
        // The view becomes visible only here, so a failed request leaves it in whatever state it
        // had before.
        tv_quote_price.setVisibility(View.VISIBLE);
        SpanTextBuilder builder = new SpanTextBuilder();
        builder.reset();
        builder.spanStart = 0;
        // The label and its secondary colour are set on the builder before append(ret), which
        // places the price after the label.
        builder.text = "当前浮动参考价：";
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // ContextCompat.getColor resolves the colour resource against the fragment's current
        // context and theme.
        builder.color = androidx.core.content.ContextCompat.getColor(context, R.color.textColorSecondary);
        builder.append(ret);
        Context context1 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        builder.color = androidx.core.content.ContextCompat.getColor(context1, R.color.textColorPrimary);
        // create() closes the last span, so the price colour set just before it takes
        // effect before the spans are read.
        builder.create();
        // The finished text is read from the builder's field after create(), not taken from a
        // return value.
        SpannableStringBuilder spans = builder.builder;
        TextView tv_quote_price2 = (TextView) fragment.findViewCached(R.id.tv_quote_price);
        Intrinsics.checkNotNullExpressionValue(tv_quote_price2, "tv_quote_price");
        tv_quote_price2.setText(spans);
    }

    @Override
    public void onStart(Function0<Unit> function0) {
    }

    public QuotePriceHintCallback(AdEditFloatPriceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
