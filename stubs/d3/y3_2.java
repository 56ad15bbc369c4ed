// Stand-in for an unidentified SDK type (obfuscated d3.y3_2): the type d3.u5_2 values must have.
package d3;

public interface y3_2 {
}
