// Stand-in for Firebase's ComponentContainer (also named kb.u_2): where a component factory
// looks up what it depends on.
package components;

import inject.Deferred;
import inject.Provider;

public interface ComponentContext {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> Deferred<T> getDeferred(Class<T> type);
}
