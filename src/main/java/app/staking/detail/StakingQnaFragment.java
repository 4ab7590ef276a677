/*
 * Fragment that only shows the fragment_staking_q_and_a layout. initView sets nothing up, so the
 * content comes entirely from that layout.
 */
package app.staking.detail;

import app.base2.BaseFragment;
import io.bithumb.android.user.R;

public final class StakingQnaFragment extends BaseFragment {
    public void initView() {
    }

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_staking_q_and_a);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
