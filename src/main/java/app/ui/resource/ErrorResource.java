package app.ui.resource;

/** A failed (or cancelled) load with its cause. */
public final class ErrorResource<T> extends Resource<T> {
    public final Throwable error;

    public ErrorResource(Throwable error) {
        super(null);
        this.error = error;
    }
}
