package app.core;

/** Stand-in for an Adivery ad request (internal). */
public class AdRequest {
}
