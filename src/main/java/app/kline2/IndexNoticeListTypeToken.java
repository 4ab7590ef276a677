/*
 * Gson TypeToken that captures List of IndexNotice, so the generic element type survives erasure.
 */
package app.kline2;

import io.bithumb.android.model.remote.IndexNotice;

import java.util.List;

public final class IndexNoticeListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends IndexNotice>> {
}
