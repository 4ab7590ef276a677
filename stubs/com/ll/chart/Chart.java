package com.ll.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.chart.AbstractChart;
import app.chart.IndicatorChart;
import app.chart.TrendChart;
import app.chart.config.HighlightType;
import app.chart.config.Operation;
import app.chart.label.LeftRightTooltip;
import app.chart.label.TopBottomTooltip;
import app.chart.core.common.style.BarChartSettings;
import app.chart.renderer.BarChartRenderer;
import app.chart.renderer.ChartRenderer;
import app.chart.renderer.LineChartRenderer;
import app.chart.util.ChartObservable;
import app.chart.util.style.ChartStyle;
import app.chart.render.overlay.HighlightRenderer;
import app.chart.render.overlay.LegendRenderer;
import app.chart.render.overlay.LineFillRenderer;
import app.chart.render.overlay2.CandleLabelRenderer;
import app.chart.render.overlay2.TooltipRenderer;
import app.indicator.BollIndicator;
import app.indicator.CandleIndicator;
import app.indicator.DepthIndicator;
import app.indicator.KdjIndicator;
import app.indicator.MacdIndicator;
import app.indicator.RsiIndicator;
import app.indicator.VolumeIndicator;
import app.indicator.base.IndicatorBase;
import chart.renderer.AxisRenderer;
import chart.renderer.BollRenderer;
import chart.renderer.CandleRenderer;
import chart.renderer.CandleRenderer2;
import chart.renderer.CrosshairRenderer;
import chart.renderer.DateAxisRenderer;
import chart.renderer.MaLabelRenderer;
import chart.renderer.MarkerRenderer;
import chart.renderer.OhlcRenderer;
import chart.renderer.PathRenderer;
import chart.renderer.VolumeRenderer;

/**
 * Stand-in for the chart view of the k-line chart library (com.ll.chart, not served by any
 * registry). Its adapter is the app's chart data: an {@link IndicatorChart} (k-line) is drawn by a
 * {@link BarChartRenderer} with a candle area (candles, MA or BOLL lines, last-price marker), a
 * volume area and one secondary indicator area (MACD, KDJ, RSI or BOLL); a {@link TrendChart}
 * (depth) by a {@link LineChartRenderer}. The k-line's time labels have a strip of their own under the
 * volume bars, and a new data set (another pair or period) opens at its newest bars. A horizontal
 * drag scrolls the k-line through the render's {@link ChartRenderer#canScrollX} and
 * {@link ChartRenderer#translateX}, from the oldest bar at the left edge to the newest before the right
 * margin; an upright drag is left to the parent. A long press shows the crosshair on the pressed bar
 * and the bar's tooltip ({@link TooltipRenderer}), which follow the finger until it lifts. On a depth
 * chart a touch shows the crosshair at once.
 */
public class Chart extends View implements ChartObservable.Observer {

