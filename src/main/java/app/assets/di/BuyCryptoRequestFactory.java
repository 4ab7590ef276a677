/*
 * Turns a single BuyCryptoChannelBody parameter into a FiatDealPricePagingSource. invoke unpacks
 * six of the body's fields and adds an AssetsRepository and a SchedulerPair looked up in the
 * scope.
 */
package app.assets.di;

import app.asset.viewmodel.FiatDealPricePagingSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import io.bithumb.android.model.remote.body.BuyCryptoChannelBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link FiatDealPricePagingSource} from a channel body parameter and scope dependencies. */
public final class BuyCryptoRequestFactory extends Lambda<FiatDealPricePagingSource> implements Function2<Scope, DefinitionParameters, FiatDealPricePagingSource> {
    /**
     * Stateless shared instance.
     */
    public static final BuyCryptoRequestFactory INSTANCE = new BuyCryptoRequestFactory();

    public BuyCryptoRequestFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final FiatDealPricePagingSource invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The body must be the first parameter. A null body throws a NullPointerException at the
        // first getter on the next line.
        BuyCryptoChannelBody buyCryptoChannelBody = (BuyCryptoChannelBody) parametersHolder.component1();
        // Constructor order is type, currency, cryptoCurrency, fiat, crypto, method, then the two
        // dependencies. Both dependencies are looked up with no qualifier and no parameters.
        return new FiatDealPricePagingSource(buyCryptoChannelBody.getType(), buyCryptoChannelBody.getCurrency(), buyCryptoChannelBody.getCryptoCurrency(), buyCryptoChannelBody.getFiat(), buyCryptoChannelBody.getCrypto(), buyCryptoChannelBody.getMethod(), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
