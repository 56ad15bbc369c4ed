// Stand-in for the converter type MultiTypeDispatcher implements (an SDK's one-argument function).
package app.dispatch;

public final class Conversions {
    private Conversions() {
    }

    public interface Converter {
        Object apply(Object input);
    }
}
