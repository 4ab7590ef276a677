/*
 * Supplies an InviteViewModel on demand as a no-argument Kotlin function, so a Lazy can build it
 * at first use. invoke resolves it through Koin's KoinComponentExt.getViewModel, scoped to the
 * stored lifecycle owner, with no qualifier and no parameters.
 */
package app.invite;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.InviteViewModel;
import app.util.KoinComponentExt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/**
 * Internal class represents the factory of [ViewModel] instances.
 */
public final class InviteViewModelFactory extends Lambda<InviteViewModel> implements Function0<InviteViewModel> {
    public final LifecycleOwner viewModelOwner;

    public final Qualifier viewModelQualifier;

    public final Function0 viewModelParameters;

    /**
     * The qualifier and parameters arguments are not stored; both fields are always null.
     */
    public InviteViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.viewModelOwner = owner;
        // No qualifier or parameters are used for this view model.
        this.viewModelQualifier = null;
        this.viewModelParameters = null;
    }

    @Override
    public final InviteViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.viewModelOwner;
        Qualifier qualifier = this.viewModelQualifier;
        Function0 function0 = this.viewModelParameters;
        // The Kotlin class object serves as the type key for the Koin lookup.
        return (InviteViewModel) KoinComponentExt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(InviteViewModel.class), qualifier, function0);
    }
}
