package app.core;

/** Stand-in for a GMA action response: the key and value delivered to the named listener. */
public class Response {
    public Object key;
    public Object value;
}
