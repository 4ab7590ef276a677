/*
 * Removes from a StakingListFragment's adapter each row whose project id equals the id of the
 * given pair's project, then gives the adapter the remaining rows as a new mutable list. Ids are
 * compared with Kotlin's null-tolerant equality, so a row with a null id is dropped only when the
 * given project's id is null too.
 */
package app.staking.detail;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

final class BaseQuickAdapterHolder {
    private BaseQuickAdapterHolder() {
    }

    static void setFiltered(StakingListFragment fragment, Pair pair) {
        BaseQuickAdapter<Pair<ProjectBean, StakingProjectIntro>, ?> adapter = fragment.getAdapter();
        Iterable<Pair<ProjectBean, StakingProjectIntro>> data = fragment.getAdapter().getData();
        ArrayList arrayList = new ArrayList();
        for (Pair<ProjectBean, StakingProjectIntro> t : data) {
            if (!Intrinsics.areEqual(((ProjectBean) t.getFirst()).getId(), ((ProjectBean) pair.getFirst()).getId())) {
                arrayList.add(t);
            }
        }
        adapter.setNewInstance(CollectionsKt.toMutableList(arrayList));
    }
}
