package app.user.account;

import app.ui.resource.ErrorResource;
import app.util.ViewUtils;

import io.bithumb.android.model.remote.InviteTotalBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Posts a failed overview load to the view model's inviteTotal as an ErrorResource (the class was
 * missing; written from its caller, InviteCommissionActivity.refreshData). A refresh tags the
 * error, so the screen shows a toast instead of the full-page error.
 */
public final class RefreshErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final InviteViewModel viewModel;
    public final boolean isRefresh;

    public RefreshErrorHandler(InviteViewModel viewModel, boolean isRefresh) {
        super(1);
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public Unit invoke(Throwable error) {
        ErrorResource<InviteTotalBean> resource = new ErrorResource<>(error);
        if (isRefresh) {
            resource.tag = Boolean.TRUE;
        }
        ViewUtils.updateValue(viewModel.inviteTotal, resource);
        return Unit.INSTANCE;
    }
}
