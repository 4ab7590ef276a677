/*
 * A callback that, on receiving a list of strings, reloads the given ChildMarketsFragment's
 * current adapter. The list's elements are not read; it is only checked for null.
 */
package app.favorite.markets;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ListReloadCallback extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
    public final /* synthetic */ ChildMarketsFragment fragment;

    public ListReloadCallback(ChildMarketsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends String> list) {
        List<? extends String> it = list;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The fragment's own adapter is handed back to it, so the callback needs no adapter
        // reference of its own.
        ChildMarketsFragment fragment = this.fragment;
        fragment.reloadAdapter(fragment.getAdapter());
        return Unit.INSTANCE;
    }
}
