/*
 * Fetches candles newer than the last cached one and delivers them to the follow-up handlers on
 * the main thread. It acts only when no initial load is active, the socket reports connected and a
 * cached candle gives a start time. The request runs on the viewModel's executor, is retried up to
 * seven times as RetryPredicate allows, and its subscription is kept in followUpDisposable.
 */
package app.kline2

import io.bithumb.android.model.remote.mapToData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

internal class KlineLoadTask(private val viewModel: CandleChartTickerLiveData) : Runnable {
    override fun run() {
        val initialDisposable = viewModel.initialDisposable
        // A live initial request means a load is still in progress, so this run does nothing.
        if (initialDisposable == null || initialDisposable.isDisposed) {
            // Compared with true so a null socket state counts as not connected.
            if (viewModel.liveSocketOnConnected.value == true) {
                // Any earlier follow-up request is disposed before a new one is stored in
                // its place.
                val followUpDisposable = viewModel.followUpDisposable
                if (followUpDisposable != null) {
                    followUpDisposable.dispose()
                }
                val cachedCandles = viewModel.cachedCandles
                val lastEpochSecond = cachedCandles?.lastOrNull()?.time
                // With no cached candle there is no start time, so no request is made.
                if (lastEpochSecond != null) {
                    val repository = viewModel.transactionDataSource
                    val symbol = viewModel.symbolPair.symbol
                    val klineType = viewModel.klineType
                    // The end of the range is now plus two intervals, in milliseconds; with a
                    // 60000 ms interval that is now plus 120000.
                    val predictedLastTimestamp = System.currentTimeMillis() + klineType.milliseconds * 2
                    // The 10-digit prefix turns a 13-digit millisecond value into seconds:
                    // 1234567890123 becomes 1234567890.
                    val kline = repository.transactionService.getKlines(
                        symbol,
                        klineType.tag,
                        lastEpochSecond.toLong(),
                        predictedLastTimestamp.toString().substring(0, 10).toLong()
                    ).mapToData()
                        .retry(7L, RetryPredicate<Throwable>(viewModel))
                        .subscribeOn(Schedulers.from(viewModel.executor))
                        .observeOn(AndroidSchedulers.mainThread())
                    val followUpKlineCallback = FollowUpDataHandler(viewModel)
                    val klineSocketErrorHandler = FollowUpErrorHandler(viewModel)
                    // Stored so the next run can dispose this request before starting another.
                    viewModel.followUpDisposable = kline.subscribeBy(
                        onError = klineSocketErrorHandler,
                        onNext = followUpKlineCallback
                    )
                }
            }
        }
    }
}
