package app.core;

/** Stand-in for the view that receives committed input content. */
public class ReceiverView {
}
