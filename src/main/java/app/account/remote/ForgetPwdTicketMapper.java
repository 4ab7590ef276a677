/*
 * Extracts the ticket string from an ApiResult whose info is a ForgetPwdSecondTicket.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.ForgetPwdSecondTicket;

public final class ForgetPwdTicketMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ForgetPwdTicketMapper INSTANCE = new ForgetPwdTicketMapper<>();

    @Override
    public Object apply(Object apiResult) {
        Object info = ((ApiResult) apiResult).getInfo();
        if(info != null) {
            return ((ForgetPwdSecondTicket) info).getTicket();
        }
        // With null info, throwNpe raises a NullPointerException, so map reports a stream error.
        // The throw null below is never reached.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
