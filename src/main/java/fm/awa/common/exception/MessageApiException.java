/*
 * An unchecked exception for failed message operations. The constructors that take no message fall
 * back to the fixed text "Failed to connect.".
 */
package fm.awa.common.exception;

public class MessageApiException extends RuntimeException {
    private static final String DEFAULT_MESSAGE = "Failed to connect.";

    public MessageApiException() {
        super(DEFAULT_MESSAGE);
    }

    public MessageApiException(String str) {
        super(str);
    }

    public MessageApiException(Throwable th) {
        super(DEFAULT_MESSAGE, th);
    }

    public MessageApiException(String str, Throwable th) {
        super(str, th);
    }
}
