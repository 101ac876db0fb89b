package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): a target app.core's
 * TaskRunner passes on.
 */
public class z2 {
}
