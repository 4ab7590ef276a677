/*
 * Supplies a CommissionRecordViewModel on demand as a no-argument Kotlin function, which lets a
 * Lazy build it at first use. invoke asks Koin, through KoinComponentExt.getViewModel, for the
 * view model scoped to the stored lifecycle owner, with no qualifier and no parameters.
 */
package app.invite;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.CommissionRecordViewModel;
import app.util.KoinComponentExt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/**
 * Internal class represents the factory of [ViewModel] instances.
 */
public final class CommissionRecordViewModelFactory extends Lambda<CommissionRecordViewModel> implements Function0<CommissionRecordViewModel> {
    public final LifecycleOwner viewModelOwner;

    public final Qualifier viewModelQualifier;

    public final Function0 viewModelParameters;

    /**
     * The qualifier and parameters arguments are accepted but not stored; both fields always stay
     * null.
     */
    public CommissionRecordViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.viewModelOwner = owner;
        // No qualifier or parameters are used for this view model.
        this.viewModelQualifier = null;
        this.viewModelParameters = null;
    }

    @Override
    public final CommissionRecordViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.viewModelOwner;
        Qualifier qualifier = this.viewModelQualifier;
        Function0 function0 = this.viewModelParameters;
        // Reflection turns the Java class into the Kotlin class object that the lookup takes as
        // its type key.
        return (CommissionRecordViewModel) KoinComponentExt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(CommissionRecordViewModel.class), qualifier, function0);
    }
}
