package app.core;

/**
 * Stand-in for the free-coins screen's server-time callback: the screen (owner) shows its errors.
 */
public class ServerTimeCallback {
    public Object owner;
}
