package app.core;

/** Stand-in for a decoder candidate: its name and format support. */
public abstract class Candidate {
    public String name;

    public abstract boolean supports(Object format, boolean secure);
}
