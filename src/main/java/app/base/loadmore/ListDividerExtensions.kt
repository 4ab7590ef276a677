@file:JvmName("ListDividerExtensions")

package app.base.loadmore

import android.content.Context

/** The divider spec of [ListDividersKt.createDividerSpec], as the Kotlin screens call it on a context. */
fun Context.createDividerSpec(): com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder =
    ListDividersKt.createDividerSpec(this)

/** The full-width divider decoration of [ListDividersKt.createDividerDecoration], as the Kotlin screens import it. */
fun createDividerDecoration(context: Context): androidx.recyclerview.widget.RecyclerView.ItemDecoration =
    ListDividersKt.createDividerDecoration(context)


/** The inset divider decoration of [ListDividersKt.createInsetDividerDecoration], on a context. */
/** [createInsetDividerDecoration] with the context passed as an argument (the borrow page's call). */
@JvmName("createInsetDividerDecorationOf")
fun createInsetDividerDecoration(context: Context): androidx.recyclerview.widget.RecyclerView.ItemDecoration =
    context.createInsetDividerDecoration()

fun Context.createInsetDividerDecoration(): androidx.recyclerview.widget.RecyclerView.ItemDecoration =
    ListDividersKt.createInsetDividerDecoration(this)
