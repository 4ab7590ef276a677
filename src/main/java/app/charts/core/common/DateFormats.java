package app.charts.core.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date patterns of the chart's time axis.
 */
public final class DateFormats {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.US);

    private DateFormats() {
    }
}
