package app.user.account;

import app.ui.resource.Success;
import app.util.ViewUtils;

import io.bithumb.android.model.remote.InviteTotalBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Posts the invitation overview to the view model's inviteTotal as a Success (the class was
 * missing; written from its caller, InviteCommissionActivity.refreshData). A refresh tags the
 * result, so the screen stops its spinner instead of rebuilding its pages.
 */
public final class InviteTotalSuccessHandler extends Lambda<Unit> implements Function1<InviteTotalBean, Unit> {
    public final InviteViewModel viewModel;
    public final boolean isRefresh;

    public InviteTotalSuccessHandler(InviteViewModel viewModel, boolean isRefresh) {
        super(1);
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public Unit invoke(InviteTotalBean total) {
        Success<InviteTotalBean> success = new Success<>(total);
        if (isRefresh) {
            success.tag = Boolean.TRUE;
        }
        ViewUtils.updateValue(viewModel.inviteTotal, success);
        return Unit.INSTANCE;
    }
}
