package app.trade.lever;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.agreement.SignLeverRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.torvotro.notice.AgreementCheck;

import io.reactivex.rxjava3.core.Single;

/**
 * The leverage order precheck's protocol step (no file of the tree held it; written from
 * LeverOrderPrecheck, after the other agreement checks of app/torvotro/notice): passes at once when
 * the session remembers the signed protocol, else asks the server; when it is not signed yet the
 * protocol dialog is shown (once) and the order does not go ahead.
 */
public final class LeverProtocolChecker implements AgreementCheck {
    public final SessionManager userSessionManager;
    public final SignLeverRepository fetchSignLeverProtocolInfoTask;
    public final FragmentManager fragmentManager;
    public final SchedulerPair appSchedulers;

    public LeverProtocolChecker(SessionManager userSessionManager, SignLeverRepository fetchSignLeverProtocolInfoTask,
                                FragmentManager fragmentManager, SchedulerPair appSchedulers) {
        this.userSessionManager = userSessionManager;
        this.fetchSignLeverProtocolInfoTask = fetchSignLeverProtocolInfoTask;
        this.fragmentManager = fragmentManager;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public Single<Boolean> checkAgreement() {
        if (userSessionManager.securityPrefs.mmkv.decodeBool("isAgreeLeverTradeProtocol", false)) {
            return Single.just(Boolean.TRUE);
        }
        return app.util.BigDecimalUtils.applySchedulers(fetchSignLeverProtocolInfoTask.fetchSignLever(), appSchedulers)
                .doOnNext(signed -> {
                    if (!signed) {
                        Fragment shown = fragmentManager.findFragmentByTag(LeverTradeProtocolDialog.TAG);
                        LeverTradeProtocolDialog dialog = shown instanceof LeverTradeProtocolDialog
                                ? (LeverTradeProtocolDialog) shown : new LeverTradeProtocolDialog();
                        if (!dialog.isAdded()) {
                            dialog.show(fragmentManager, LeverTradeProtocolDialog.TAG);
                        }
                    }
                }).single(Boolean.FALSE);
    }
}
