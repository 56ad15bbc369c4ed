// Stand-in for Firebase's inject Deferred (the obfuscated hc.a_2): a value that may arrive later;
// DeferredHandler (hc.a_2.a_3) is told once its Provider is there.
package inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
