// Stand-in for the value holder MultiTypeDispatcher kind 0 unwraps.
package providers;

public interface ValueSource {
    Object getValue();
}
