/*
 * Holds a chart's entry list and moves loading off to a DataLoader. setData marks the chart as
 * loading and posts a LoadTask to the loader's handler. handleMessage later runs on this chart's
 * own handler, takes a finished list from msg.obj, clears the loading flag and tells the observers
 * which Operation finished. Any running animation is ended both when a load starts and when a
 * result arrives, so a transition does not keep running over a list being replaced. Subclasses
 * supply calculate to fill in per-entry values.
 */
package app.chart;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.chart.anim.ChartAnimator;
import app.chart.data.ChartEntry;
import app.chart.loader.DataLoader;
import app.chart.loader.LoadTask;
import app.chart.config.Operation;
import app.chart.util.ChartObservable;
import app.chart.util.ChartCollections;

/**
 * 图表基类
 */
public abstract class AbstractChart<T extends ChartEntry> implements Handler.Callback, DataLoader.Callback<T>,
        ChartAnimator.Target<T> {
    //数据加载器
    public DataLoader<T> loader = new DataLoader<>();
    //是否正在加载数据
    public boolean loading = false;
    //数据
    public List<T> items = new ArrayList<>();

    public int pageSize;
    /**
     * Must track items.size(); handleMessage and the subclass push paths update it, and getItem
     * and getLastIndex read it rather than the list.
     */
    public int itemCount;//数据条数
    public int scrollOffset;
    public int visibleStart;
    public int visibleEnd;
    public float barWidth;
    public float barSpacing;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the chart, and handleMessage runs on that thread.
     */
    public Handler handler = new Handler(this);
    //观察者
    public final ChartObservable observers = new ChartObservable();

    public ChartAnimator<T> animator = new ChartAnimator<>(this, 800L);

    /**
     * Clamps the index into 0..itemCount-1, so -3 gives the first entry and itemCount+2 the last;
     * returns null only when itemCount is zero.
     */
    public T getItem(int index) {
        if (itemCount == 0) {
            return null;
        }
        if (index < 0) {
            index = 0;
        } else if (index >= itemCount) {
            index = itemCount - 1;
        }
        return items.get(index);
    }

    /**
     * Returns 0 both for an empty chart and for a single entry, so callers must check itemCount to
     * tell those apart.
     */
    public int getLastIndex() {
        if (itemCount > 0) {
            return itemCount - 1;
        } else {
            return 0;
        }
    }

    /**
     * 设置数据
     *
     * @param entries 数据
     */
    public synchronized void setData(List<T> entries) {
        // An empty list leaves items and the loading flag unchanged and only reports
        // Operation.normal.
        if (!ChartCollections.isEmpty(entries)) {
            loading = true;
            //取消动画
            cancelAnimation();
            //交给加载器处理
            loader.handler.post(new LoadTask(loader, this, entries, Operation.init));
        } else {
            //没有数据
            observers.notifyObservers(Operation.normal);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        //加载完成
        loading = false;
        //取消动画
        cancelAnimation();
        // A message whose obj is not a List keeps the current items and only reports its
        // Operation.
        if (msg.obj instanceof List) {
            this.items = (List<T>) msg.obj;
            this.itemCount = items.size();
        }
        //获取加载src
        Operation src = Operation.normal;
        // msg.what is matched against the first four Operation ordinals. Any other value falls back
        // to normal.
        for (int i = 0; i < 4; i++) {
            if (Operation.values()[i].ordinal() == msg.what) {
                src = Operation.values()[i];
                break;
            }
        }

        dispatchState(src);
        return true;
    }

    /**
     * 指标计算
     *
     * @param fData 数据
     */
    public abstract void calculate(List<T> fData);

    /**
     * 分发数据加载状态
     *
     * @param src 加载类型
     */
    public void dispatchState(Operation src) {
        // Observers get src only while items holds data; otherwise they get Operation.normal,
        // whatever src was.
        if (!ChartCollections.isEmpty(items)) {
            //通知数据加载完成
            observers.notifyObservers(src);
        } else {
            //无数据
            observers.notifyObservers(Operation.normal);
        }
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Only a running animator is ended; a null or idle one is left alone.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }


}
