// Stands in for an internal future state of the copied Google Mobile Ads code (not served): the flag
// that marks it done.
package app.core;

public class ConnectionSpecBuilder {
    public boolean done;
}
