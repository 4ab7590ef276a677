package app.chart.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

import app.chart.AbstractChart;
import app.chart.config.Operation;
import app.chart.data.ChartEntry;

/**
 * Moves the last bar of a chart from {@link #from} to {@link #to} (a pushed update). When the
 * animation ends (or is ended), the target entry replaces the one at {@link #index}, the chart is
 * recalculated and its observers are told of the push.
 */
public class ChartAnimator<T extends ChartEntry> extends ValueAnimator {

    /** The chart whose entry is animated. */
    public interface Target<T extends ChartEntry> {
        T getItem(int index);

        void calculate(List<T> data);

        void dispatchState(Operation src);
    }

    public final Target<T> target;
    public int index;
    public ChartEntry from;
    public ChartEntry to;
    /** Intermediate entries, if a caller prepared some; shown in order while the animation runs. */
    public final List<T> frames = new ArrayList<>();

    public ChartAnimator(Target<T> target, long duration) {
        this.target = target;
        setFloatValues(0f, 1f);
        setDuration(duration);
        addUpdateListener(animation -> {
            if (!frames.isEmpty()) {
                int frame = Math.min(frames.size() - 1, (int) (animation.getAnimatedFraction() * frames.size()));
                apply(frames.get(frame), Operation.push);
            }
        });
        addListener(new AnimatorListenerAdapter() {
            @Override
            @SuppressWarnings("unchecked")
            public void onAnimationEnd(Animator animation) {
                if (to != null) {
                    apply((T) to, Operation.push);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void apply(T entry, Operation operation) {
        AbstractChart<T> chart = (AbstractChart<T>) target;
        if (index >= 0 && index < chart.items.size()) {
            chart.items.set(index, entry);
            chart.calculate(chart.items);
            chart.dispatchState(operation);
        }
    }
}
