/*
 * Fills a Koin module with user-account bindings. invoke registers each entry through register,
 * which builds a Factory BeanDefinition keyed by the entry's Kotlin class, copies the module's
 * created-at-start and override options, and appends it to the module's definition list. Entries
 * flagged true are then marked as view models. Entries given only as class names go through
 * registerBuilt, which loads both classes reflectively and adds nothing when loading fails.
 * Definitions are added in the order of the calls in invoke.
 */
package app.di.definitions3;

import app.kyc.verify.KycViewModel;
import app.kyc.verify.UploadViewModel;
import app.user.account.BindPhoneViewModel;
import app.user.account.CommissionRecordViewModel;
import app.user.account.CouponRecordViewModel;
import app.user.account.CouponViewModel;
import app.user.account.InvitationRankDataSource;
import app.user.account.InviteRecordDataSource;
import app.user.account.InviteViewModel;
import app.user.account.LoginHistoryPagingSource;
import app.user.account.MyProjectPagedSource;
import app.user.account.PaymentChannelPager;
import app.user.account.PaymentChannelViewModel;
import app.user.account.PaymentStatusViewModel;
import app.user.account.ProjectPagedSource;
import app.user.account.ResetPasswordViewModel;
import app.user.account.SecurityCodeViewModel;
import app.user.account.StakingDetailViewModel;
import app.user.account.StakingProfitListViewModel;
import app.user.account.UnlockRecordListViewModel;
import app.user.account.UploadVideoCheckViewModel;
import app.user.account.UserSecurityViewModel2;
import app.user.account.UserSecurityViewModel3;
import app.user.account.UserSecurityViewModel4;
import app.user.account.UserSessionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

/**
 * Registers the user-account definitions of this package (security, KYC, invite, coupons, staking,
 * payment channels, login history and the screens' starters) the way the other modules register
 * theirs: every binding is a Factory keyed by its class; view models and the paging sources that
 * are view models also get the view-model flag.
 */
