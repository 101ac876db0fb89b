package com.adivery.sdk;

/**
 * Stand-in for an obfuscated internal class of the Adivery SDK (not served): an ad that its full-
 * screen activity opens.
 */
public class e1 {
}
