/*
 * Zip function for StakingDetailViewModel.loadProject that pairs a project with its staking intro.
 * The intro is picked from the list by matching the project's id against each intro's projectId;
 * when nothing matches, a default intro is built from the project itself.
 */
package app.user.account;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.model.remote.StakingProjectIntroMessage;
import io.bithumb.android.model.remote.StakingProjectIntroMessageLaug;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ProjectIntroZipper<T1, T2, R> implements BiFunction {

    @Override
    public final Object apply(Object t1, Object t2) {
        Intrinsics.checkNotNullExpressionValue(t1, "t");
        Intrinsics.checkNotNullExpressionValue(t2, "u");
        ProjectBean projectBean = (ProjectBean)t1;
        List list2 = (List)t2;
        Intrinsics.checkNotNullExpressionValue(list2, "stakingProjectIntroList");
        Iterator it2 = list2.iterator();
        Object match;
        // Linear search that stops at the first match; Intrinsics.areEqual compares with equals
        // and treats two nulls as equal. Example: a project with id "7" and intros for "3" and "7"
        // picks the second.
        while (true) {
            if (!it2.hasNext()) {
                match = null;
                break;
            }
            match = it2.next();
            StakingProjectIntro stakingProjectIntro = (StakingProjectIntro)match;
            if (Intrinsics.areEqual(projectBean.getId(), stakingProjectIntro.getProjectId())) break;
        }

        StakingProjectIntro stakingProjectIntro2 = (StakingProjectIntro)match;
        // With no match, which includes an empty list, the intro carries the project id, the
        // project name in all nine text slots, and null for the two other message fields.
        return stakingProjectIntro2 != null ? new Pair(projectBean, stakingProjectIntro2) : new Pair(projectBean, new StakingProjectIntro(projectBean.getId(), new StakingProjectIntroMessage(new StakingProjectIntroMessageLaug(projectBean.getName(), projectBean.getName(), projectBean.getName(), projectBean.getName(), projectBean.getName(), projectBean.getName(), projectBean.getName(), projectBean.getName(), projectBean.getName()), null, null)));
    }

}
