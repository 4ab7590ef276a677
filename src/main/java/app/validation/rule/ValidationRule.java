package app.validation.rule;

/** A check on one input view: whether its value is valid, and the message shown when it is not. */
public abstract class ValidationRule {
    public abstract boolean isValid(Object view);

    public abstract String getErrorMessage();
}
