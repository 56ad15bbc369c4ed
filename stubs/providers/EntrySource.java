// Stand-in for the entry holder MultiTypeDispatcher kind 2 unwraps.
package providers;

public interface EntrySource {
    Object getEntry();
}
