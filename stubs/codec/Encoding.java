// Stand-in for the datatransport Encoding: the name of a payload encoding.
package codec;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
