package app.battery;

import androidx.lifecycle.Observer;

import kh.l_2;

import lh.d_2;
import lh.i_2;

import zg.a_2;

/**
 * Adapts a function to a LiveData Observer. Equality follows the wrapped function, so wrapping the
 * same function twice yields equal observers.
 */
public final class FunctionObserver implements Observer, d_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final a_2<?> a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object object) {
        // This object equals only another Observer that also implements d_2 and exposes an equal
        // function. hashCode uses the function's hash to stay consistent.
        if ((object instanceof Observer) && (object instanceof d_2)) {
            a_2<?> delegate = ((d_2) object).a();
            return i_2.a(function, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
