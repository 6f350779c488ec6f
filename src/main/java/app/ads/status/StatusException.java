package app.ads.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception
{
    public final Status status;

    private static String describe(Status status)
    {
        int statusCode = status.statusCode;
        String message = status.statusMessage;
        // A null message becomes empty, which leaves just the code followed by ": ".
        if (message == null) {
            message = "";
        }

        String messageText = String.valueOf(message);
        // The 13 covers the longest int code, 11 characters as in -2147483648, plus the two
        // characters of ": ".
        return (new StringBuilder(13 + messageText.length())).append(statusCode).append(": ").append(message).toString();
    }

    public StatusException(Status status) {
        super(describe(status));
        this.status = status;
    }
}
