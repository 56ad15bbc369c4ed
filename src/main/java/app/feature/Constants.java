package app.feature;

import nativelib.NativeLoader;

public final class Constants {
    /**
     * This is not a compile-time constant, so reading it initializes the class and loads the
     * native library.
     */
    public static final int defaultValue;

    // Loads the native library when the class is first initialized.
    static {
        defaultValue = 0;
        NativeLoader.load();
    }
}
