/*
 * Keeps one shared WebSocket to the trading stream open and turns its JSON messages into LiveData
 * values for tickers, order books, market trades and option data. Feeds request topics through
 * subscribe, and CallbackLiveData hooks send subscribe or unsubscribe commands as observers come
 * and go. Each time a socket opens, onOpen resubscribes the order-book, trade and ticker feeds
 * that still have active observers. A 17-second watchdog on the main Handler, network events and a
 * reconnect counter force a fresh connect when the stream stalls or drops. The connecting flag,
 * connection and webSocket together mark the state, and connect does nothing while any of them
 * shows a live or pending socket unless it is forced.
 */
package app.trading.watcher;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Scheduler;

import io.bithumb.android.model.option.OptionUnderlyBaseMarketData;
import io.bithumb.android.model.stream.MarketTradesWrapper;
import io.bithumb.android.model.stream.OptionConfig;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.Cmd;
import io.bithumb.android.trade.stream.model.OrderBook;
import io.bithumb.android.trade.stream.model.StreamResult;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import app.util.ViewUtils;

import com.dhh.websocket.WebSocketSubscriber;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * 코인 트레이딩 용 웹소켓
 */

public final class TradingWatcher {
    //상태 제어용 라이브데이터 타입
    public final MutableLiveData<Throwable> errors = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> disconnected = new MutableLiveData<>();

    //트레이딩 관련 라이브데이터 모음
    public final MutableLiveData<OrderBook> orderBook = new MutableLiveData<>();
    /**
     * The first active observer subscribes to TICKER and losing the last one unsubscribes; the two
     * option maps below use the same hooks with their own topics.
     */
    public final MutableLiveData<List<TradeTicker>> tickers = new CallbackLiveData<List<TradeTicker>>(()->{
        subscribe("TICKER");
        return Unit.INSTANCE;
    }, ()-> {
        unsubscribe("TICKER");
        return Unit.INSTANCE;
    });
    public final MutableLiveData<HashMap<String, OptionConfig>> optionConfigs = new CallbackLiveData<HashMap<String, OptionConfig>>(()->{
        subscribe("CBBC_CONTRACT_CONFIG");
        return Unit.INSTANCE;
    }, ()-> {
        unsubscribe("CBBC_CONTRACT_CONFIG");
        return Unit.INSTANCE;
    });
    public final MutableLiveData<HashMap<String, OptionUnderlyBaseMarketData>> optionUnderlyMarketData = new CallbackLiveData<HashMap<String, OptionUnderlyBaseMarketData>>(()->{
        subscribe("CBBC_BASE_ASSET");
        return Unit.INSTANCE;
    }, ()-> {
        unsubscribe("CBBC_BASE_ASSET");
        return Unit.INSTANCE;
    });

    public final MutableLiveData<MarketTradesWrapper> marketTrades = new MutableLiveData<>();

    /**
     * Weak keys let an entry vanish once its SymbolPair is no longer strongly referenced
     * elsewhere, so the loops over these maps see only pairs still held by someone.
     */
    public final WeakHashMap<SymbolPair, LiveData<OrderBook>> orderBookSources = new WeakHashMap<>();
    public final WeakHashMap<SymbolPair, LiveData<MarketTradesWrapper>> marketTradeSources = new WeakHashMap<>();

    /** The same per-pair feed, under the name the depth tab calls. */
    public final LiveData<OrderBook> getOrderBookLiveData(SymbolPair symbolPair) {
        return observeOrderBook(symbolPair);
    }

    /** The per-pair trade feeds, under the name the market-trades tab reads. */
    public final WeakHashMap<SymbolPair, LiveData<MarketTradesWrapper>> tradesLiveDataByPair = marketTradeSources;

    /**
     * A pair equal to a cached key gets the cached feed; otherwise a new OrderBookFeed is cached
     * and returned, so callers share one instance per pair.
     */
    public final LiveData<OrderBook> observeOrderBook(SymbolPair symbolPair){
        LiveData<OrderBook> temp = orderBookSources.get(symbolPair);
        if(temp==null){
            temp = new OrderBookFeed(this, symbolPair);
            orderBookSources.put(symbolPair, temp);
        }
        return temp;
    }

