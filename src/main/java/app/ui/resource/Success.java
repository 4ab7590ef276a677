package app.ui.resource;

/** A finished load with its result. */
public final class Success<T> extends Resource<T> {
    /** The result, under the other names callers read it by. */
    public final T value;
    public final T result;
    /** The result, as the coin detail page's ticker observers read it. */
    public final T b;

    public Success(T result) {
        super(result);
        this.value = result;
        this.result = result;
        this.b = result;
    }

    public final T getData() {
        return data;
    }
}
