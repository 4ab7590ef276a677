package app.ui.resource;

/**
 * State of one load posted to a LiveData: a {@link PendingResult} while it runs, then a
 * {@link Success} or an {@link ErrorResource}. The states other than Success may carry the last
 * known data, so a screen can keep showing old content while it reloads or after a failure.
 */
public abstract class Resource<T> {
    /** The result of a Success, or the last known data kept by a pending or error state. */
    public T data;

    /** Set by callers to tell one kind of load from another (e.g. a refresh); null otherwise. */
    public Object tag;

    /** The data, as the seller's order detail renderer reads it. */
    public T getA() {
        return data;
    }

    protected Resource(T data) {
        this.data = data;
    }

    /** The data of a Success, null in any other state (the options history screen reads it). */
    public T safeGet() {
        return this instanceof Success ? data : null;
    }
}
