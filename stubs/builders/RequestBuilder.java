// Stand-in for the ads library's request builder; the number is the library's own request kind.
package builders;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