    /**
     * Symbols already used for a connection, which selectNextSymbol avoids until every pending
     * symbol has been tried.
     */
    public HashSet<String> sentSymbols = new HashSet<>();
    public String lastSymbol;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Watchdog reposted on each message, connect and close; if 17 seconds pass without a repost it
     * forces a reconnect while feeds are still observed.
     */
    public final Runnable timeoutTask;
    public final String defaultSymbol;
    public List<String> pendingSymbols;

    public final kotlin.Lazy processName = kotlin.LazyKt.lazy(ProcessNameSupplier.instance);

    /**
     * isConnected needs both this and connection to be non-null.
     */
    public volatile WebSocket webSocket;
    public volatile WebSocketSubscriber connection;

    /**
     * True from connect until onOpen, onError, onClose or disconnect; onReconnect sets it again
     * while retries run.
     */
    public volatile boolean connecting;


    /**
     * Routes one parsed message to the LiveData for its kind; a null payload or an unknown kind is
     * dropped. It uses setValue, so it must run on the main thread, which the observeOn in connect
     * gives socket messages.
     */
    public static final void dispatch(TradingWatcher watcher, StreamResult result) {
        MutableLiveData liveData;
        Object value;
        if (result.isTradeTickers()) {
            List<TradeTicker> data = result.toTradeTickers();
            if (data == null) return;
            liveData = watcher.tickers;
            value = data;
        } else if (result.isOrderBook()) {
            OrderBook data = result.toOrderBook();
            if (data == null) return;
            liveData = watcher.orderBook;
            value = data;
        } else if (result.isMarketTrade()) {
            MarketTradesWrapper data = result.toMarketTrades();
            if (data == null) return;
            liveData = watcher.marketTrades;
            value = data;
        } else if (result.isFlashOptionUnderlyMarketData()) {
            OptionUnderlyBaseMarketData underlyAMarketData = result.toSingleOptionTradeTicker();
            if (underlyAMarketData == null) return;
            // Option data arrives one asset at a time and is merged into the current map by base
            // asset: with {X} stored, an update for Y gives {X, Y}, and a second X replaces the
            // first. The same map is mutated and set again so observers are notified.
            HashMap<String, OptionUnderlyBaseMarketData> temp = watcher.optionUnderlyMarketData.getValue();
            if (temp == null) temp = new HashMap<>();
            temp.put(underlyAMarketData.getBaseAsset(), underlyAMarketData);
            watcher.optionUnderlyMarketData.setValue(temp);
            return;
        } else if (result.isFlashOptionConfig()) {
            OptionConfig data = result.toSingleOptionConfig();
            if (data == null) return;
            HashMap<String, OptionConfig> temp = watcher.optionConfigs.getValue();
            if (temp == null) temp = new HashMap<>();
            temp.put(data.getBaseAsset(), data);
            watcher.optionConfigs.setValue(temp);
            return;
        } else {
            return;
        }

        liveData.setValue(value);
    }
    public TradingWatcher(String defaultSymbol, Context applicationContext){
        this.defaultSymbol = defaultSymbol;

        TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;
        // 웹소켓 클라이언트 설정
        new OkHttpClient();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The 7-second ping interval and the 1-second reconnect interval are set on the shared
        // RxWebSocketUtil instance, not on this object.
        clientBuilder.pingInterval(7L, TimeUnit.SECONDS);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        com.dhh.websocket.RxWebSocketUtil config = com.dhh.websocket.RxWebSocketUtil.getInstance();
        config.setShowLog(false, "TradingWatcher");
        config.setClient(client);
        config.setReconnectInterval(1L, TIMEOUT_UNIT);
        // On regained connectivity with observed feeds, the socket is torn down without publishing
        // state and reopened with force; on loss with a live listener, disconnectOrDefault with
        // bit 1 set publishes the disconnected state.
        com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeNetworkConnectivity(applicationContext).subscribe(
                event -> {
                    com.github.pwittchen.reactivenetwork.library.rx2.Connectivity connectivity = (com.github.pwittchen.reactivenetwork.library.rx2.Connectivity) event;
                    if (connectivity.state() == NetworkInfo.State.CONNECTED && hasActiveSubscribers(this)) {
                        disconnect(false);
                        connect(true);
                    } else if (connectivity.state() == NetworkInfo.State.DISCONNECTED && connection != null) {
                        disconnectOrDefault(this, false, 1);
                        connecting = false;
                    }
                }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        // 일정 시간 메시지가 없으면 재연결
        timeoutTask = () -> {
            // Reconnects only while a feed still has observers, so an idle watcher stays
            // disconnected.
            if (hasActiveSubscribers(this)) {
                disconnect(false);
                connect(true);
            }
        };
    }

    /**
     * True when any cached order-book or trade feed, or tickers, has an active observer; the
     * option-data feeds are not consulted.
     */
    public static final boolean hasActiveSubscribers(TradingWatcher watcher) {
        for (Map.Entry<SymbolPair, LiveData<OrderBook>> entry : watcher.orderBookSources.entrySet()) {
            if (entry.getValue().hasActiveObservers()) return true;
        }

        for (Map.Entry<SymbolPair, LiveData<MarketTradesWrapper>> entry : watcher.marketTradeSources.entrySet()) {
            if (entry.getValue().hasActiveObservers()) return true;
        }

        return watcher.tickers.hasActiveObservers();
    }


    public final void connect(boolean force){
        // Without force this runs only when no socket is open, none is pending and no listener is
        // held; force skips the check so a stalled connection can be replaced.
        if ((!isConnected() && !connecting && connection == null) || force){
            mainHandler.removeCallbacks(timeoutTask);
            // Arms the watchdog before opening, so a connect that never reaches onOpen is retried
            // after 17 seconds.
            mainHandler.postDelayed(timeoutTask, 17000);

            try {
                // The previous listener is disposed first so its callbacks stop changing shared
                // state; a failure here is only logged.
                if(connection!=null) {
                    connection.dispose();
                }
            }catch (Exception e){
                com.orhanobut.logger.Logger.e(e, "webSocketDisposable?.dispose()");
            }

            connecting = true;

            // Marks the current symbol as used so selectNextSymbol picks another one on a retry.
            if (lastSymbol != null) {
                sentSymbols.add(lastSymbol);
            }
            String symbol = lastSymbol != null ? lastSymbol : defaultSymbol;

            WebSocketSubscriber socketListener = new WebSocketSubscriber() {
                // Counts reconnects for this listener only; each new listener from connect starts
                // at zero.
                public int attempts = 0;

                @Override
                public void onOpen(WebSocket s) {
                    webSocket = s;
                    connecting = false;
                    ViewUtils.updateValue(disconnected, Boolean.FALSE);
                    ViewUtils.updateValue(connected, Boolean.TRUE);
                    // Rebuilds the topic list from feeds that still have active observers;
                    // subscribe calls made while disconnected only start connect, so their topics
                    // are sent here.
                    ArrayList<String> cmds = new ArrayList<>();
                    for (Map.Entry<SymbolPair, LiveData<OrderBook>> entry : orderBookSources.entrySet()) {
                        if (entry.getValue().hasActiveObservers()) {
                            cmds.add(entry.getKey().toOrderBookCmd());
                        }
                    }
                    for (Map.Entry<SymbolPair, LiveData<MarketTradesWrapper>> entry : marketTradeSources.entrySet()) {
                        if (entry.getValue().hasActiveObservers()) {
                            cmds.add(entry.getKey().toMarketTradeCmd());
                        }
                    }

                    if (tickers.hasActiveObservers()) {
                        cmds.add("TICKER");
                    }
                    sendSubscribe(cmds);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    com.orhanobut.logger.Logger.e(e, "TradingWatcher.subscribe");
                    ViewUtils.updateValue(errors, e);
                    // Only the flag is cleared; connection stays set, so a non-forced connect
                    // still does nothing until onClose or disconnect clears it.
                    connecting = false;
                }

                @Override
                public void onReconnect() {
                    connecting = true;
                    // Trace: reconnect calls one to five pick a new symbol on the first call and
                    // raise attempts from 0 to 5; the sixth sees 5, drops this listener with state
                    // published and forces a connect with a fresh listener, which uses the newly
                    // picked symbol.
                    if (attempts == 0) {
                        selectNextSymbol();
                    }
                    if(attempts == 5) {
                        disconnectOrDefault(TradingWatcher.this, false, 1);
                        connect(true);
                    }else {
                        attempts++;
                    }
                }

                @Override
                public void onMessage(String text) {
                    // A null connection means no listener is current, so the message is not
                    // dispatched and the watcher disconnects with state published.
                    if (connection != null) {
                        mainHandler.removeCallbacks(timeoutTask);
                        mainHandler.postDelayed(timeoutTask, 17000);

                        String name = (String) processName.getValue();
                        WebSocket ws = webSocket;
                        Request request = ws != null ? ws.request() : null;
                        Object socketHash = request != null ? request.url() : null;
                        String.valueOf(socketHash);

                        // A message that fails to parse or dispatch is logged and skipped, leaving
                        // the socket open.
                        try {
                            Object json = SharedLock.Gson.fromJson(text, StreamResult.class);
                            StreamResult result = (StreamResult) com.google.gson.internal.Primitives.wrap(StreamResult.class).cast(json);
                            dispatch(TradingWatcher.this, result);
                        } catch (Exception e) {
                            com.orhanobut.logger.Logger.e(e, "TradingWatcher.onMessage");
                        }
                    } else {
                        disconnectOrDefault(TradingWatcher.this, false, 1);
                    }
                }

                @Override
                public void onClose() {
                    // Only connection is cleared and webSocket still holds the closed socket, but
                    // isConnected is already false; the watchdog is rearmed so a reconnect follows
                    // in 17 seconds if feeds are still observed.
                    connection = null;
                    ViewUtils.updateValue(disconnected, Boolean.TRUE);
                    ViewUtils.updateValue(connected, Boolean.FALSE);
                    connecting = false;
                    mainHandler.removeCallbacks(timeoutTask);
                    mainHandler.postDelayed(timeoutTask, 17000);
                }
            };

            // 심볼별로 캐시된 웹소켓 스트림을 가져오거나 새로 생성
            com.dhh.websocket.RxWebSocketUtil socketClient = com.dhh.websocket.RxWebSocketUtil.getInstance();
            // Streams are cached per symbol and shared. A new stream retries up to Long.MAX_VALUE
            // times and is published so that later listeners join it; a cached stream's socket may
            // already be open, and then an open event is replayed first so the new listener still
            // runs its open handling and resubscribes.
            // The 30-day value passed with TimeUnit.DAYS effectively means no timeout.
            io.reactivex.rxjava3.core.Observable socketStream = socketClient.getWebSocketInfo(symbol, 30L, TimeUnit.DAYS);
            // Callbacks move to the main thread, where dispatch may call setValue.
            socketStream.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(socketListener);
            connection = socketListener;

        }
    }

    /**
     * Disposes the listener, cancels the watchdog so it cannot force a reconnect, then clears
     * every state field; withState also publishes disconnected true and connected false.
     */
    public final void disconnect(boolean withState){
        try {
            if (connection != null) {
                connection.dispose();
            }
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e, "TradingWatcher.disconnect");
        }
        this.mainHandler.removeCallbacks(this.timeoutTask);
        this.connecting = false;
        this.connection = null;
        this.webSocket = null;


        if (withState) {
            ViewUtils.updateValue(this.disconnected, Boolean.TRUE);
            ViewUtils.updateValue(this.connected, Boolean.FALSE);
        }
    }

