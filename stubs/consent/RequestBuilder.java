// Stand-in for the consent SDK's request parameters and their builder; it carries nothing.
package consent;

public final class RequestBuilder {
    public RequestBuilder() {
    }

    public RequestBuilder(RequestBuilder builder) {
    }
}
