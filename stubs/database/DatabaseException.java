// Stand-in for the Firebase Realtime Database client's error.
package database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
