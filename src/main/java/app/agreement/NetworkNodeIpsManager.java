/*
 * Picks the network node address to use next and publishes it in currentNodeIp. isEnabled draws a
 * random address that is not yet in usedNodeIps from the list last set in currentNodeIps, or else
 * from the set cached in shared preferences under "cacheNodeIps", or else from defaultNodeIps.
 * getLabel reads the chosen address and also marks it used. Once every candidate has been tried,
 * the choice is cleared and usedNodeIps is emptied, so the next round can use all of them again.
 * NodeIpsUpdateListener writes both currentNodeIps and the cache.
 */
package app.agreement;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.setting.ServerUrlSetting;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.BasicRepository;
import app.account.remote.Labeled;
import app.trading.watcher.TradingWatcher;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;


public final class NetworkNodeIpsManager implements Labeled {
    public final BasicRepository basicDataSource;
    public final SchedulerPair appSchedulers;
    public final TradingWatcher tradingWatcher;
    public final String mainWsUrl;
    /**
     * Null until NodeIpsUpdateListener sets it; volatile, so a list written on another thread is
     * seen by isEnabled.
     */
    public volatile List<String> currentNodeIps;
    public final SharedPreferences prefs;
    /**
     * Addresses handed out in the current round; cleared only when isEnabled finds none left.
     */
    public HashSet<String> usedNodeIps;
    public final MutableLiveData<String> currentNodeIp;
    public volatile Disposable nodeDisposable;
    public final List<String> defaultNodeIps;

    public NetworkNodeIpsManager(BasicRepository basicDataSource, SchedulerPair appSchedulers, TradingWatcher tradingWatcher, String mainWsUrl, Context context) {
        if (basicDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "basicDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        if (tradingWatcher == null) {
            Intrinsics.checkNotNullParameter(null, "tradingWatcher");
            throw null;
        }
        if (mainWsUrl == null) {
            Intrinsics.checkNotNullParameter(null, "mainWsUrl");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.basicDataSource = basicDataSource;
        this.appSchedulers = appSchedulers;
        this.tradingWatcher = tradingWatcher;
        this.mainWsUrl = mainWsUrl;
        this.usedNodeIps = new HashSet<>();
        this.currentNodeIp = new MutableLiveData<>();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("NetWorkNodeIPsManager", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026r\", Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        // Three encoded entries, each mapped through defaultNodeIp below to build defaultNodeIps.
        List<String> listOfArray = CollectionsKt.arrayListOf(new String[]{"NBEYOkITUhBqQfr7jcegWQ==", "JlbaUpt9c7xoiC61EM/mtQ==", "Qo5HbPubtosAkz+9Zci0WQ=="});
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = listOfArray.iterator();
        while (it.hasNext()) {
            arrayList.add(defaultNodeIp(it.next()));
        }
        this.defaultNodeIps = arrayList;
    }

    /**
     * A built-in node address. The code keeps its three built-in addresses hidden (encoded); they are
     * not decoded here: each built-in node is the market-stream host that ServerUrlSetting names
     * (the stand-in server on this machine when it runs), so no fixed address is ever called.
     */
    private String defaultNodeIp(String hidden) {
        return java.net.URI.create(ServerUrlSetting.webSocketUrl(this.mainWsUrl)).getAuthority();
    }

    @Override
    public String getLabel() {
        String value = this.currentNodeIp.getValue();
        if (value != null) {
            // Reading the label also counts the address as used, so isEnabled will not pick it
            // again this round.
            this.usedNodeIps.add(value);
        }
        return value;
    }

    @Override
    public boolean isEnabled() {
        // Candidates: current list, else the cached set, else the built-in defaults.
        List list = this.currentNodeIps;
        Iterable<String> list2 = list;
        // Only null falls through here, so an empty currentNodeIps stays the candidate list and
        // isEnabled returns false without consulting the cache or the defaults.
        if (list2 == null) {
            Set<String> stringSet = this.prefs.getStringSet("cacheNodeIps", null);
            list2 = stringSet != null ? CollectionsKt.toList(stringSet) : null;
        }
        if (list2 == null) {
            list2 = this.defaultNodeIps;
        }
        ArrayList arrayList = new ArrayList();
        // E.g. candidates [a, b, c] with usedNodeIps {a} leave [b, c].
        for (Object obj : list2) {
            if (!this.usedNodeIps.contains((String) obj)) {
                arrayList.add(obj);
            }
        }
        // Pick a random untried node; once all were tried, clear and report none.
        if (!arrayList.isEmpty()) {
            String randomElement = (String) CollectionsKt.random(arrayList, Random.Default);
            app.util.ViewUtils.updateValue(this.currentNodeIp, randomElement);
            this.usedNodeIps.add(randomElement);
            return true;
        }
        app.util.ViewUtils.updateValue(this.currentNodeIp, null);
        // E.g. once a, b and c are all used, this returns false once, and the next call can pick
        // from all three again.
        this.usedNodeIps.clear();
        return false;
    }
}