    public AbstractChart adapter;
    public ChartRenderer render;
    public final RectF viewBounds = new RectF();
    public CandleIndicator candleIndicator;
    public IndicatorBase subIndicator;
    private DateAxisRenderer dateAxis;
    private final RectF labelStrip = new RectF();
    private HighlightType mainType = HighlightType.CANDLE;
    private HighlightType subType = HighlightType.MACD;
    // a k-line's gestures: a horizontal drag scrolls it, a long press starts the crosshair
    private final GestureDetector gestures = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            dragging = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            // a drag that has gone further sideways than upright scrolls the bars (a finger moving
            // right, distanceX < 0, shows older ones); an upright one is left to the parent
            if (!dragging && Math.abs(move.getX() - down.getX()) > Math.abs(move.getY() - down.getY())) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (dragging && render.canScrollX(distanceX)) {
                // canScrollX refuses only a step out from a limit: a step past one ends at it
                float tx = render.matrixValues[2];
                render.translateX(Math.max(tx - render.lowerBound, Math.min(distanceX, tx + render.maxOffset)));
                invalidate();
            }
            return dragging;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!dragging) {
                pressed = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                highlight(e.getX(), e.getY());
            }
        }
    });
    private boolean dragging;
    private boolean pressed;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AbstractChart adapter) {
        if (this.adapter != null) {
            this.adapter.observers.unregisterObserver(this);
        }
        this.adapter = adapter;
        adapter.observers.registerObserver(this);
        if (adapter instanceof IndicatorChart) {
            BarChartSettings settings = new BarChartSettings();
            settings.context = getContext();
            BarChartRenderer bars = new BarChartRenderer(settings, viewBounds);
            bars.data = (IndicatorChart) adapter;
            render = bars;
            buildBarAreas();
        } else if (adapter instanceof TrendChart) {
            ChartStyle style = new ChartStyle();
            style.context = getContext();
            LineChartRenderer line = new LineChartRenderer(style, viewBounds);
            line.data = (TrendChart) adapter;
            render = line;
            DepthIndicator depth = new DepthIndicator();
            depth.dataSets.add(new AxisRenderer());
            depth.dataSets.add(new LineFillRenderer());
            depth.dataSets.add(new HighlightRenderer());
            depth.dataSets.add(new LegendRenderer());
            render.addHighlight(depth);
        }
        relayout();
    }

    /** The main area shows MA lines ({@link HighlightType#CANDLE}), Boll bands or, for null, neither. */
    public void setMainIndicator(HighlightType type) {
        mainType = type;
        if (render instanceof BarChartRenderer) {
            buildBarAreas();
            relayout();
        }
    }

    /** The secondary area: MACD, KDJ, RSI or BOLL; null hides it. */
    public void setSubIndicator(HighlightType type) {
        subType = type;
        if (render instanceof BarChartRenderer) {
            buildBarAreas();
            relayout();
        }
    }

    public HighlightType getSubIndicator() {
        return subType;
    }

    private void buildBarAreas() {
        render.dataSets.clear();
        candleIndicator = new CandleIndicator();
        candleIndicator.dataSets.add(new AxisRenderer());
        candleIndicator.dataSets.add(new CandleLabelRenderer());
        if (mainType == HighlightType.CANDLE) {
            candleIndicator.dataSets.add(new CandleRenderer());
            candleIndicator.dataSets.add(new MaLabelRenderer());
        } else if (mainType == HighlightType.BOLL) {
            candleIndicator.dataSets.add(new BollRenderer());
        }
        candleIndicator.dataSets.add(new MarkerRenderer());
        // a long press's crosshair: thin lines through the bar, its price at the side and its time at the top or
        // bottom, in boxes filled like the tooltip's (the axis labels under them would show through an outline)
        CrosshairRenderer crosshair = new CrosshairRenderer();
        LeftRightTooltip price = new LeftRightTooltip();
        TopBottomTooltip time = new TopBottomTooltip();
        crosshair.markers.add(price);
        crosshair.markers.add(time);
        crosshair.attach(render, candleIndicator);
        crosshair.style.horizontalFullWidth = false;
        price.borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        price.borderPaint.setColor(crosshair.style.boxFillColor);
        price.textPaint.setColor(crosshair.style.valueTextColor);
        time.borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        time.borderPaint.setColor(crosshair.style.boxFillColor);
        time.textPaint.setColor(crosshair.style.valueTextColor);
        candleIndicator.dataSets.add(crosshair);
        candleIndicator.dataSets.add(new TooltipRenderer());
        render.addHighlight(candleIndicator);

        VolumeIndicator volume = new VolumeIndicator();
        volume.dataSets.add(new CandleRenderer2());
        volume.dataSets.add(new CandleRenderer());
        // the time labels are drawn in their own strip under the volume bars (see relayout), not over them
        dateAxis = new DateAxisRenderer();
        dateAxis.attach(render, volume);
        dateAxis.bounds = labelStrip;
        volume.dataSets.add(dateAxis);
        render.addHighlight(volume);

        subIndicator = null;
        if (subType == HighlightType.MACD) {
            subIndicator = new MacdIndicator();
            subIndicator.dataSets.add(new VolumeRenderer());
        } else if (subType == HighlightType.KDJ) {
            subIndicator = new KdjIndicator();
            subIndicator.dataSets.add(new OhlcRenderer());
        } else if (subType == HighlightType.RSI) {
            subIndicator = new RsiIndicator();
            subIndicator.dataSets.add(new PathRenderer());
        } else if (subType == HighlightType.BOLL) {
            subIndicator = new BollIndicator();
            subIndicator.dataSets.add(new BollRenderer());
        }
        if (subIndicator != null) {
            render.addHighlight(subIndicator);
        }
    }

    private void relayout() {
        if (render == null || viewBounds.isEmpty()) {
            return;
        }
        // the shown areas share the view's height (less their paddings and gaps) in the proportions of their style heights
        float sum = 0;
        int shown = 0;
        for (Object set : render.dataSets) {
            if (((IndicatorBase) set).enabled) {
                sum += ((IndicatorBase) set).baseline;
                shown++;
            }
        }
        // a k-line keeps a strip for its time labels: their text and the margin under it
        float strip = render instanceof BarChartRenderer ? render.settings.textSize + render.settings.bottomMargin : 0;
        float free = viewBounds.height() - shown * 2 * render.settings.padding - (shown - 1) * render.settings.gap - strip;
        for (Object set : render.dataSets) {
            ((IndicatorBase) set).baseline *= free / sum;
        }
        render.layoutHighlights(viewBounds, render.dataSets);
        if (strip > 0) {
            // the strip lies under the volume area's padding; the areas below it move down
            RectF volume = dateAxis.info.bounds;
            boolean below = false;
            for (Object set : render.dataSets) {
                if (below) {
                    ((IndicatorBase) set).bounds.offset(0, strip);
                }
                below |= set == dateAxis.info;
            }
            labelStrip.set(volume.left, volume.bottom + render.settings.padding, volume.right, volume.bottom + render.settings.padding + strip);
        }
        for (Object set : render.dataSets) {
            render.applyHighlight((IndicatorBase) set);
        }
        if (render.hasSet() && adapter.itemCount > 0) {
            render.updateViewport();
            render.computeSize(viewBounds.right, 0);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        relayout();
    }

    @Override
    public void onChanged(Operation operation) {
        post(() -> {
            if (operation == Operation.init && render != null) {
                // a new data set opens at its newest bars, as the first one does (render.scaleTo scrolls
                // to the end while autoScale is on and no offset is kept); an added or updated last
                // bar keeps the position
                render.matrixValues[2] = 0;
                render.autoScale = true;
            }
            relayout();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (render != null && render.hasSet() && adapter.itemCount > 0) {
            render.drawChart(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (render == null || adapter.itemCount == 0) {
            return super.onTouchEvent(event);
        }
        if (render instanceof BarChartRenderer) {
            // a k-line scrolls on a drag; its crosshair starts on a long press and then follows the finger
            gestures.onTouchEvent(event);
            if (!pressed) {
                return true;
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                highlight(event.getX(), event.getY());
                return true;
            default:
                pressed = false;
                render.clipEnabled = false;
                render.activeHighlight = null;
                invalidate();
                return true;
        }
    }

    /** Shows the crosshair on the bar (or, for depth, the price step) under x, in the area under y. */
    public void highlight(float x, float y) {
        if (!(render instanceof BarChartRenderer)) {
            render.pointBuffer2[0] = x;
            render.pointBuffer2[1] = y;
            render.activeHighlight = (IndicatorBase) render.dataSets.get(0);
            render.clipEnabled = true;
            invalidate();
            return;
        }
        float[] point = {x, y};
        render.invertPoints(point);
        ((IndicatorChart) adapter).scrollOffset = Math.max(0, Math.min(adapter.getLastIndex(), (int) point[0]));
        render.pointBuffer2[0] = x;
        render.pointBuffer2[1] = y;
        render.activeHighlight = candleIndicator;
        for (Object set : render.dataSets) {
            if (((IndicatorBase) set).bounds.contains(x, y)) {
                render.activeHighlight = (IndicatorBase) set;
            }
        }
        render.clipEnabled = true;
        invalidate();
    }
}
