package app.staking.detail;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Helper that removes one project, matched by id, from a StakingListFragment's adapter.
 */
final class BaseQuickAdapterHolder {
    private BaseQuickAdapterHolder() {
    }

    static void setFiltered(StakingListFragment fragment, w0.j pair) {
        BaseQuickAdapter<w0.j<ProjectBean, StakingProjectIntro>, ?> adapter = fragment.getAdapter();
        Iterable<w0.j<ProjectBean, StakingProjectIntro>> data = fragment.getAdapter().getData();
        ArrayList arrayList = new ArrayList();
        for (w0.j<ProjectBean, StakingProjectIntro> t : data) {
            if (!w0.x.c.i.b(((ProjectBean) t.c()).getId(), ((ProjectBean) pair.c()).getId())) {
                arrayList.add(t);
            }
        }
        // The adapter data is replaced as a whole, so rows filtered out earlier stay gone until
        // the next setData.
        adapter.setNewInstance(w0.t.g.j0(arrayList));
    }
}
