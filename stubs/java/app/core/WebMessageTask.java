package app.core;

/** Stand-in for a GMA web message task on a holder. */
public class WebMessageTask {
    public MultiPurposeHolder holder;
}
