/*
 * Trading-instructions dialog that requires the user to tick an agreement box before confirming.
 * Confirming sends a notice-confirmation request through the repository, and the request's
 * pending, success and error states flow through resultLiveData to NoticeObserver. On success it
 * records the agreement in the session settings, notifies the host through Callback and dismisses.
 * In order-detail mode, set through newInstance, the checkbox and cancel button are hidden and OK
 * just closes the dialog.
 */
package app.c2c.dialogs;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.base.ApiSubscriber;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;
import app.account.remote.UnitResultMapperI2;
import app.session.SessionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.bithumb.android.c2c.R;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class InstructionsDialog extends DialogFragment {

    /**
     * Implemented by the host activity or parent fragment to learn that the user agreed; the
     * activity takes precedence when both implement it.
     */
    public interface Callback {

        void onAgreed();
    }
    
    /**
     * Lazy factory that resolves the C2CRepository from the Koin root scope using this fragment's
     * component callbacks.
     */
    public static final class ServiceFactory extends Lambda<C2CRepository> implements Function0<C2CRepository> {
        public final ComponentCallbacks thisInject;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final C2CRepository invoke() {
            ComponentCallbacks callbacks = thisInject;
            Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return (C2CRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(C2CRepository.class), qualifier, parameters);
        }
    
        public ServiceFactory(ComponentCallbacks thisInject, Qualifier qualifier, Function0 function0) {
            super(0);
            this.thisInject = thisInject;
            this.qualifier = null;
            this.parameters = null;
        }
    }
    
    /**
     * Same lookup as ServiceFactory, resolving the SessionManager that stores whether the trading
     * instructions were agreed.
     */
    public static final class SettingsFactory extends Lambda<SessionManager> implements Function0<SessionManager> {
        public final ComponentCallbacks thisInject;
        public final Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public final SessionManager invoke() {
            ComponentCallbacks callbacks = thisInject;
            Qualifier qualifier = this.qualifier;
            Function0 parameters = this.parameters;
            return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
        }
    
        public SettingsFactory(ComponentCallbacks thisInject, Qualifier qualifier, Function0 function0) {
            super(0);
            this.thisInject = thisInject;
            this.qualifier = null;
            this.parameters = null;
        }
    }

    /**
     * Observer of resultLiveData built on ApiSubscriber; the overrides add the dialog-specific
     * follow-up to the base handling.
     */
    public static final class NoticeObserver extends ApiSubscriber {

        public final InstructionsDialog dialog;

        public NoticeObserver(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, InstructionsDialog dialog) {
            super(fragmentManager2, context2);

            this.dialog = dialog;
        }

        @Override
        public void onError(Throwable throwable) {
            // Base handling runs first, then the dialog closes, so a failed confirmation leaves
            // the stored agreement flag unchanged.
            super.onError(throwable);

            dialog.dismiss();
        }

        @Override
        public void onSuccess(Object t) {
            super.onSuccess(t);

            // Persists the agreement, so later openings start with the box checked and hidden, as
            // onCreateDialog shows.
            dialog.agreementSettings.getValue().setAgreeTradingInstructions(true);

            FragmentActivity activity = dialog.getActivity();
            Fragment parentFragment = dialog.getParentFragment();
            // The activity is checked before the parent fragment, so only one of them is notified
            // even if both implement Callback.
            if ((activity instanceof Callback)) {
                ((Callback) activity).onAgreed();
            } else if (parentFragment instanceof Callback) {
                ((Callback) parentFragment).onAgreed();
            }
            dialog.dismiss();
        }

        @Override
        public void onLoading(Function0 cancel) {
            super.onLoading(cancel);
        }
    }

    /**
     * Both lookups are deferred until the first getValue and do not run at construction.
     */
    public final Lazy<C2CRepository> c2cService =  LazyKt.lazy(new ServiceFactory(this, null,
                    null));
    public final Lazy<SessionManager> agreementSettings = LazyKt.lazy(new SettingsFactory(this, null,
                    null));
    
    public static final Companion Companion = new Companion();

    /**
     * Carries the confirm request's pending, Success or Error resource; ButtonClickListener writes
     * to it and NoticeObserver reacts.
     */
    public final MutableLiveData<app.ui.resource.Resource<Unit>> resultLiveData = new MutableLiveData<>();

    public AppCompatImageView ivClose;
    public CheckBox cbAgreement;
    public Button btnOk;
    public Button btnCancel;
    public View viewDetail;

    /**
     * Kept so onDestroyView can dispose an in-flight confirm request.
     */
    public Disposable requestDisposable;
    /**
     * True for the read-only variant; copied from the arguments in onCreateDialog and checked by
     * the checkbox and OK handlers.
     */
    public boolean isOrderDetail;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.dialog_c2c_trading_instructions, null);
        
        View found = view.findViewById(R.id.iv_close);
        this.ivClose = (AppCompatImageView)found;
        
        found = view.findViewById(R.id.cb_agreement);
        this.cbAgreement = (CheckBox)found;
        
        found = view.findViewById(R.id.btn_ok);
        this.btnOk = (Button)found;
        
        found = view.findViewById(R.id.btn_cancel);
        this.btnCancel = (Button)found;

        found = view.findViewById(R.id.view_detail);
        this.viewDetail = found;

        // Missing arguments default to false, so a dialog created without newInstance shows the
        // full agreement flow.
        Bundle arguments = this.getArguments();
        boolean isOrderDetailMode = false;
        if (arguments != null) {
            isOrderDetailMode = arguments.getBoolean("isOrderDetail");
        }
        isOrderDetail = isOrderDetailMode;

        // Read-only layout: there is no agreement to give, so the checkbox and cancel button go
        // and the detail view appears.
        if (isOrderDetail) {
            cbAgreement.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            viewDetail.setVisibility(View.VISIBLE);
            btnOk.setText(getString(android.R.string.ok));
        }

        // A previous agreement pre-checks and hides the box, which also enables OK through the
        // isChecked check that follows, so returning users confirm directly.
        if (agreementSettings.getValue().isTradingInstructionsAgreed()) {
            cbAgreement.setChecked(true);
            cbAgreement.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(new ButtonClickListener(0,this));
        btnCancel.setOnClickListener(new ButtonClickListener(1,this));
        // OK starts enabled only when the box is already checked, which keeps confirmation gated
        // on agreement.
        btnOk.setEnabled(cbAgreement.isChecked());
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // In read-only mode, checkbox changes do not touch OK's enabled state.
                if (!isOrderDetail) {
                    btnOk.setEnabled(cbAgreement.isChecked());
                }
            }
        });
        btnOk.setOnClickListener(new ButtonClickListener(2, this));

        // Observed with the fragment as lifecycle owner, so results delivered after it is
        // destroyed are not handled.
        resultLiveData.observe(this, new NoticeObserver(this.getChildFragmentManager(), this.requireContext(), this.getChildFragmentManager(), this.requireContext(), this));

        // The inflated view is the whole content of a Material alert dialog; no builder buttons
        // are used, and every action belongs to the layout.
        MaterialAlertDialogBuilder builder = (new MaterialAlertDialogBuilder(this.requireContext())).setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Disposable disposable = this.requestDisposable;
        // Disposing on view teardown stops the confirm request from writing to the live data once
        // the dialog's view is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // action: 0 = close icon, 1 = cancel button, 2 = confirm button
    public static final class ButtonClickListener implements View.OnClickListener {
        /**
         * Held as Object and cast to InstructionsDialog in onClick; every action code assumes that
         * type.
         */
        public final Object dialog;
        public final int action;

        public ButtonClickListener(int action, Object dialog) {
            super();
            this.action = action;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View t) {
            // Codes 0 and 1 dismiss; code 2 confirms, except in read-only mode, where it also just
            // dismisses.
            int action = this.action;
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        throw null;
                    } else {
                        InstructionsDialog instructionsDialog = (InstructionsDialog)this.dialog;
                        if (!instructionsDialog.isOrderDetail) {
                            // The confirm request posts flag "1" to confirmNotice and maps the
                            // response to Unit via UnitResultMapperI2.
                            io.reactivex.rxjava3.core.Observable request = instructionsDialog.c2cService.getValue().c2cService.confirmNotice(kotlin.collections.MapsKt.hashMapOf(new Pair<>("flag", "1"))).map(UnitResultMapperI2.INSTANCE);

                            // Threading comes from the SchedulerPair registered in Koin's root
                            // scope.
                            request = app.util.BigDecimalUtils.applySchedulers(request, (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(instructionsDialog).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
                            MutableLiveData liveData = instructionsDialog.resultLiveData;
                            // The pending state is published before subscribing, so observers
                            // enter loading before any result can arrive.
                            app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                            app.util.ViewUtils.updateValue(liveData, pending);
                            // Emitted values become Success resources and errors become logged
                            // ErrorResources on the same live data; completion adds nothing.
                            Disposable disposable = request.subscribe(new LiveDataSetter<>(liveData), new ErrorLiveDataSetter<>(liveData), Functions.EMPTY_ACTION);
                            // The cancel action is attached after subscribe because it needs the
                            // Disposable; invoking it disposes the request and posts a
                            // CancellationException error.
                            pending.cancelAction = new CancelDisposeAction(disposable, liveData);
                            // Stored so onDestroyView can dispose it; a second confirm tap
                            // replaces this reference.
                            instructionsDialog.requestDisposable = disposable;
                        } else {
                            instructionsDialog.dismiss();
                        }
                    }
                } else {
                    ((InstructionsDialog)this.dialog).dismiss();
                }
            } else {
                ((InstructionsDialog)this.dialog).dismiss();
            }
        }

    }

    public static final class Companion {
        
        /**
         * Puts isOrderDetail in the fragment arguments rather than a constructor parameter, so the
         * mode survives fragment recreation.
         */
        public final InstructionsDialog newInstance(boolean isOrderDetail) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOrderDetail", isOrderDetail);
            
            InstructionsDialog dialog = new InstructionsDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
