package di.provider;

import javax.inject.Provider;

/**
 * A trivial {@link Provider} for values that are already instances.
 */
@SuppressWarnings("WeakerAccess")
public final class InstanceFactory implements Provider {
    /**
     * The value is fixed at construction, and get() hands back this same reference every time,
     * null included.
     */
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
