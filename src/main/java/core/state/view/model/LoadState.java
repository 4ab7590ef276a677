package core.state.view.model;

import app.ui.paging.MarketsSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a list page may do from its current load state (the options orders page reads it): the
 * primary action (refresh a loaded list), the fallback action and retry (load again after the
 * first load failed). No file of the tree held it: written from its callers
 * (app.trading.options.AbstractOptionsOrderFragment, ViewClickAction), over the paging state.
 */
public final class LoadState {
    public final Function0<Unit> primaryAction;
    public final Function0<Unit> fallbackAction;
    public final Function0<Unit> retry;

    public LoadState(MarketsSnapshot<?> snapshot) {
        this.primaryAction = snapshot.refresh;
        this.fallbackAction = snapshot.retry;
        this.retry = snapshot.retry;
    }
}
