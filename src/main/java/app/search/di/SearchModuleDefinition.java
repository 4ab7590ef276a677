/*
 * Fills a Koin module with eight factory definitions for the search screen. Each entry runs the
 * same steps: build a BeanDefinition keyed by type, attach the lambda that creates the instance,
 * set kind to Factory, copy the module's createdAtStart and override flags into its options, and
 * append it to the module's definition list. Seven entries are then tagged as ViewModels. Three
 * entries use shared instances from this package. The other five get their lambda, type and
 * qualifier either directly or through BuiltDefinitions name strings.
 */
package app.search.di;

import app.market.data.BannerListViewModel;
import app.market.data.GroupedTickerDataSource;
import app.market.data.NoticeViewModel;
import app.web.navigation.intent.IntentProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Shared instance that SearchModule hands to module().
     */
    public static final SearchModuleDefinition instance = new SearchModuleDefinition();

    public SearchModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // A null module is rejected up front; the check is given null, so it throws.
        if (module == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        SearchSessionFactory searchSessionFactory = SearchSessionFactory.instance;
        // A single Kind.Factory value is reused for every entry, so each lookup of any type here
        // calls its lambda again instead of caching one instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Both leading qualifier slots are null, so this entry is found by the BannerListViewModel
        // type alone, built by SearchSessionFactory.
        org.koin.core.definition.BeanDefinition bannerListDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BannerListViewModel.class));
        bannerListDefinition.setDefinition(searchSessionFactory);
        bannerListDefinition.kind = kind;
        // Options copy the module-level flags, which SearchModule sets to false, so the entry is
        // lazy and is not allowed to replace an existing definition with the same key.
        org.koin.core.definition.Options bannerListOptions = bannerListDefinition.getOptions();
        bannerListOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        bannerListOptions.setOverride(module.getOverride$koin_core());
        // The definition becomes resolvable only once it is in this list.
        module.getDefinitions$koin_core().add(bannerListDefinition);
        // setIsViewModel marks the same object already added, so koin-androidx view-model lookups
        // accept it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bannerListDefinition);
        // NoticeViewModel entry, built by the shared SearchHistoryFactory instance, with the same
        // steps and null qualifiers.
        SearchHistoryFactory searchHistoryFactory = SearchHistoryFactory.instance;
        org.koin.core.definition.BeanDefinition noticeDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NoticeViewModel.class));
        noticeDefinition.setDefinition(searchHistoryFactory);
        noticeDefinition.kind = kind;
        org.koin.core.definition.Options noticeOptions = noticeDefinition.getOptions();
        noticeOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        noticeOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(noticeDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(noticeDefinition);
        // The lambda comes from BuiltDefinitions by a class-name string. If it is the
        // SearchQueryFactory shown in this package, it reads two String values from the
        // parameters, so whoever resolves TickerPlateDataSource must supply them.
        kotlin.jvm.functions.Function2 searchQueryFactory = app.di2.BuiltDefinitions.definition("app.search.di.SearchQueryFactory");
        // The type and the first constructor argument also come from BuiltDefinitions by name
        // string rather than from Reflection on an imported class, so lookups must match whatever
        // key that helper produces.
        org.koin.core.definition.BeanDefinition tickerPlateDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.market.data.TickerPlateDataSource"), null, app.di2.BuiltDefinitions.type("app.market.data.TickerPlateDataSource"));
        tickerPlateDefinition.setDefinition(searchQueryFactory);
        tickerPlateDefinition.kind = kind;
        org.koin.core.definition.Options tickerPlateOptions = tickerPlateDefinition.getOptions();
        tickerPlateOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        tickerPlateOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(tickerPlateDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tickerPlateDefinition);
        // HotSymbolLoader entry, using the same name-string pattern with the SearchSettingsFactory
        // name for its lambda.
        kotlin.jvm.functions.Function2 searchSettingsFactory = app.di2.BuiltDefinitions.definition("app.search.di.SearchSettingsFactory");
        org.koin.core.definition.BeanDefinition hotSymbolLoaderDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.market.data.HotSymbolLoader"), null, app.di2.BuiltDefinitions.type("app.market.data.HotSymbolLoader"));
        hotSymbolLoaderDefinition.setDefinition(searchSettingsFactory);
        hotSymbolLoaderDefinition.kind = kind;
        org.koin.core.definition.Options hotSymbolLoaderOptions = hotSymbolLoaderDefinition.getOptions();
        hotSymbolLoaderOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        hotSymbolLoaderOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(hotSymbolLoaderDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(hotSymbolLoaderDefinition);
        // GroupedTickerDataSource entry, with the shared SearchResultFactory instance and null
        // qualifiers.
        SearchResultFactory searchResultFactory = SearchResultFactory.instance;
        org.koin.core.definition.BeanDefinition groupedTickerDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(GroupedTickerDataSource.class));
        groupedTickerDefinition.setDefinition(searchResultFactory);
        groupedTickerDefinition.kind = kind;
        org.koin.core.definition.Options groupedTickerOptions = groupedTickerDefinition.getOptions();
        groupedTickerOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        groupedTickerOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(groupedTickerDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(groupedTickerDefinition);
        SearchActivityStateProvider searchActivityStateProvider = SearchActivityStateProvider.instance;
        // Keyed by IntentProvider, while its lambda returns SearchActivity.intentFactory.
        org.koin.core.definition.BeanDefinition intentProviderDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(IntentProvider.class));
        intentProviderDefinition.setDefinition(searchActivityStateProvider);
        intentProviderDefinition.kind = kind;
        org.koin.core.definition.Options intentProviderOptions = intentProviderDefinition.getOptions();
        intentProviderOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        intentProviderOptions.setOverride(module.getOverride$koin_core());
        // Unlike the other seven entries, this one is not passed to setIsViewModel, so it stays a
        // plain factory definition.
        module.getDefinitions$koin_core().add(intentProviderDefinition);
        // SymbolListViewModel entry, again with lambda, qualifier and type fetched by name string.
        kotlin.jvm.functions.Function2 searchPageFactory = app.di2.BuiltDefinitions.definition("app.search.di.SearchPageFactory");
        org.koin.core.definition.BeanDefinition symbolListDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.market.data.SymbolListViewModel"), null, app.di2.BuiltDefinitions.type("app.market.data.SymbolListViewModel"));
        symbolListDefinition.setDefinition(searchPageFactory);
        symbolListDefinition.kind = kind;
        org.koin.core.definition.Options symbolListOptions = symbolListDefinition.getOptions();
        symbolListOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        symbolListOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(symbolListDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(symbolListDefinition);
        // HotSymbolViewModel entry, whose lambda is looked up under the SearchCacheFactory name.
        kotlin.jvm.functions.Function2 searchCacheFactory = app.di2.BuiltDefinitions.definition("app.search.di.SearchCacheFactory");
        org.koin.core.definition.BeanDefinition hotSymbolDefinition = new org.koin.core.definition.BeanDefinition<>(app.di2.BuiltDefinitions.qualifier("app.market.data.HotSymbolViewModel"), null, app.di2.BuiltDefinitions.type("app.market.data.HotSymbolViewModel"));
        hotSymbolDefinition.setDefinition(searchCacheFactory);
        hotSymbolDefinition.kind = kind;
        org.koin.core.definition.Options hotSymbolOptions = hotSymbolDefinition.getOptions();
        hotSymbolOptions.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        hotSymbolOptions.setOverride(module.getOverride$koin_core());
        module.getDefinitions$koin_core().add(hotSymbolDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(hotSymbolDefinition);
        // The only effect is the additions to the module; Unit satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}
