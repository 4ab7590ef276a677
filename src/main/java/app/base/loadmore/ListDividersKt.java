package app.base.loadmore;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.common.R;

public final class ListDividersKt {

    /**
     * Full-width divider decoration built from the theme's listDivider drawable.
     */
    public static final RecyclerView.ItemDecoration createDividerDecoration(Context context) {
        if (context != null) {
            return new com.zyyoona7.itemdecoration.provider.LinearItemDecoration(createDividerSpec(context));
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    /**
     * Throws if the theme has no listDivider drawable; both insets equal
     * activity_horizontal_margin.
     */
    public static final com.zyyoona7.itemdecoration.provider.LinearItemDecoration.a_2 createDividerSpec(Context context) {
        Drawable drawable = p0.w.v.c1(context,
                16843284);
        if (drawable != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable,
                    "ThemeUtils.resolveDrawab\u2026oid.R.attr.listDivider)!!"
            );
            com.zyyoona7.itemdecoration.provider.LinearItemDecoration.a_2 builder = new com.zyyoona7.itemdecoration.provider.LinearItemDecoration.a_2();
            builder.b = drawable;
            // The divider thickness is the drawable's own intrinsic height.
            builder.c = drawable.getIntrinsicHeight();
            builder.e = context.getResources()
                    .getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            builder.d = context.getResources()
                    .getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            builder.a(268435729);
            builder.a(268436002);
            builder.b(268436821);
            builder.a = true;
            return builder;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Same divider and insets as createDividerSpec, but with a different flag set.
     */
    public static final RecyclerView.ItemDecoration createInsetDividerDecoration(Context context) {
        if (context != null) {
            Drawable drawable = p0.w.v.c1(context,
                    16843284);
            if (drawable != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable,
                        "ThemeUtils.resolveDrawab\u2026oid.R.attr.listDivider)!!"
                );
                com.zyyoona7.itemdecoration.provider.LinearItemDecoration.a_2 builder = new com.zyyoona7.itemdecoration.provider.LinearItemDecoration.a_2();
                builder.b = drawable;
                builder.c = drawable.getIntrinsicHeight();
                builder.a(268435729);
                builder.b(268436002);
                builder.b(268436821);
                builder.e = context.getResources()
                        .getDimensionPixelSize(R.dimen.activity_horizontal_margin);
                builder.d = context.getResources()
                        .getDimensionPixelSize(R.dimen.activity_horizontal_margin);
                return new com.zyyoona7.itemdecoration.provider.LinearItemDecoration(builder);
            }
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }
}
