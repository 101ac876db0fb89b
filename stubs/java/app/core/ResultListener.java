package app.core;

/** Stand-in for Play services' OnSuccessListener. */
public interface ResultListener {
    void onResult(Object value);
}
