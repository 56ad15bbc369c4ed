// Stand-in for the datatransport Retries helper: the function type one attempt runs.
package retry;

public final class Retries {
    private Retries() {
    }

    public interface RetryFunction {
        Object apply(Object input);
    }
}
