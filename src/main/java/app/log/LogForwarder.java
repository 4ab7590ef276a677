/*
 * Logger2 that passes each print call unchanged to a LogPrinter; a null printer fails at
 * construction.
 */
package app.log;

import java.util.Objects;

public class LogForwarder  implements Logger2 {
    public final LogPrinter printer;
    public LogForwarder(LogPrinter printer) {
        this.printer = Objects.requireNonNull(printer);
    }
    @Override public void print(int priority, String tag, String message) {
        printer.print(priority, tag, message);
    }
}
