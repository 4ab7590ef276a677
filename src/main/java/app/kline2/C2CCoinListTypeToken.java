/*
 * Captures List<? extends C2CCoinListBean> as the Gson type that C2CRepository caches under.
 */
package app.kline2;

import io.bithumb.android.model.remote.C2CCoinListBean;

import java.util.List;

public final class C2CCoinListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends C2CCoinListBean>> {
}
