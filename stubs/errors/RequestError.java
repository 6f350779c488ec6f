// Stand-in for the consent library's request error: a code and a message.
package errors;

public final class RequestError {
    public final int code;
    public final String message;

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
