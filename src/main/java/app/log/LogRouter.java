/*
 * Sends a log call to each registered Logger2 whose isLoggable accepts the priority and tag.
 * logFormatted takes the calling thread's pending tag and formats the message; log then adds any
 * throwable's stack trace. Both methods synchronize on the router.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.BigDecimalUtils;

public class LogRouter {

    public final ThreadLocal<String> tag = new ThreadLocal<>();
    public final List<Logger2> trees = new ArrayList<>();

    public synchronized void log(int priority, String tag, String message, Throwable t) {
        // With the message "x" and a throwable, the text becomes "x : " followed by the stack
        // trace.
        if (t != null && message != null) {
            message += " : " + BigDecimalUtils.getStackTraceString(t);
        }
        if (t != null && message == null) {
            message = BigDecimalUtils.getStackTraceString(t);
        }
        // Only an empty message without a throwable reaches this placeholder; an empty message
        // with a throwable already holds " : " and the trace.
        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }

        for (Logger2 logger : trees) {
            if (logger.isLoggable(priority, tag)) {
                logger.print(priority, tag, message);
            }
        }
    }

    public final synchronized void logFormatted(int priority, Throwable throwable, String message, Object... args) {
        // Consume tag even when message is not loggable so that next message is correctly tagged.
        Objects.requireNonNull(message);
        String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
        }

        // Without arguments the message is used as it is, so a lone % in it is not parsed.
        if (args != null && args.length > 0) {
            message = String.format(message, args);
        }
        log(priority, tag, message, throwable);
    }

}