    /**
     * With no webSocket the send is skipped and the comparison sees null, not false, so nothing
     * happens; a false return from WebSocket.send, meaning the message was not queued, triggers a
     * full disconnect with state and a forced reconnect.
     */
    public final void sendSubscribe(List<String> cmds){
        WebSocket ws = webSocket;
        if(Intrinsics.areEqual(ws!=null? Boolean.valueOf(ws.send(new Cmd("subscribe", cmds).toString())):null, Boolean.FALSE)){
            disconnect(true);
            connect(true);
        }
    }

    /**
     * When not connected the commands are not queued; connect(false) opens a socket and onOpen
     * subscribes from the observed feeds instead.
     */
    public final void subscribe(String... cmds) {
        if (isConnected()) {
            sendSubscribe(kotlin.collections.ArraysKt.toList(cmds));
        }else {
            connect(false);
        }
    }

    public final void sendUnsubscribe(List<String> cmds){
        WebSocket ws = webSocket;
        // Same failure handling as sendSubscribe, except that the disconnect publishes no state.
        if(Intrinsics.areEqual(ws!=null? Boolean.valueOf(ws.send(new Cmd("unSubscribe", cmds).toString())):null, Boolean.FALSE)){
            disconnect(false);
            connect(true);
        }
    }

    public final void subscribeOrderBook(SymbolPair symbolPair){
        subscribe(symbolPair.toOrderBookCmd());
    }

