package app.main;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;

// Log adapter that suppresses all output.
public final class SilentLogTree extends AndroidLogAdapter {
    /**
     * Returning false for every level and tag means no message from this tree is ever written.
     */
    @Override
    public boolean isLoggable(int level, String tag) {
        return false;
    }

    /**
     * The config argument is accepted but never read; only the options reach the base class.
     */
    public SilentLogTree(LogStrategy logConfig, FormatStrategy logOptions) {
        super(logOptions);
    }
}
