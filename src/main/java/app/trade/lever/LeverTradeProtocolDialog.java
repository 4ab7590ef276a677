package app.trade.lever;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;
import app.session.SessionManager;
import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import io.bithumb.android.trading.R;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import unnamed.TransactionClickListener;

/**
 * The leverage protocol to sign before the first leverage order (no file of the tree held it;
 * written from unnamed/TransactionClickListener, which signs from its agree button and closes it
 * from its cancel button, and LeverProtocolChecker, which shows it). Signing posts to
 * agreementState; once signed the session remembers it and the dialog closes, a failure is shown.
 */
public final class LeverTradeProtocolDialog extends DialogFragment {
    public static final String TAG = "LeverTradeProtocolDialog";

    /** The repository the agree button signs through. */
    public final Lazy apiService = LazyKt.lazy(new InjectedTransactionRepositoryProvider(this, null, null));
    /** The session, which remembers the signed protocol. */
    public final Lazy<SessionManager> sessionManager = LazyKt.lazy(new InjectedSessionManagerProvider(this, null, null));
    /** The state of the signing request (pending, signed, failed). */
    public final MutableLiveData<Resource<Unit>> agreementState = new MutableLiveData<>();
    /** The running signing request. */
    public Disposable task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lever_trade_protocol, container, false);
        view.findViewById(R.id.btn_agree).setOnClickListener(new TransactionClickListener(1, this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new TransactionClickListener(0, this));
        agreementState.observe(getViewLifecycleOwner(), state -> {
            view.findViewById(R.id.btn_agree).setEnabled(!(state instanceof app.ui.resource.PendingResult));
            if (state instanceof Success) {
                sessionManager.getValue().setAgreeLeverTradeProtocol(true);
                dismiss();
            } else if (state instanceof ErrorResource) {
                app.util.ViewUtils.showToast(requireContext(), ((ErrorResource<?>) state).error.getMessage());
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }
}
