package app.log;

/**
 * Each registered logger is asked through isLoggable before print is called for a message.
 */
public interface Logger2 {
    /**
     * @param priority  The type of log that this is.
     * @param t         The tag of the class sending the log
     * @param m         The log Message
     */
    void print(int priority, String t, String m);

    /**
     * @param priority  The type of log that this is.
     * @param tag       The tag of the class sending the log
     * @return true if the log needs to be logged.
     */
    default boolean isLoggable(int priority, String tag) {
        // Accepts every priority and tag; override this to filter messages.
        return true;
    }
}
