// Stand-in for Firebase's components OptionalProvider: a Deferred that is also a Provider. Handlers
// given to a() run at once if the provider is there, otherwise when set() delivers it.
package kb;

import java.util.ArrayList;
import java.util.List;

import inject.Deferred;
import inject.Provider;

public final class t_2<T> implements Deferred<T>, Provider<T> {
    private final List<DeferredHandler<T>> handlers = new ArrayList<>();
    private volatile Provider<T> delegate;

    /** whenAvailable */
    public void a(DeferredHandler<T> handler) {
        Provider<T> provider;
        synchronized (this) {
            provider = delegate;
            if (provider == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.handle(provider);
    }

    /** Delivers the provider and runs every handler that was waiting for it. */
    public void set(Provider<T> provider) {
        List<DeferredHandler<T>> waiting;
        synchronized (this) {
            if (delegate != null) {
                throw new IllegalStateException("provider already set");
            }
            delegate = provider;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (DeferredHandler<T> handler : waiting) {
            handler.handle(provider);
        }
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        return provider == null ? null : provider.get();
    }
}
