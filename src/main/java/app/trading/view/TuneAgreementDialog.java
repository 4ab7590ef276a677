/*
 * Shows the TUNE agreement and records consent with the server, in the same flow as the innovation
 * plate dialog. onCreateDialog binds the views as locals, makes close and cancel dismiss, enables
 * OK only while the box is checked, and observes resultLiveData with a TuneResultCallback.
 * Pressing OK requests a coin sign for TUNE through TransactionRepository and posts a pending
 * result, then the outcome, into resultLiveData. Success sets the session's TUNE agreement flag,
 * tells the host through BalanceChangeListener and dismisses; an error reruns the
 * TuneAgreementChecker and dismisses. onDestroyView disposes a request still in flight.
 */
package app.trading.view;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.base.ApiSubscriber;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.TuneAgreementChecker;
import app.account.remote.TransactionRepository;
import app.session.SessionManager;
import io.bithumb.android.trading.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

public final class TuneAgreementDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Resolved lazily from Koin's root scope on first use: TransactionRepository here,
     * SessionManager for tradeConfig and TuneAgreementChecker for accountStore.
     */
    private final Lazy transactionRepository = kotlin.LazyKt.lazy((Function0)(new LazyTransactionRepository(this, (Qualifier)null, (Function0)null)));
    private final Lazy tradeConfig = kotlin.LazyKt.lazy((Function0)(new LazyTradeConfig(this, (Qualifier)null, (Function0)null)));
    private final Lazy accountStore = kotlin.LazyKt.lazy((Function0)(new LazyAccountStore(this, (Qualifier)null, (Function0)null)));
    /**
     * Carries the pending result, then the success, error or cancellation result of the OK
     * request.
     */
    private final MutableLiveData<app.ui.resource.Resource<Unit>> resultLiveData = new MutableLiveData();
    /**
     * Subscription from the latest OK press; null until OK is pressed.
     */
    private io.reactivex.rxjava3.disposables.Disposable disposable;

    /** The agreement as PlateProtocolDialog shows its own: close icon and cancel close, OK (once the box is checked) agrees. */
    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        View root = android.view.LayoutInflater.from(requireContext()).inflate(R.layout.dialog_tune_agreement, null);
        // These lookups are not null-checked, so a missing id throws a NullPointerException here.
        root.findViewById(R.id.iv_close).setOnClickListener(new ProtocolClickListener(0, this));
        root.findViewById(R.id.btn_cancel).setOnClickListener(new ProtocolClickListener(1, this));
        View ok = root.findViewById(R.id.btn_ok);
        // findViewById infers CheckBox from the assignment, so a view of another type fails with a
        // ClassCastException.
        android.widget.CheckBox box = root.findViewById(R.id.cb_agreement);
        // Matches the box's starting state, because the listener below fires only on changes.
        ok.setEnabled(box.isChecked());
        // The lambda captures the local ok view, so no field is needed.
        box.setOnCheckedChangeListener((button, checked) -> ok.setEnabled(checked));
        ok.setOnClickListener(new ProtocolClickListener(2, this));
        ((MutableLiveData) resultLiveData).observe(this, new TuneResultCallback(getChildFragmentManager(), requireContext(), getChildFragmentManager(), requireContext(), this));
        // The inflated view is the whole dialog content, so the layout supplies the buttons.
        return new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext()).setView(root).create();
    }

    /**
     * Disposing stops an in-flight request from posting results once the view is gone. If OK was
     * never pressed, nothing happens.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        io.reactivex.rxjava3.disposables.Disposable current = this.disposable;
        if (current != null) {
            if (!current.isDisposed()) {
                current.dispose();
            }
        }

    }

    /**
     * Resolves TuneAgreementChecker. The qualifier and parameters arguments are dropped and both
     * fields are null, as in the other two lookups.
     */
    public static final class LazyAccountStore extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        public LazyAccountStore(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = callbacks;
            this.$qualifier = null;
            this.$parameters = null;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.$this_inject;
            Qualifier qualifier = this.$qualifier;
            Function0 parameters = this.$parameters;
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TuneAgreementChecker.class), qualifier, parameters);
        }
    }

    /**
     * Observer of resultLiveData. Each override runs the ApiSubscriber handling first.
     */
    public static final class TuneResultCallback extends ApiSubscriber<Object> {
        public final TuneAgreementDialog dialog;

        @Override
        public void onSuccess(Object data) {
            super.onSuccess(data);
            ((SessionManager)this.dialog.tradeConfig.getValue()).setAgreeTUNEAgreement(true);
            androidx.fragment.app.FragmentActivity activity = this.dialog.getActivity();
            Fragment parentFragment = this.dialog.getParentFragment();
            // The activity is checked before the parent fragment. If both implement
            // BalanceChangeListener, only the activity is told; if neither does, no one is told.
            // Either way the flag is set and the dialog closes.
            if (activity instanceof BalanceChangeListener) {
                ((BalanceChangeListener)activity).onTuneAgreed();
            } else if (parentFragment instanceof BalanceChangeListener) {
                ((BalanceChangeListener)parentFragment).onTuneAgreed();
            }

            this.dialog.dismiss();
        }

        /**
         * Adds nothing to the superclass retry handling.
         */
        @Override
        public void onRetry(Function0 retry) {
            super.onRetry(retry);
        }

        @Override
        public void onError(Throwable throwable) {
            // A null throwable fails at once in the Kotlin parameter check.
            if (throwable == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
                throw null;
            }
            // After the superclass handling, the agreement check runs again and the dialog closes.
            super.onError(throwable);
            ((TuneAgreementChecker)this.dialog.accountStore.getValue()).checkAgreement();
            this.dialog.dismiss();
        }

        /**
         * Only the second manager and context reach ApiSubscriber; the first pair is not stored.
         */
        public TuneResultCallback(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager observerFragmentManager, Context observerContext, TuneAgreementDialog dialog) {
            super(observerFragmentManager, observerContext);
            this.dialog = dialog;
        }
    }

    /**
     * Resolves TransactionRepository for the OK request.
     */
    public static final class LazyTransactionRepository extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        public LazyTransactionRepository(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = callbacks;
            this.$qualifier = null;
            this.$parameters = null;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.$this_inject;
            Qualifier qualifier = this.$qualifier;
            Function0 parameters = this.$parameters;
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), qualifier, parameters);
        }
    }

    /**
     * Resolves SessionManager, which stores the TUNE agreement flag.
     */
    public static final class LazyTradeConfig extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        public LazyTradeConfig(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = callbacks;
            this.$qualifier = null;
            this.$parameters = null;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = this.$this_inject;
            Qualifier qualifier = this.$qualifier;
            Function0 parameters = this.$parameters;
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
        }
    }

    /** The trade screen's side of the agreement: told (onConfirm) once the user has agreed. */
    public interface Callback extends BalanceChangeListener {
        /**
         * Called through the default onTuneAgreed, so a class implementing Callback only needs to
         * supply onConfirm.
         */
        void onConfirm();

        @Override
        default void onTuneAgreed() {
            onConfirm();
        }
    }

    /**
     * Host-side hook that TuneResultCallback looks for on the activity, then on the parent
     * fragment.
     */
    public interface BalanceChangeListener {
        void onTuneAgreed();
    }

    // 0 and 1 close the dialog; 2 sends the TUNE agreement request.
    public static final class ProtocolClickListener implements View.OnClickListener {
        /**
         * 0 is the close icon, 1 cancel and 2 OK. Any other value makes onClick throw a
         * NullPointerException.
         */
        public final int index;
        /**
         * Must be a TuneAgreementDialog, because it is cast on each click.
         */
        public final Object owner;

        @Override
        public final void onClick(View view) {
            io.reactivex.rxjava3.disposables.Disposable disposable;
            MutableLiveData liveData;
            app.ui.resource.PendingResult pending;
            switch(this.index) {
                case 0:
                    ((TuneAgreementDialog)this.owner).dismiss();
                    break;
                case 1:
                    ((TuneAgreementDialog)this.owner).dismiss();
                    break;
                case 2:
                    TuneAgreementDialog dialog = (TuneAgreementDialog)this.owner;
                    TransactionRepository repository = (TransactionRepository)dialog.transactionRepository.getValue();

                    // Requests a coin sign for the fixed symbol TUNE. The emitted value becomes
                    // the success result unchanged, with no mapping to Unit.
                    io.reactivex.rxjava3.core.Observable request = repository.requestCoinSign("TUNE");

                    // Threading comes from the Koin SchedulerPair applied by applySchedulers.
                    io.reactivex.rxjava3.core.Observable scheduleRequest = app.util.BigDecimalUtils.applySchedulers(request, (SchedulerPair)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(dialog).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), (Qualifier)null, (Function0)null));
                    liveData = dialog.resultLiveData;
                    pending = new app.ui.resource.PendingResult<>(null, 1);
                    // Posted before subscribing, so the pending state reaches observers first.
                    app.util.ViewUtils.updateValue(liveData, pending);
                    disposable = scheduleRequest.subscribe(new ValueObserver<>(liveData), new ErrorObserver<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                    // Attached after subscribing because it needs the Disposable. Invoking it
                    // disposes the request and posts a cancellation error.
                    pending.cancelAction = new CancelRequestAction(disposable, liveData);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    // Stored for onDestroyView. A later OK press replaces it.
                    dialog.disposable = disposable;
                    break;
                default:
                    throw null;
            }

        }

        public ProtocolClickListener(int index, Object owner) {
            this.index = index;
            this.owner = owner;
        }
    }
}
