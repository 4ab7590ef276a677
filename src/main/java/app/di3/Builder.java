/*
 * Registers eight Koin definitions on the module it receives: four view models (SignInViewModel,
 * LoginViewModel, ResetPasswordViewModel, SignInViewModelBase), SessionHolder, and three values
 * keyed by IntentLauncher, ExternalLinkOpener and ActionGate. Each entry follows the same steps.
 * It builds a BeanDefinition keyed by a Kotlin class, attaches the matching lambda singleton from
 * this package as its creation function, and sets its kind. It then copies the module's
 * createdAtStart and override flags and appends the entry to the module's definition list. Only
 * the first four are marked as view models, and only the ActionGate entry is a single; the rest
 * are factories.
 */
package app.di3;

import app.session.holder.SessionHolder;
import app.login.signin.LoginViewModel;
import app.login.signin.ResetPasswordViewModel;
import app.login.signin.SignInViewModel;
import app.login.signin.SignInViewModelBase;
import app.web.navigation.external.ActionGate;
import app.web.navigation.external.ExternalLinkOpener;
import app.web.navigation.external.IntentLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

// Adds the view model and navigation definitions to the module.
public final class Builder extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Single instance handed to ModuleKt.module in AppModules; it holds no fields, so each call
     * depends only on the module passed in.
     */
    public static final Builder INSTANCE = new Builder();

    public Builder() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        Module module = receiver;
        // A null module goes to checkNotNullParameter, which throws; the throw null after it is
        // never reached.
        if (module == null) {
            Intrinsics.checkNotNullParameter(module, "$receiver");
            throw null;
        }
        StoreDefinition storeFunction = StoreDefinition.INSTANCE;
        Kind factory = Kind.Factory;
        BeanDefinition storeDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SignInViewModel.class));
        storeDefinition.setDefinition(storeFunction);
        // Factory kind makes Koin call StoreDefinition on every lookup, so each request gets a new
        // SignInViewModel.
        storeDefinition.kind = factory;
        Options storeOptions = storeDefinition.getOptions();
        // Flags are copied from the module when the entry is registered; AppModules builds the
        // module with false, false, so neither eager creation nor overriding is on unless those
        // arguments change.
        storeOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        storeOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(storeDefinition);
        // Marking the entry as a view model lets Koin's androidx viewmodel helpers resolve it;
        // SessionHolder and the three later entries skip this step.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(storeDefinition);
        PresenterDefinition presenterFunction = PresenterDefinition.INSTANCE;
        Kind presenterKind = Kind.Factory;
        // LoginViewModel, built by PresenterDefinition, needs a SessionHolder, which the
        // SessionHolder entry further down supplies; dependencies are looked up only when an
        // instance is created, so registering that entry later in this method is enough.
        BeanDefinition presenterDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginViewModel.class));
        presenterDefinition.setDefinition(presenterFunction);
        presenterDefinition.kind = presenterKind;
        Options presenterOptions = presenterDefinition.getOptions();
        presenterOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        presenterOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(presenterDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(presenterDefinition);
        RepositoryDefinition repositoryFunction = RepositoryDefinition.INSTANCE;
        Kind repositoryKind = Kind.Factory;
        BeanDefinition repositoryDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class));
        repositoryDefinition.setDefinition(repositoryFunction);
        repositoryDefinition.kind = repositoryKind;
        Options repositoryOptions = repositoryDefinition.getOptions();
        repositoryOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        repositoryOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(repositoryDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(repositoryDefinition);
        ServiceDefinition serviceFunction = ServiceDefinition.INSTANCE;
        Kind serviceKind = Kind.Factory;
        BeanDefinition serviceDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SignInViewModelBase.class));
        serviceDefinition.setDefinition(serviceFunction);
        serviceDefinition.kind = serviceKind;
        Options serviceOptions = serviceDefinition.getOptions();
        serviceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        serviceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(serviceDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(serviceDefinition);
        PreferenceDefinition preferenceFunction = PreferenceDefinition.INSTANCE;
        Kind preferenceKind = Kind.Factory;
        // SessionHolder is a plain factory, not a view model, so each view model above that asks
        // for one gets its own new SessionHolder when created.
        BeanDefinition preferenceDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SessionHolder.class));
        preferenceDefinition.setDefinition(preferenceFunction);
        preferenceDefinition.kind = preferenceKind;
        Options preferenceOptions = preferenceDefinition.getOptions();
        preferenceOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        preferenceOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(preferenceDefinition);
        SignInDefinition signInFunction = SignInDefinition.INSTANCE;
        Kind signInKind = Kind.Factory;
        // Keyed by IntentLauncher but filled by SignInDefinition, which returns SignInActivity's
        // companion object; every IntentLauncher lookup, including the one in SessionDefinition,
        // receives that same companion even though the kind is Factory.
        BeanDefinition signInDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IntentLauncher.class));
        signInDefinition.setDefinition(signInFunction);
        signInDefinition.kind = signInKind;
        Options signInOptions = signInDefinition.getOptions();
        signInOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        signInOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(signInDefinition);
        ForgetPasswordDefinition forgetFunction = ForgetPasswordDefinition.INSTANCE;
        Kind forgetKind = Kind.Factory;
        // Likewise, ExternalLinkOpener lookups receive ForgetPasswordActivity's companion from
        // ForgetPasswordDefinition.
        BeanDefinition forgetDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ExternalLinkOpener.class));
        forgetDefinition.setDefinition(forgetFunction);
        forgetDefinition.kind = forgetKind;
        Options forgetOptions = forgetDefinition.getOptions();
        forgetOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        forgetOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(forgetDefinition);
        SessionDefinition sessionFunction = SessionDefinition.INSTANCE;
        // Single kind: Koin calls SessionDefinition once and reuses that LoginGuard for every
        // ActionGate lookup, so the SessionManager and IntentLauncher it received at first
        // creation stay with it.
        Kind sessionKind = Kind.Single;
        BeanDefinition sessionDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ActionGate.class));
        sessionDefinition.setDefinition(sessionFunction);
        sessionDefinition.kind = sessionKind;
        Options sessionOptions = sessionDefinition.getOptions();
        sessionOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        sessionOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(sessionDefinition);
        return Unit.INSTANCE;
    }
}
