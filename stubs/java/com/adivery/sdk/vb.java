package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): the value app.core's
 * compare-and-swap helpers clear.
 */
public class vb {
}
