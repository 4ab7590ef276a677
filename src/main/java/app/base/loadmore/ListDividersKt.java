/*
 * Builds RecyclerView divider decorations from a drawable resolved from the context's theme. Both
 * factories use the same attribute, take the drawable's intrinsic height as the divider size, and
 * set start and end margins from activity_horizontal_margin. They differ in their item-type rules.
 * createDividerSpec hides dividers for two types and around a third, and also calls
 * hideLastDivider. createInsetDividerDecoration hides them for one type and around two others.
 * createDividerDecoration and createDivider wrap the first; the items sheet uses the second.
 */
package app.base.loadmore;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.common.R;

public final class ListDividersKt {

    /**
     * A null context throws; otherwise the shared spec is wrapped into a decoration.
     */
    public static final RecyclerView.ItemDecoration createDividerDecoration(Context context) {
        if (context != null) {
            return new com.zyyoona7.itemdecoration.provider.LinearItemDecoration(createDividerSpec(context));
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    public static final com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder createDividerSpec(Context context) {
        // If the theme does not resolve this attribute to a drawable, the method throws
        // NullPointerException below.
        Drawable drawable = app.util.ViewUtils.resolveThemeDrawable(context,
                16843284);
        if (drawable != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable,
                    "ThemeUtils.resolveDrawab\u2026oid.R.attr.listDivider)!!"
            );
            com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder builder = new com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder();
            builder.drawable(drawable);
            // The size follows the drawable, e.g. a drawable 1 px tall gives 1 px dividers; a
            // drawable without an intrinsic height reports -1.
            builder.dividerSize(drawable.getIntrinsicHeight());
            builder.marginEnd(context.getResources()
                    .getDimensionPixelSize(R.dimen.activity_horizontal_margin));
            builder.marginStart(context.getResources()
                    .getDimensionPixelSize(R.dimen.activity_horizontal_margin));
            // These item type ids are fixed here, so an adapter must report exactly these values
            // for the rules to apply.
            builder.hideDividerForItemType(268435729);
            builder.hideDividerForItemType(268436002);
            builder.hideAroundDividerForItemType(268436821);
            builder.hideLastDivider();
            // The builder is returned unwrapped, so a caller can add settings before
            // createDividerDecoration turns it into a decoration.
            return builder;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Uses the same drawable and margins as createDividerSpec but builds its own builder, so a
     * change to one factory does not reach the other.
     */
    public static final RecyclerView.ItemDecoration createInsetDividerDecoration(Context context) {
        if (context != null) {
            Drawable drawable = app.util.ViewUtils.resolveThemeDrawable(context,
                    16843284);
            if (drawable != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable,
                        "ThemeUtils.resolveDrawab\u2026oid.R.attr.listDivider)!!"
                );
                com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder builder = new com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder();
                builder.drawable(drawable);
                builder.dividerSize(drawable.getIntrinsicHeight());
                builder.hideDividerForItemType(268435729);
                builder.hideAroundDividerForItemType(268436002);
                builder.hideAroundDividerForItemType(268436821);
                builder.marginEnd(context.getResources()
                        .getDimensionPixelSize(R.dimen.activity_horizontal_margin));
                builder.marginStart(context.getResources()
                        .getDimensionPixelSize(R.dimen.activity_horizontal_margin));
                return new com.zyyoona7.itemdecoration.provider.LinearItemDecoration(builder);
            }
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    /** The full-width divider, under the name the fee table calls. */
    public static final RecyclerView.ItemDecoration createDivider(Context context) {
        // Returns the same decoration as createDividerDecoration.
        return createDividerDecoration(context);
    }
}
