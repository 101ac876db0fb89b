package app.core;

/** Stand-in for an item view with its text and controller. */
public class ItemView {
    public String text;
    public ViewController controller;
}
