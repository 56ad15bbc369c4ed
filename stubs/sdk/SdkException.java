// Stand-in for the Facebook SDK's FacebookException (unchecked).
package sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
