// Stand-in for Firebase's inject Provider (the obfuscated hc.b_2): hands out an instance.
package inject;

public interface Provider<T> {
    T get();
}