    /**
     * Unlike subscribe, this does not check isConnected; without a socket nothing is sent and
     * nothing reconnects.
     */
    public final void unsubscribe(String... cmds) {sendUnsubscribe(kotlin.collections.ArraysKt.toList(cmds));}


    /**
     * Unsubscribes every cached pair, observed or not, plus TICKER in one command, then clears the
     * shared values on the calling thread through setValue; option topics are left as they are.
     */
    public final void unsubscribeAll(){
        List<String> cmds = new ArrayList<>();

        for (Map.Entry<SymbolPair, LiveData<OrderBook>> entry : this.orderBookSources.entrySet()) {
            cmds.add(entry.getKey().toOrderBookCmd());
        }

        for (Map.Entry<SymbolPair, LiveData<MarketTradesWrapper>> entry : this.marketTradeSources.entrySet()) {
            cmds.add(entry.getKey().toMarketTradeCmd());
        }

        cmds.add("TICKER");

        sendUnsubscribe(cmds);

        orderBook.setValue(null);
        marketTrades.setValue(null);
        tickers.setValue(null);

        // Cached per-pair feeds are reset through their own update method, and only when they are
        // of the two known feed types.
        for (Map.Entry<SymbolPair, LiveData<OrderBook>> entry : orderBookSources.entrySet()) {
            LiveData<OrderBook> source = entry.getValue();
            if (source instanceof OrderBookFeed) {
                ((OrderBookFeed) source).update(null);
            }
        }

        for (Map.Entry<SymbolPair, LiveData<MarketTradesWrapper>> entry : marketTradeSources.entrySet()) {
            LiveData<MarketTradesWrapper> source = entry.getValue();
            if (source instanceof MarketTradesLiveData) {
                ((MarketTradesLiveData) source).update(null);
            }
        }

    }

