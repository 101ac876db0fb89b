package com.adivery.sdk;

/** Stand-in for an obfuscated internal class of the Adivery SDK (not served): a click source. */
public class i {
}
