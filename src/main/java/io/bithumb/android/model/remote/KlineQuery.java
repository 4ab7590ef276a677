/*
 * Carries a kline query's type, start and end values and exposes them only through getters.
 */
package io.bithumb.android.model.remote;

import io.bithumb.android.model.KlineType;

public final class KlineQuery {
    private Long end;
    private String type;
    private Long start;

    public KlineQuery(KlineType klineType) {
    }

    public final Long getEnd() {
        return this.end;
    }

    public final Long getStart() {
        return this.start;
    }

    public final String getType() {
        return this.type;
    }
}
