// Stand-in for the ads library's initialization status, handed to the init callback.
package com.google.android.gms.internal.ads;

public final class InitializationStatus {
}
