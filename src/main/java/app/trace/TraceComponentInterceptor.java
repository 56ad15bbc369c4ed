/*
 * Creates a component through the delegate's f field and records that work as a named
 * android.os.Trace section.
 */
package app.trace;

import android.os.Trace;

import kb.c_2;
import components.ComponentInterceptor;
import components.ComponentContext;

public final class TraceComponentInterceptor implements ComponentInterceptor {
    public final String traceName;
    public final c_2 delegate;

    public TraceComponentInterceptor(String traceName, c_2 delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public Object create(ComponentContext context) {
        String name = this.traceName;
        c_2 component = this.delegate;
        try {
            Trace.beginSection(name);
            return component.f.create(context);
        } finally {
            Trace.endSection();
        }
    }
}
