// Stand-in for an SDK message header (source unknown): carries its text, which toString gives back.
package message;

public final class Header {
    private final String text;

    public Header(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
