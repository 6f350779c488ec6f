// Stand-in for the compiler's string concatenation helper.
package androidx.activity.result;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
