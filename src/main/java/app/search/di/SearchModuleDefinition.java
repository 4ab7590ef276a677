package app.search.di;

import app.market.data.BannerListViewModel;
import app.market.data.GroupedTickerDataSource;
import app.market.data.HotSymbolLoader;
import app.market.data.HotSymbolViewModel;
import app.market.data.NoticeViewModel;
import app.market.data.SymbolListViewModel;
import app.market.data.TickerPlateDataSource;
import app.web.navigation.intent.IntentProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers eight definitions, one per search-related type, on the module it is given. Each one
 * pairs a factory singleton with the class it is keyed under.
 */
public final class SearchModuleDefinition extends Lambda<Unit> implements Function1<b1.b.c.k.a, Unit> {
    public static final SearchModuleDefinition instance = new SearchModuleDefinition();

    public SearchModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(b1.b.c.k.a module) {
        // A null module is rejected before anything is added, so a failed call leaves nothing
        // half-registered.
        if (module == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        SearchSessionFactory searchSessionFactory = SearchSessionFactory.instance;
        // One kind value is reused for every definition below. Changing it here changes all eight.
        b1.b.c.g.b kind = b1.b.c.g.b.Factory;
        // Each definition is keyed by the class passed here, not by the factory's return type. The
        // IntentProvider entry further down relies on that, since its factory returns
        // SearchIntentFactory.
        b1.b.c.g.a bannerListDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(BannerListViewModel.class));
        bannerListDefinition.b(searchSessionFactory);
        bannerListDefinition.f = kind;
        b1.b.c.g.c bannerListOptions = bannerListDefinition.d;
        // Every definition copies the same two module fields. Keep these two assignments together
        // when adding a new entry.
        bannerListOptions.a_4 = module.c;
        bannerListOptions.b = module.d;
        // Definitions are appended in this order. Adding a new entry after the last one keeps the
        // existing order unchanged.
        module.a.add(bannerListDefinition);
        // Called after adding each definition, except the IntentProvider one.
        w0.b0.t.b.w0.m.o1.c.H0(bannerListDefinition);
        SearchHistoryFactory searchHistoryFactory = SearchHistoryFactory.instance;
        b1.b.c.g.a noticeDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(NoticeViewModel.class));
        noticeDefinition.b(searchHistoryFactory);
        noticeDefinition.f = kind;
        b1.b.c.g.c noticeOptions = noticeDefinition.d;
        noticeOptions.a_4 = module.c;
        noticeOptions.b = module.d;
        module.a.add(noticeDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(noticeDefinition);
        SearchQueryFactory searchQueryFactory = SearchQueryFactory.instance;
        // This definition's factory reads two strings from its second argument. Callers must
        // supply exactly those two components, in order.
        b1.b.c.g.a tickerPlateDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(TickerPlateDataSource.class));
        tickerPlateDefinition.b(searchQueryFactory);
        tickerPlateDefinition.f = kind;
        b1.b.c.g.c tickerPlateOptions = tickerPlateDefinition.d;
        tickerPlateOptions.a_4 = module.c;
        tickerPlateOptions.b = module.d;
        module.a.add(tickerPlateDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(tickerPlateDefinition);
        SearchSettingsFactory searchSettingsFactory = SearchSettingsFactory.instance;
        b1.b.c.g.a hotSymbolLoaderDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(HotSymbolLoader.class));
        hotSymbolLoaderDefinition.b(searchSettingsFactory);
        hotSymbolLoaderDefinition.f = kind;
        b1.b.c.g.c hotSymbolLoaderOptions = hotSymbolLoaderDefinition.d;
        hotSymbolLoaderOptions.a_4 = module.c;
        hotSymbolLoaderOptions.b = module.d;
        module.a.add(hotSymbolLoaderDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(hotSymbolLoaderDefinition);
        SearchResultFactory searchResultFactory = SearchResultFactory.instance;
        b1.b.c.g.a groupedTickerDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(GroupedTickerDataSource.class));
        groupedTickerDefinition.b(searchResultFactory);
        groupedTickerDefinition.f = kind;
        b1.b.c.g.c groupedTickerOptions = groupedTickerDefinition.d;
        groupedTickerOptions.a_4 = module.c;
        groupedTickerOptions.b = module.d;
        module.a.add(groupedTickerDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(groupedTickerDefinition);
        SearchActivityStateProvider searchActivityStateProvider = SearchActivityStateProvider.instance;
        // Registered under IntentProvider while its factory returns the shared
        // SearchActivity.intentFactory.
        b1.b.c.g.a intentProviderDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(IntentProvider.class));
        intentProviderDefinition.b(searchActivityStateProvider);
        intentProviderDefinition.f = kind;
        b1.b.c.g.c intentProviderOptions = intentProviderDefinition.d;
        intentProviderOptions.a_4 = module.c;
        intentProviderOptions.b = module.d;
        // Unlike the neighbouring entries, no follow-up call is made after this add.
        module.a.add(intentProviderDefinition);
        SearchPageFactory searchPageFactory = SearchPageFactory.instance;
        b1.b.c.g.a symbolListDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(SymbolListViewModel.class));
        symbolListDefinition.b(searchPageFactory);
        symbolListDefinition.f = kind;
        b1.b.c.g.c symbolListOptions = symbolListDefinition.d;
        symbolListOptions.a_4 = module.c;
        symbolListOptions.b = module.d;
        module.a.add(symbolListDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(symbolListDefinition);
        SearchCacheFactory searchCacheFactory = SearchCacheFactory.instance;
        b1.b.c.g.a hotSymbolDefinition = new b1.b.c.g.a<>(null, null, Reflection.getOrCreateKotlinClass(HotSymbolViewModel.class));
        hotSymbolDefinition.b(searchCacheFactory);
        hotSymbolDefinition.f = kind;
        b1.b.c.g.c hotSymbolOptions = hotSymbolDefinition.d;
        hotSymbolOptions.a_4 = module.c;
        hotSymbolOptions.b = module.d;
        module.a.add(hotSymbolDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(hotSymbolDefinition);
        // Returns the Unit value only after all eight definitions have been added.
        return Unit.a;
    }
}
