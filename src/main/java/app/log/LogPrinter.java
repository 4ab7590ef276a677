package app.log;

/**
 * Sink that receives each log line after routing and formatting.
 */
public interface LogPrinter {
    /**
     * @param priority  The type of log that this is.
     * @param tag       The tag of the class sending the log
     * @param line      The log message
     */
    void print(int priority, String tag, String line);
}
