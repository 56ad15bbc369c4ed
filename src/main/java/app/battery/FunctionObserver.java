package app.battery;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

/**
 * Adapts a function to a LiveData Observer. Equality follows the wrapped function, so wrapping the
 * same function twice yields equal observers.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object object) {
        // This object equals only another Observer that also implements FunctionAdapter and exposes an equal
        // function. hashCode uses the function's hash to stay consistent.
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            Function<?> delegate = ((FunctionAdapter) object).getFunctionDelegate();
            return Intrinsics.areEqual(function, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
