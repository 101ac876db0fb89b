package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): a value app.core's
 * TaskRunner passes on.
 */
public class k5 {
}
