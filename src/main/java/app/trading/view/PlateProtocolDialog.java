/*
 * Shows the innovation plate agreement in a Material alert dialog and records the user's consent
 * with the server. onCreateDialog binds the views, makes the close icon and cancel button dismiss,
 * keeps OK enabled only while the agreement box is checked, and observes resultLiveData with a
 * PlateResultCallback. Pressing OK sends the agreement request through TransactionRepository and
 * posts a pending result, then the outcome, into resultLiveData. On success the callback sets the
 * session's innovation agreement flag, tells the host through ProtocolListener and dismisses; on
 * error it reruns the InnovationAgreementChecker and dismisses. onDestroyView disposes a request
 * still in flight.
 */
package app.trading.view;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.base.ApiSubscriber;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.InnovationAgreementChecker;
import app.account.remote.ResultToUnitConverter;
import app.account.remote.TransactionRepository;
import app.session.SessionManager;
import io.bithumb.android.trading.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

public final class PlateProtocolDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Each dependency is fetched from Koin's root scope on the first getValue call, not when the
     * fragment is built. This one resolves TransactionRepository and is used only when OK is
     * pressed.
     */
    public final Lazy transactionRepository = kotlin.LazyKt.lazy((Function0)(new PlateProtocolDialog.LazyTransactionRepository(this, (Qualifier)null, (Function0)null)));
    /**
     * Resolves SessionManager, which is read on success to store the agreement flag.
     */
    public final Lazy tradeConfig = kotlin.LazyKt.lazy((Function0)(new PlateProtocolDialog.LazyTradeConfig(this, (Qualifier)null, (Function0)null)));
    /**
     * Resolves InnovationAgreementChecker, which is read on error to rerun the check.
     */
    public final Lazy accountStore = kotlin.LazyKt.lazy((Function0)(new PlateProtocolDialog.LazyAccountStore(this, (Qualifier)null, (Function0)null)));
    /**
     * Carries the request's state: a pending result on OK, then a success or error result from
     * ValueObserver or ErrorObserver, or a cancellation error from CancelRequestAction.
     */
    public final MutableLiveData<app.ui.resource.Resource<Unit>> resultLiveData = new MutableLiveData();
    /**
     * Subscription from the latest OK press. It is null until OK is pressed and is disposed in
     * onDestroyView.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    /**
     * These view references are set in onCreateDialog. Reading one before then throws
     * UninitializedPropertyAccessException, as the checks below show.
     */
    public AppCompatImageView closeIcon;
    public CheckBox agreementBox;
    public Button okButton;
    public Button cancelButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the builder attaches the view to the dialog it
        // creates.
        View root = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_innovation_plate_protocol, null);
        View found = root.findViewById(R.id.iv_close);
        // Fails with an exception if the layout lacks this id, instead of keeping a null view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "inflate.findViewById(R.id.iv_close)");
        this.closeIcon = (AppCompatImageView)found;
        found = root.findViewById(R.id.cb_agreement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "inflate.findViewById(R.id.cb_agreement)");
        this.agreementBox = (CheckBox)found;
        found = root.findViewById(R.id.btn_ok);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "inflate.findViewById(R.id.btn_ok)");
        this.okButton = (Button)found;
        found = root.findViewById(R.id.btn_cancel);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "inflate.findViewById(R.id.btn_cancel)");
        this.cancelButton = (Button)found;
        AppCompatImageView closeView = this.closeIcon;
        if (closeView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        } else {
            // The close icon is index 0 and cancel is index 1; both only dismiss.
            closeView.setOnClickListener(new PlateProtocolDialog.ProtocolClickListener(0, this));
            Button cancelView = this.cancelButton;
            if (cancelView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
                throw null;
            } else {
                cancelView.setOnClickListener(new PlateProtocolDialog.ProtocolClickListener(1, this));
                Button okView = this.okButton;
                if (okView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnOk");
                    throw null;
                } else {
                    CheckBox checkBox = this.agreementBox;
                    if (checkBox == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbAgreement");
                        throw null;
                    } else {
                        // Sets the starting state from the box, because the change listener added
                        // next fires only on later changes.
                        okView.setEnabled(checkBox.isChecked());
                        checkBox = this.agreementBox;
                        if (checkBox == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbAgreement");
                            throw null;
                        } else {
                            // Reads the okButton field at each change rather than the local
                            // okView.
                            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                    Button target = PlateProtocolDialog.this.okButton;
                                    if (target == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnOk");
                                        throw null;
                                    } else {
                                        target.setEnabled(isChecked);
                                    }
                                }
                            });
                            okView = this.okButton;
                            if (okView == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnOk");
                                throw null;
                            } else {
                                // Index 2 is the only listener that starts a network request.
                                okView.setOnClickListener(new PlateProtocolDialog.ProtocolClickListener(2, this));
                                MutableLiveData liveData = this.resultLiveData;
                                androidx.fragment.app.FragmentManager childFragmentManager = this.getChildFragmentManager();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                                Context context = this.requireContext();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                // Observed with the fragment as lifecycle owner, so results reach
                                // the callback only while the fragment is started, and the
                                // observer is removed when it is destroyed. The same child
                                // fragment manager and context fill both constructor pairs.
                                liveData.observe(this, new PlateProtocolDialog.PlateResultCallback(childFragmentManager, context, childFragmentManager, context, this));
                                // The inflated view is the whole dialog content, so the buttons
                                // come from the layout rather than from the builder.
                                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.requireContext());
                                builder.setView(root);
                                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "MaterialAlertDialogBuild\u2026te)\n            .create()");
                                return alertDialog;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Disposing stops a request still in flight from posting results after the view is gone. If OK
     * was never pressed, the field is null and nothing happens.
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
     * Koin lookup behind accountStore. It resolves InnovationAgreementChecker from the root scope,
     * reaching Koin through the fragment as ComponentCallbacks.
     */
    public static final class LazyAccountStore extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;
        public final Qualifier $qualifier;
        public final Function0 $parameters;

        /**
         * Only the component is kept. The qualifier and parameters arguments are dropped and both
         * fields are null, so the lookup is unqualified and takes no parameters; the other two
         * lookups do the same.
         */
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
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InnovationAgreementChecker.class), qualifier, parameters);
        }
    }

    /**
     * Koin lookup behind transactionRepository; resolves TransactionRepository.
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
     * Koin lookup behind tradeConfig; resolves SessionManager.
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

    /** The trade screen's side of the agreement: told once the user has agreed. */
    public interface Callback extends ProtocolListener {
    }

    /**
     * Implemented by the host activity or parent fragment that wants to hear about a successful
     * agreement.
     */
    public interface ProtocolListener {
        void onAgree();
    }

    /**
     * Observer attached to resultLiveData as an ApiSubscriber. Each override below runs the
     * superclass handling first, then the dialog's own steps.
     */
    public static final class PlateResultCallback extends ApiSubscriber<Object> {
        public final PlateProtocolDialog dialog;

        @Override
        public void onSuccess(Object data) {
            super.onSuccess(data);
            ((SessionManager)this.dialog.tradeConfig.getValue()).setAgreeInnovationAgreement(true);
            androidx.fragment.app.FragmentActivity activity = this.dialog.getActivity();
            Fragment parentFragment = this.dialog.getParentFragment();
            // The activity is checked first, so when both the activity and the parent fragment
            // implement ProtocolListener, only the activity is told. When neither does, no one is
            // told, but the flag is still set and the dialog still closes.
            if (activity instanceof ProtocolListener) {
                ((ProtocolListener)activity).onAgree();
            } else if (parentFragment instanceof ProtocolListener) {
                ((ProtocolListener)parentFragment).onAgree();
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
            // A null throwable fails at once in the Kotlin parameter check instead of reaching the
            // superclass.
            if (throwable == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
                throw null;
            }
            // After the superclass handles the error, the agreement check runs again and the
            // dialog closes rather than staying open for another try.
            super.onError(throwable);
            ((InnovationAgreementChecker)this.dialog.accountStore.getValue()).checkAgreement();
            this.dialog.dismiss();
        }

        /**
         * Only the second manager and context reach ApiSubscriber; the first pair is not stored.
         */
        public PlateResultCallback(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager observerFragmentManager, Context observerContext, PlateProtocolDialog dialog) {
            super(observerFragmentManager, observerContext);
            this.dialog = dialog;
        }
    }

    // 0 and 1 close the dialog; 2 sends the innovation plate agreement request.
    public static final class ProtocolClickListener implements View.OnClickListener {
        /**
         * 0 is the close icon, 1 cancel and 2 OK. Any other value makes onClick throw a
         * NullPointerException.
         */
        public final int index;
        /**
         * Must be a PlateProtocolDialog, because it is cast on each click.
         */
        public final Object owner;

        @Override
        public final void onClick(View view) {
            io.reactivex.rxjava3.disposables.Disposable disposable;
            MutableLiveData liveData;
            app.ui.resource.PendingResult pending;
            switch(this.index) {
                case 0:
                    ((PlateProtocolDialog)this.owner).dismiss();
                    break;
                case 1:
                    ((PlateProtocolDialog)this.owner).dismiss();
                    break;
                case 2:
                    PlateProtocolDialog dialog = (PlateProtocolDialog)this.owner;
                    TransactionRepository repository = (TransactionRepository)dialog.transactionRepository.getValue();

                    // The server reply is mapped to Unit through ResultToUnitConverter, so the
                    // success result carries no data.
                    io.reactivex.rxjava3.core.Observable source = repository.transactionService.agreeAgreement().map(ResultToUnitConverter.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "transactionService\n     \u2026nt()\n            .map { }");

                    // Threading comes from the SchedulerPair that is resolved from Koin and
                    // applied by applySchedulers.
                    source = app.util.BigDecimalUtils.applySchedulers(source, (SchedulerPair)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(dialog).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), (Qualifier)null, (Function0)null));
                    liveData = dialog.resultLiveData;
                    pending = new app.ui.resource.PendingResult<>(null, 1);
                    // Posted before subscribing, so observers see the pending state ahead of any
                    // success or error.
                    app.util.ViewUtils.updateValue(liveData, pending);
                    disposable = source.subscribe(new ValueObserver<>(liveData), new ErrorObserver<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                    // Attached after subscribing because it needs the Disposable. Invoking it
                    // disposes the request and posts a cancellation error into the same live data.
                    pending.cancelAction = new CancelRequestAction(disposable, liveData);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    // Kept so onDestroyView can dispose it. A second OK press replaces the stored
                    // subscription.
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
