// Stand-in for an unidentified SDK interface (obfuscated d3.u5_2): a() checks a value's type.
package d3;

public interface u5_2 {
    void a(Object value);
}
