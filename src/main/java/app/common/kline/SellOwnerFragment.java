package app.common.kline;

/**
 * The K-line screen's trading state, as the presenter drives it.
 */
public interface SellOwnerFragment {
    /** Trading opens at msTime (epoch ms): count down to it. */
    void onQuotationCountdown(long msTime);

    /** Trading is open. */
    void onTradingOpened();

    /** The trading state could not be read. */
    void onTradingUnavailable();
}
