// Stand-in for an unknown native library loader: this build ships no native library, so load()
// loads nothing.
package nativelib;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void load() {
    }
}
