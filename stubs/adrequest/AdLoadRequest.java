// Stand-in for the ads library's ad request, made from its builder.
package adrequest;

import builders.RequestBuilder;

public final class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
