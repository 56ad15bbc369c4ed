// Stand-in for an R8 outlined helper (obfuscated ae.b_2): a(a, b, c, d) = (a - b) * c + d, i.e. a
// linear step from d by fraction c of the distance a - b.
package ae;

public final class b_2 {
    private b_2() {
    }

    public static float a(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
