// Stand-in for the Firebase encoders' EncodingException (unchecked, as there).
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
