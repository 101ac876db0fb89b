package app.core;

/** Stand-in for the Adivery SDK's target of an ad click (not served). */
public class AdClickTarget {
}
