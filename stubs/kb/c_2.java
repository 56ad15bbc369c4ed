// Stand-in for Firebase's Component: a name (a), provided interfaces (b), dependencies (c),
// instantiation (d), type (e), the factory that builds it (f) and published events (g).
package kb;

import java.util.Set;

import components.ComponentInterceptor;

public final class c_2<T> {
    public final String a;
    public final Set<Class<? super T>> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final ComponentInterceptor f;
    public final Set<Class<?>> g;

    public c_2(String a, Set<Class<? super T>> b, Set<Object> c, int d, int e, ComponentInterceptor f, Set<Class<?>> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
