/*
 * Turns a Status into a checked exception whose message reads as the status code, a colon and the
 * status message, while keeping the Status itself for callers to inspect.
 */
package app.ads.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception
{
    public final Status status;

    private static String describe(Status status)
    {
        int statusCode = status.statusCode;
        String message = status.statusMessage;
        // A null message becomes empty, so a status with code 8 and no message gives the text "8:
        // ".
        if (message == null) {
            message = "";
        }

        return statusCode + ": " + message;
    }

    public StatusException(Status status) {
        super(describe(status));
        this.status = status;
    }
}
