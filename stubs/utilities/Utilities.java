// Stand-in for the Firebase Realtime Database's URL parser.
package utilities;

import core.Path;
import core.RepoInfo;

import database.DatabaseException;

import java.net.URI;
import java.net.URISyntaxException;

public final class Utilities {
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            String path = uri.getPath() == null ? "" : uri.getPath();
            // A URL without a host isn't refused here, unlike in Firebase.
            return new ParsedUrl(new Path(path), new RepoInfo(uri.getScheme() + "://" + uri.getHost()));
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }
}
