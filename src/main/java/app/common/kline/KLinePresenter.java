package app.common.kline;

import com.github.talriren.mvp.MvpPresenter;

import app.agreement.SymbolConfigRepository;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Works out the K-line screen's trading state from the pair's config: an opening time still to
 * come gives a countdown to it, an opening time passed (or none) means trading is open, and a
 * failed config load makes trading unavailable.
 */
public final class KLinePresenter extends MvpPresenter<SellOwnerFragment> {
    public final SymbolConfigRepository symbolConfigRepository;
    private Disposable request;

    public KLinePresenter(SymbolConfigRepository symbolConfigRepository) {
        this.symbolConfigRepository = symbolConfigRepository;
    }

    /** Reads the trading state of symbol ("BASE-QUOTE") and tells the attached view. */
    public void loadTradingState(String symbol) {
        disposeRequest();
        request = symbolConfigRepository.fetchSymbolConfig(symbol).subscribe(config -> {
            SellOwnerFragment view = getView();
            if (view == null) {
                return;
            }
            long openTime = config.getOpenTime();
            if (openTime > System.currentTimeMillis()) {
                view.onQuotationCountdown(openTime);
            } else {
                view.onTradingOpened();
            }
        }, error -> {
            SellOwnerFragment view = getView();
            if (view != null) {
                view.onTradingUnavailable();
            }
        });
    }

    /** Reads the trading state again (when the opening countdown ends). */
    public void refresh(String symbol) {
        loadTradingState(symbol);
    }

    @Override
    public void detachView() {
        disposeRequest();
        super.detachView();
    }

    private void disposeRequest() {
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
        request = null;
    }
}