    /**
     * Picks a random pending symbol not yet used and records it in lastSymbol and sentSymbols. For
     * example, pending [A, B] with A used gives B; with both used, the used set is cleared and
     * either may be picked. Returns false for a null or empty pending list.
     */
    public final boolean selectNextSymbol() {
        List<String> list = pendingSymbols;
        if (list != null) {
            Collection destination = new ArrayList();
            for (Object element : list) {
                String it = (String) element;
                if (!sentSymbols.contains(it)) {
                    destination.add(element);
                }
            }
            if (!((List<?>) destination).isEmpty()) list = (List<String>) destination;
            else sentSymbols.clear();
            if (!list.isEmpty()) {
                String next = lastSymbol = (String) kotlin.collections.CollectionsKt.random(list, kotlin.random.Random.Default);
                sentSymbols.add(next);
                return true;
            }
        }
        return false;
    }


    /**
     * webSocket is set in onOpen; connection is set by connect and cleared by onClose and
     * disconnect.
     */
    public final boolean isConnected() { return webSocket != null && connection != null; }

    /**
     * Bit 1 of i forces withState to true, and every call here passes 1, so disconnectOrDefault(w,
     * false, 1) runs disconnect(true).
     */
    public static void disconnectOrDefault(TradingWatcher tradingWatcher, boolean withState, int i) {
        if ((i & 1) != 0) {
            withState = true;
        }
        tradingWatcher.disconnect(withState);
    }

    /** The spot form's names: a pair's book, and asking the stream for it again (after a reconnect). */
    public final LiveData<OrderBook> orderBook(SymbolPair symbolPair) {
        return observeOrderBook(symbolPair);
    }

    /**
     * Runs a SubscribeTask at once on the calling thread for a cached OrderBookFeed; a pair with
     * no cached feed, or with a feed of another type, is ignored.
     */
    public final void refresh(SymbolPair symbolPair) {
        LiveData<OrderBook> feed = orderBookSources.get(symbolPair);
        if (feed instanceof OrderBookFeed) {
            new SubscribeTask(0, feed).run();
        }
    }
}
