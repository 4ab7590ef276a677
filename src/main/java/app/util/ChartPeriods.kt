package app.util

import app.chart.type.Interval
import io.bithumb.android.model.KlineType

/** The chart period of a k-line type (same name: MINUTE_15 -> Interval.MINUTE_15). */
fun KlineType.toChartPeriod(): Interval = Interval.valueOf(name)
