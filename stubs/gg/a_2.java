// Stand-in for an unidentified SDK marker interface (obfuscated gg.a_2); it has no members here.
package gg;

public interface a_2 {
}
