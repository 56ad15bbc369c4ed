// Stand-in for an R8-outlined string helper (n_2.d): prefix followed by the number.
package androidx.work;

public final class n_2 {
    private n_2() {
    }

    public static String d(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}