public final class UserAccountModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Stateless; UserAccountModule passes this one instance to module(...).
     */
    public static final UserAccountModuleDefinition INSTANCE = new UserAccountModuleDefinition();

    public UserAccountModuleDefinition() {
        // Arity 1: invoke takes the module receiver.
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // The module arrives as the DSL lambda's receiver, hence the "$receiver" name; a null
        // module throws here before anything is registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$receiver");
        // The last argument is the view-model flag. Every class-literal entry in this method
        // passes true.
        register(module, app.user.account.BindGoogleViewModel.class, BindGoogleViewModelDefinition.INSTANCE, true);
        register(module, BindPhoneViewModel.class, BindPhoneViewModelDefinition.INSTANCE, true);
        register(module, CommissionRecordViewModel.class, CommissionRecordViewModelDefinition.INSTANCE, true);
        register(module, app.user.account.CounterUrlViewModel.class, CounterUrlViewModelDefinition.INSTANCE, true);
        register(module, CouponRecordViewModel.class, CouponRecordViewModelDefinition.INSTANCE, true);
        register(module, CouponViewModel.class, CouponViewModelDefinition.INSTANCE, true);
        // This data source is flagged as a view model as well, like the paging sources below.
        register(module, InvitationRankDataSource.class, InvitationRankDataSourceDefinition.INSTANCE, true);
        // Bound by name. The key is the companion class itself, registered as a plain Factory
        // without the view-model flag, and the line adds nothing if either name fails to load.
        registerBuilt(module, "io.bithumb.android.user.invite.InviteCommissionActivity$Companion", "app.di.definitions3.InviteCommissionDefinition", false);
        register(module, InviteRecordDataSource.class, InviteRecordDataSourceDefinition.INSTANCE, true);
        register(module, InviteViewModel.class, InviteViewModelDefinition.INSTANCE, true);
        // Keyed by the CoinList class, with Kyc2Step1Definition's INSTANCE as its builder; not
        // flagged as a view model.
        registerBuilt(module, "app.android.client.web.navigation.CoinList", "app.di.definitions3.Kyc2Step1Definition", false);
        registerBuilt(module, "io.bithumb.android.user.kyc.KycSettingActivity$Launcher", "app.di.definitions3.KycSettingModuleFactory", false);
        register(module, KycViewModel.class, KycViewModelDefinition.INSTANCE, true);
        register(module, LoginHistoryPagingSource.class, LoginHistoryPagingSourceDefinition.INSTANCE, true);
        register(module, MyProjectPagedSource.class, MyProjectPagedSourceDefinition.INSTANCE, true);
        // Goes through the same register path as the other entries; only the INSTANCE lambda
        // matters, whatever the definition class is called.
        register(module, PaymentChannelPager.class, PaymentChannelPagerFactory.INSTANCE, true);
        register(module, PaymentChannelViewModel.class, PaymentChannelViewModelFactory.INSTANCE, true);
        register(module, PaymentStatusViewModel.class, PaymentStatusViewModelFactory.INSTANCE, true);
        registerBuilt(module, "io.bithumb.android.user.receipt.PaymentsActivity$Companion", "app.di.definitions3.PaymentsStateDefinition", false);
        register(module, ProjectPagedSource.class, ProjectPagedSourceFactory.INSTANCE, true);
        register(module, ResetPasswordViewModel.class, ResetPasswordViewModelDefinition.INSTANCE, true);
        register(module, SecurityCodeViewModel.class, SecurityCodeViewModelFactory.INSTANCE, true);
        registerBuilt(module, "io.bithumb.android.user.security.SecurityActivity$Companion", "app.di.definitions3.SecurityModuleFactory", false);
        register(module, StakingDetailViewModel.class, StakingDetailViewModelFactory.INSTANCE, true);
        registerBuilt(module, "io.bithumb.android.user.staking.StakingActivity$Launcher", "app.di.definitions3.StakingModuleFactory", false);
        register(module, StakingProfitListViewModel.class, StakingProfitListViewModelDefinition.INSTANCE, true);
        // The only name-bound entry flagged as a view model.
        registerBuilt(module, "app.user.account.TicketVerifyViewModel", "app.di.definitions3.TicketVerifyViewModelFactory", true);
        registerBuilt(module, "io.bithumb.android.user.security.TurnOnGoogleAuthActivity$Companion", "app.di.definitions3.TurnOnGoogleAuthDefinition", false);
        register(module, UnlockRecordListViewModel.class, UnlockRecordListViewModelDefinition.INSTANCE, true);
        register(module, UploadVideoCheckViewModel.class, UploadVideoCheckViewModelDefinition.INSTANCE, true);
        register(module, UploadViewModel.class, UploadViewModelDefinition.INSTANCE, true);
        register(module, app.user.account.UserSecurityViewModel.class, UserSecurityViewModelDefinition.INSTANCE, true);
        register(module, UserSecurityViewModel2.class, UserSecurityViewModel2Definition.INSTANCE, true);
        register(module, UserSecurityViewModel3.class, UserSecurityViewModel3Definition.INSTANCE, true);
        register(module, UserSecurityViewModel4.class, UserSecurityViewModel4Factory.INSTANCE, true);
        register(module, UserSessionViewModel.class, UserSessionViewModelFactory.INSTANCE, true);
        return Unit.INSTANCE;
    }

    /**
     * Definitions whose screen or view model is not in the build yet (README, part 03) are bound by
     * class name, so each joins the module as soon as its classes build.
     */
    private static void registerBuilt(Module module, String type, String definition, boolean viewModel) {
        // ClassNotFoundException from either forName, NoSuchFieldException from getField and
        // IllegalAccessException from get are all ReflectiveOperationException, so each of them is
        // caught below.
        try {
            // get(null) reads the static INSTANCE field. The raw Function2 cast checks only the
            // interface, not its type arguments.
            register(module, Class.forName(type), (Function2) Class.forName(definition).getField("INSTANCE").get(null), viewModel);
        } catch (ReflectiveOperationException notBuilt) {
            // Not in the build: the definition stays out of the module.
        }
    }

    /**
     * Each call adds a new BeanDefinition; nothing here checks whether the same key was already
     * added.
     */
    private static void register(Module module, Class<?> type, Function2 definition, boolean viewModel) {
        // The two nulls leave the definition without qualifiers, so its class alone identifies it.
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(type));
        bean.setDefinition(definition);
        // Factory kind: Koin runs the definition on every request instead of keeping one instance.
        bean.kind = Kind.Factory;
        // UserAccountModule builds the module with module(false, false, ...), and these copies
        // carry those settings onto each bean.
        bean.getOptions().setCreatedAtStart(module.isCreatedAtStart$koin_core());
        bean.getOptions().setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(bean);
        if (viewModel) {
            // Marks the bean through Koin's Android view-model extension; entries passed false
            // skip this step.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);
        }
    }
}
