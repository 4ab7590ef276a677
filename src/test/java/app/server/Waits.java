package app.server;

import java.util.function.BooleanSupplier;

/** The tests' waits: a condition that reads what the app hasn't set yet (a null field, an empty list) is not met yet. */
public final class Waits {
    private Waits() {
    }

    public static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException | IndexOutOfBoundsException notYet) {
            return false;
        }
    }
}
