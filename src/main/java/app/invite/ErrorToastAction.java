/*
 * Error callback that shows a throwable as an error toast on the poster dialog. The text comes
 * from BigDecimalUtils.getErrorMessage, given the throwable and the dialog's context.
 */
package app.invite;

import app.util.BigDecimalUtils;

import es.dmoral.toasty.Toasty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final InvitationPosterDialog fragment;

  @Override
  public Unit invoke(Throwable it) {
    // requireContext throws if the dialog is no longer attached, so this must only be invoked
    // while the dialog is added.
    Toasty.error(this.fragment.requireContext(),
            BigDecimalUtils.getErrorMessage(it, this.fragment.requireContext(), null, 2)).show();
    return Unit.INSTANCE;
  }

  public ErrorToastAction(InvitationPosterDialog fragment) {
    super(1);
    this.fragment = fragment;
  }

}
