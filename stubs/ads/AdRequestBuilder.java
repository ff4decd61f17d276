// Stand-in for the ads SDK's ad request builder; it carries nothing.
package ads;

public final class AdRequestBuilder {
}
