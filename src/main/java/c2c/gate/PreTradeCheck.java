/*
 * One gate step: true lets the chain go on, and false stops it.
 */
package c2c.gate;

public interface PreTradeCheck {
    boolean check();
}
