// Stand-in for the Firebase Realtime Database's query parameters; only the default is used.
package view;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();
}
