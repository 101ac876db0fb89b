package com.mbridge.msdk.system;

/** Stand-in for a Mintegral SDK system class (obfuscated name) that an Adivery adapter passes on. */
public class a_2 {
}
