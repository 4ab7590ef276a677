/*
 * Immutable pair of order id and symbol pair carried on the cancel-order bus, with value equality
 * so two events naming the same order and pair compare equal.
 */
package app.trading.cancel;

import java.util.Objects;

public final class CancelOrderEvent {
    public final String orderId;
    public final String symbolPair;

    public CancelOrderEvent(String orderId, String symbolPair) {
        this.orderId = orderId;
        this.symbolPair = symbolPair;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CancelOrderEvent) {
                CancelOrderEvent other = (CancelOrderEvent) o;
                // Objects.equals accepts null on either side, so two events whose ids are both
                // null and whose pairs match are equal.
                if (Objects.equals(orderId, other.orderId) && Objects.equals(symbolPair, other.symbolPair)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String orderId = this.orderId;
        // A null field hashes as 0, so both fields null gives 0 * 31 + 0 = 0, which keeps hashCode
        // consistent with the null-tolerant equals.
        int result = (orderId != null ? orderId.hashCode() : 0) * 31;
        String symbolPair = this.symbolPair;
        return result + (symbolPair != null ? symbolPair.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CancelOrderEvent(orderId=" + orderId + ", symbolPair=" + symbolPair + ")";
    }
}
