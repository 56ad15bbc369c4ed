/*
 * Copies a registrar's components in order. Each component with a non-null a field is rebuilt so
 * that its sixth constructor argument becomes a TraceComponentInterceptor, named by a and holding
 * the original. Components with a null a are added unchanged.
 */
package app.trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import kb.c_2;
import kb.g;

public final class TraceComponentRegistrar implements g {
    @Override
    public List<c_2<?>> a(ComponentRegistrar registrar) {
        List<c_2<?>> components = new ArrayList<c_2<?>>();

        for (c_2<?> component : registrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                // The interceptor keeps the original component, and it is the original's own f
                // that the interceptor calls.
                TraceComponentInterceptor interceptor = new TraceComponentInterceptor(name, component);
                component =
                        new c_2<>(
                                component.a,
                                component.b,
                                component.c,
                                component.d,
                                component.e,
                                interceptor,
                                component.g);
            }
            components.add(component);
        }

        return components;
    }
}
