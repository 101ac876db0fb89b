/*
 * ServerException subtype whose constructor forwards all three arguments unchanged.
 */
package app.core;

public final class TaskException extends ServerException {
    public TaskException(int i, Exception exc, String str) {
        super(i, exc, str);
    }
}
