// Stand-in for the consent library's form error: a code and a message.
package com.google.android.gms.internal.ads;

public final class AdSetupError {
    public final int code;
    public final String message;

    public AdSetupError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
