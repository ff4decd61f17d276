// Stand-in for the ads SDK's ad request; it carries nothing.
package ads;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
